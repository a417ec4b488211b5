/*
 * Carries one chapter or extension page from the host into XoReader, which stores its layout under
 * fid, paginates text(), and reads pos, previewType, tag and showTopStatus. Most fields are final;
 * pos, tag and the two status flags can change after construction. The shorter constructors pass
 * null for tag and previewType.
 */
package reader.xo.base;

/** One chapter (or extension page) handed to the reader: its id, content and titles. */
public class XoFile {
    private final String fid;
    private final XoContent content;
    private final String bookName;
    private final String chapterName;
    private Integer pos;
    private final boolean vip;
    private final boolean lock;
    private final boolean last;
    private final boolean ext;
    /**
     * XoReader hands tag to a block view as the data of the Block it builds when a page has no
     * block of its own.
     */
    private Object tag;
    /**
     * When non-null, XoReader adds an EXT_CONTENT page after the chapter's last text page and end
     * blocks.
     */
    private final Integer previewType;
    /**
     * Both flags start true; XoReader hides the title and page header (as INVISIBLE) when
     * showTopStatus is false.
     */
    private boolean showTopStatus = true;
    private boolean showBottomStatus = true;

    public XoFile(String fid, XoContent content, String bookName, String chapterName, Integer pos,
                  boolean vip, boolean lock, boolean last, boolean ext) {
        this(fid, content, bookName, chapterName, pos, vip, lock, last, ext, null, null);
    }

    public XoFile(String fid, XoContent content, String bookName, String chapterName, Integer pos,
                  boolean vip, boolean lock, boolean last, boolean ext, Object tag) {
        this(fid, content, bookName, chapterName, pos, vip, lock, last, ext, tag, null);
    }

    public XoFile(String fid, XoContent content, String bookName, String chapterName, Integer pos,
                  boolean vip, boolean lock, boolean last, boolean ext, Object tag, Integer previewType) {
        // A null fid becomes empty, so the key XoReader stores the file under is never null.
        this.fid = fid == null ? "" : fid;
        this.content = content;
        this.bookName = bookName;
        this.chapterName = chapterName;
        this.pos = pos;
        this.vip = vip;
        this.lock = lock;
        this.last = last;
        this.ext = ext;
        this.tag = tag;
        this.previewType = previewType;
    }

    public String getFid() { return fid; }
    public XoContent getContent() { return content; }
    public String getBookName() { return bookName; }
    public String getChapterName() { return chapterName; }
    /** Char index to open the file at, or null for its start. */
    public Integer getPos() { return pos; }
    public void setPos(Integer pos) { this.pos = pos; }
    public boolean isVip() { return vip; }
    public boolean isLock() { return lock; }
    public boolean isLast() { return last; }
    public boolean isExt() { return ext; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
    public Integer getPreviewType() { return previewType; }
    public boolean getShowTopStatus() { return showTopStatus; }
    public void setShowTopStatus(boolean show) { this.showTopStatus = show; }
    public boolean getShowBottomStatus() { return showBottomStatus; }
    public void setShowBottomStatus(boolean show) { this.showBottomStatus = show; }

    /** The text of a string file, empty for an extension file. */
    public String text() {
        // An ExtContent or null content yields empty text, and XoReader then lays out no text
        // pages for it.
        return content instanceof XoContent.StringContent ? ((XoContent.StringContent) content).getStr() : "";
    }
}
