package display;

/** The book introduction shown on the page before the first chapter: name, author, tag, score, readers. */
public class ChapterDisplayInfo {
    private String bookName;
    private String authorImg;
    private String author;
    private String tag;
    private String score;
    private String readNum;

    public String getBookName() { return bookName; }
    public void setBookName(String bookName) { this.bookName = bookName; }
    public String getAuthorImg() { return authorImg; }
    public void setAuthorImg(String authorImg) { this.authorImg = authorImg; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    public String getScore() { return score; }
    public void setScore(String score) { this.score = score; }
    public String getReadNum() { return readNum; }
    public void setReadNum(String readNum) { this.readNum = readNum; }
    public boolean isEmpty() {
        return (bookName == null || bookName.isEmpty()) && (author == null || author.isEmpty());
    }
}
