package com.dz.business.reader.data;

/** The book summary a short-story chapter carries (1502 shortBookInfo). */
public class ShortBookInfo {
    private String bookName;
    private String author;
    private String tag;
    private String authorImg;
    private String comScore;
    private String readUv;
    private Integer readWords;

    public String getBookName() { return bookName; }
    public void setBookName(String bookName) { this.bookName = bookName; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    public String getAuthorImg() { return authorImg; }
    public void setAuthorImg(String authorImg) { this.authorImg = authorImg; }
    public String getComScore() { return comScore; }
    public void setComScore(String comScore) { this.comScore = comScore; }
    public String getReadUv() { return readUv; }
    public void setReadUv(String readUv) { this.readUv = readUv; }
    public Integer getReadWords() { return readWords; }
    public void setReadWords(Integer readWords) { this.readWords = readWords; }
}
