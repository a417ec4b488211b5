/*
 * Plain holder with no logic; index is a primitive int, so it is 0 on a new object rather than
 * null, while every other field starts null.
 */
package com.dz.business.reader.data;

import java.util.List;
import com.dz.business.base.data.bean.UserTacticInfoBean;

/** The book-end recommendations (1502 status 3); index picks the one shown. */
public class ReadEndResponse {
    /**
     * Nothing here bounds index against readEndBooks, which may be null or shorter, so a caller
     * must check the size before using index to pick an entry.
     */
    private int index;
    private List<ReadEndBook> readEndBooks;
    private String bookId;
    private String bookName;
    private String operateId;
    private UserTacticInfoBean userTacticInfo;

    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public List<ReadEndBook> getReadEndBooks() { return readEndBooks; }
    public void setReadEndBooks(List<ReadEndBook> readEndBooks) { this.readEndBooks = readEndBooks; }
    public String getBookId() { return bookId; }
    public void setBookId(String bookId) { this.bookId = bookId; }
    public String getBookName() { return bookName; }
    public void setBookName(String bookName) { this.bookName = bookName; }
    public String getOperateId() { return operateId; }
    public void setOperateId(String operateId) { this.operateId = operateId; }
    public UserTacticInfoBean getUserTacticInfo() { return userTacticInfo; }
    public void setUserTacticInfo(UserTacticInfoBean userTacticInfo) { this.userTacticInfo = userTacticInfo; }
}
