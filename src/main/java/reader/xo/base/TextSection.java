/*
 * Immutable paragraph record built by XoReaderParseUtil.parseParagraph; text is trimmed, while
 * startPos and endPos bound the untrimmed line in the chapter, with endPos exclusive.
 */
package reader.xo.base;

/** One paragraph of a chapter: its text and char range in the chapter. */
public class TextSection {
    private final String fid;
    private final int paragraphIndex;
    private final String text;
    private final int startPos;
    private final int endPos;

    public TextSection(String fid, int paragraphIndex, String text, int startPos, int endPos) {
        this.fid = fid;
        this.paragraphIndex = paragraphIndex;
        this.text = text;
        this.startPos = startPos;
        this.endPos = endPos;
    }

    public String getFid() { return fid; }
    public int getParagraphIndex() { return paragraphIndex; }
    /**
     * Same value as getParagraphIndex under a second name.
     */
    public int getIndex() { return paragraphIndex; }
    public String getText() { return text; }
    public int getStartPos() { return startPos; }
    public int getEndPos() { return endPos; }
}
