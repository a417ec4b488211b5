package com.dz.business.reader.shortstory.ui.menu;

/**
 * The short-story menu's progress bar. For now only its progress values, which the reader's view
 * model counts from the page position: the bar's view itself is not in the build yet.
 */
public class ShortMenuSwitchProgressComp {

    /** Where the reader is in the book: percent of the readable words, and that word count. */
    public static class ProgressState {
        private boolean valid;
        private int progress;
        private String bookId;
        private String bookName;
        private int canReadNum;

        public boolean isValid() { return valid; }
        public void setValid(boolean valid) { this.valid = valid; }
        public int getProgress() { return progress; }
        public void setProgress(int progress) { this.progress = progress; }
        public String getBookId() { return bookId; }
        public void setBookId(String bookId) { this.bookId = bookId; }
        public String getBookName() { return bookName; }
        public void setBookName(String bookName) { this.bookName = bookName; }
        public int getCanReadNum() { return canReadNum; }
        public void setCanReadNum(int canReadNum) { this.canReadNum = canReadNum; }
    }

    /** The state as counted for one page. */
    public static class ProgressBean extends ProgressState {
    }
}
