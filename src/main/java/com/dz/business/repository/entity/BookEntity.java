/*
 * Holds one row of the local book table as mutable fields, with a getter and a setter for each
 * column and no logic between them. Each setter stores its argument as given, null included, and
 * each getter returns the stored value, so a new entity has every column null until it is set.
 * Numeric columns use boxed Integer and Long so that a field can stay null, which leaves callers
 * to null-check before unboxing. The bid constructor sets only the key, so a caller can build an
 * entity by key and set only the columns it changes.
 */
package com.dz.business.repository.entity;

/**
 * 本地书籍表 book 的一行：书架、阅读进度与书籍信息。
 * 为 null 的字段在 insertOrUpdate 时不覆盖已存的值。
 */
public class BookEntity {

    /** 书籍 ID，主键 */
    private String bid;
    /** 书名 */
    private String book_name;
    /** 作者 */
    private String author;
    /** 作者头像 */
    private String avatar_url;
    /** 封面地址 */
    private String coverurl;
    /** 标签 */
    private String book_tag;
    /** 评分 */
    private String score;
    /** 在读人数 */
    private String reading_num;
    /** 阅读字数 */
    private String read_words;
    /** 连载状态 */
    private Integer status;
    /** 章节总数 */
    private Integer total_chapter_num;
    /** 可读章节数 */
    private Integer can_read_num;
    /** 最后一章 ID */
    private String last_cid;
    /** 1：在书架上 */
    private Integer add_to_shelf;
    /** 1：阅读记录还需上传 */
    private Integer need_upload_record;
    /** 正在读的章节 ID */
    private String cur_cid;
    /** 正在读的章节序号 */
    private Integer cur_index;
    /** 章节内的字符位置 */
    private Integer cur_pos;
    /** 1：读到了全书最后一页 */
    private Integer read_to_end;
    /** 阅读进度（百分比） */
    private String read_progress;
    /** 1：短篇 */
    private Integer short_tag;
    /** 来源 */
    private String source;
    /** 最后更新时间，书架按它排序 */
    private Long utime;

    /**
     * All fields stay null, including bid, which the class comment names as the key.
     */
    public BookEntity() {
    }

    public BookEntity(String bid) {
        this.bid = bid;
    }

    public String getBid() {
        return bid;
    }

    /**
     * No check is made, so a null or empty id is stored as given.
     */
    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getCoverurl() {
        return coverurl;
    }

    public void setCoverurl(String coverurl) {
        this.coverurl = coverurl;
    }

    public String getBook_tag() {
        return book_tag;
    }

    public void setBook_tag(String book_tag) {
        this.book_tag = book_tag;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getReading_num() {
        return reading_num;
    }

    public void setReading_num(String reading_num) {
        this.reading_num = reading_num;
    }

    public String getRead_words() {
        return read_words;
    }

    public void setRead_words(String read_words) {
        this.read_words = read_words;
    }

    /**
     * Returns null when status was never set; unboxing that straight into an int throws
     * NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getTotal_chapter_num() {
        return total_chapter_num;
    }

    public void setTotal_chapter_num(Integer total_chapter_num) {
        this.total_chapter_num = total_chapter_num;
    }

    public Integer getCan_read_num() {
        return can_read_num;
    }

    public void setCan_read_num(Integer can_read_num) {
        this.can_read_num = can_read_num;
    }

    public String getLast_cid() {
        return last_cid;
    }

    public void setLast_cid(String last_cid) {
        this.last_cid = last_cid;
    }

    /**
     * Null unless set; a null check is needed before comparing it with 1 as an int.
     */
    public Integer getAdd_to_shelf() {
        return add_to_shelf;
    }

    public void setAdd_to_shelf(Integer add_to_shelf) {
        this.add_to_shelf = add_to_shelf;
    }

    public Integer getNeed_upload_record() {
        return need_upload_record;
    }

    public void setNeed_upload_record(Integer need_upload_record) {
        this.need_upload_record = need_upload_record;
    }

    public String getCur_cid() {
        return cur_cid;
    }

    public void setCur_cid(String cur_cid) {
        this.cur_cid = cur_cid;
    }

    /**
     * Together with cur_cid and cur_pos this gives the reading position; each part can be null on
     * its own, since each is set separately.
     */
    public Integer getCur_index() {
        return cur_index;
    }

    public void setCur_index(Integer cur_index) {
        this.cur_index = cur_index;
    }

    public Integer getCur_pos() {
        return cur_pos;
    }

    public void setCur_pos(Integer cur_pos) {
        this.cur_pos = cur_pos;
    }

    /**
     * Null when unset, which is distinct from 0; a caller treating it as a flag must decide what
     * null means.
     */
    public Integer getRead_to_end() {
        return read_to_end;
    }

    public void setRead_to_end(Integer read_to_end) {
        this.read_to_end = read_to_end;
    }

    /**
     * A String rather than a number, so any percentage arithmetic must parse it first and handle
     * null or non-numeric text.
     */
    public String getRead_progress() {
        return read_progress;
    }

    public void setRead_progress(String read_progress) {
        this.read_progress = read_progress;
    }

    public Integer getShort_tag() {
        return short_tag;
    }

    public void setShort_tag(Integer short_tag) {
        this.short_tag = short_tag;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Boxed Long; a null utime has no order value, so code that sorts the shelf by it must place
     * nulls itself.
     */
    public Long getUtime() {
        return utime;
    }

    public void setUtime(Long utime) {
        this.utime = utime;
    }

}
