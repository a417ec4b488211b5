/*
 * Snapshot of a reading position in one file, which XoReader fills from its current page or from a
 * given PageInfo. fid and chapter name come from the file; the four counters stay zero until set.
 */
package reader.xo.base;

/** Where the reader stands in one file: page and char position. */
public class DocInfo {
    private String fid;
    private String chapterName;
    private int pageIndex;
    private int pageCount;
    private int charIndex;
    private int charCount;

    /**
     * A null file gives an empty fid and a null chapter name, so getFid returns null only after
     * setFid(null).
     */
    public DocInfo(XoFile file) {
        this.fid = file == null ? "" : file.getFid();
        this.chapterName = file == null ? null : file.getChapterName();
    }

    public String getFid() { return fid; }
    public void setFid(String fid) { this.fid = fid; }
    public String getChapterName() { return chapterName; }
    public int getPageIndex() { return pageIndex; }
    public void setPageIndex(int pageIndex) { this.pageIndex = pageIndex; }
    public int getPageCount() { return pageCount; }
    public void setPageCount(int pageCount) { this.pageCount = pageCount; }
    public int getCharIndex() { return charIndex; }
    public void setCharIndex(int charIndex) { this.charIndex = charIndex; }
    public int getCharCount() { return charCount; }
    public void setCharCount(int charCount) { this.charCount = charCount; }
}
