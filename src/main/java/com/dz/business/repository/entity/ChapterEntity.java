/*
 * Holds one cached chapter row: ids, names, position numbers, content and the charge flag, each
 * with a plain getter and setter. Setters store values unchanged, null included, and the boxed
 * Integer fields stay null until they are set. The one method with logic, contentAvailable, reads
 * only content and tells whether it holds any text.
 */
package com.dz.business.repository.entity;

/**
 * 本地章节表 chapter 的一行（按 bid + cid），缓存章节正文与前后章。
 * 为 null 的字段在更新时不覆盖已存的值。
 */
public class ChapterEntity {

    /** 书籍 ID */
    private String bid;
    /** 章节 ID */
    private String cid;
    /** 书名 */
    private String book_name;
    /** 章节名 */
    private String chapter_name;
    /** 章节序号，从 0 起 */
    private Integer chapter_num;
    /** 正文，为空时需从服务端取 */
    private String content;
    /** 上一章 ID */
    private String pre_cid;
    /** 下一章 ID */
    private String next_cid;
    /** 本章字数 */
    private Integer word_num;
    /** 本章之前的总字数 */
    private Integer pre_total_num;
    /** 1：收费章节 */
    private Integer charge;
    /** 内容版本 */
    private String ver;
    /** 正文密钥 */
    private String secret_key;

    /**
     * Every field starts null, so bid and cid must be set before the row identifies a chapter.
     */
    public ChapterEntity() {
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    /**
     * Null when unset; because numbering is 0-based, the first chapter returns 0, not 1.
     */
    public Integer getChapter_num() {
        return chapter_num;
    }

    public void setChapter_num(Integer chapter_num) {
        this.chapter_num = chapter_num;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPre_cid() {
        return pre_cid;
    }

    public void setPre_cid(String pre_cid) {
        this.pre_cid = pre_cid;
    }

    public String getNext_cid() {
        return next_cid;
    }

    public void setNext_cid(String next_cid) {
        this.next_cid = next_cid;
    }

    public Integer getWord_num() {
        return word_num;
    }

    public void setWord_num(Integer word_num) {
        this.word_num = word_num;
    }

    public Integer getPre_total_num() {
        return pre_total_num;
    }

    public void setPre_total_num(Integer pre_total_num) {
        this.pre_total_num = pre_total_num;
    }

    public Integer getCharge() {
        return charge;
    }

    public void setCharge(Integer charge) {
        this.charge = charge;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getSecret_key() {
        return secret_key;
    }

    public void setSecret_key(String secret_key) {
        this.secret_key = secret_key;
    }

    /** 本地有正文可读 */
    public boolean contentAvailable() {
        // Null and empty both count as missing, but any other string counts as available, even a
        // single space: " " gives true.
        return content != null && !content.isEmpty();
    }

}
