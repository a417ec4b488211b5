package com.dz.business.reader.data;

import android.text.TextUtils;

/**
 * The file id of the book-end page: the book, the recommendation it opens and the chapter before
 * it, joined into one string that starts with {@link #PREFIX}.
 */
public class BookEndFid {
    public static final String PREFIX = "bookEnd";
    private static final String SEP = "|";

    private String bookId;
    private String recommendBookId;
    private String recommendChapterId;
    private String preChapterId;

    public String getBookId() { return bookId; }
    public void setBookId(String bookId) { this.bookId = bookId; }
    public String getRecommendBookId() { return recommendBookId; }
    public void setRecommendBookId(String recommendBookId) { this.recommendBookId = recommendBookId; }
    public String getRecommendChapterId() { return recommendChapterId; }
    public void setRecommendChapterId(String recommendChapterId) { this.recommendChapterId = recommendChapterId; }
    public String getPreChapterId() { return preChapterId; }
    public void setPreChapterId(String preChapterId) { this.preChapterId = preChapterId; }

    public static boolean isBookEnd(String fid) {
        return fid != null && fid.startsWith(PREFIX + SEP);
    }

    /** The parts of a book-end fid, or null for any other fid. */
    public static BookEndFid parse(String fid) {
        if (!isBookEnd(fid)) return null;
        String[] parts = fid.split("\\|", -1);
        BookEndFid result = new BookEndFid();
        result.bookId = part(parts, 1);
        result.recommendBookId = part(parts, 2);
        result.recommendChapterId = part(parts, 3);
        result.preChapterId = part(parts, 4);
        return result;
    }

    private static String part(String[] parts, int i) {
        return i < parts.length && !TextUtils.isEmpty(parts[i]) ? parts[i] : null;
    }

    @Override
    public String toString() {
        return PREFIX + SEP + nonNull(bookId) + SEP + nonNull(recommendBookId) + SEP
                + nonNull(recommendChapterId) + SEP + nonNull(preChapterId);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
