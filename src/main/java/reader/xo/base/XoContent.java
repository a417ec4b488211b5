/*
 * Two kinds of content: StringContent wraps a chapter's text, which XoReader splits into text
 * pages, and ExtContent holds only a type number and is shown as one block page.
 */
package reader.xo.base;

/** The text of a reader file: a chapter's string, or an extension page laid out by a block view. */
public abstract class XoContent {

    public static class StringContent extends XoContent {
        private final String str;
        private final boolean formatted;

        public StringContent(String str, boolean formatted) {
            // A null string becomes empty, so getStr, equals and hashCode never meet null.
            this.str = str == null ? "" : str;
            this.formatted = formatted;
        }

        public String getStr() {
            return str;
        }

        public boolean getFormatted() {
            return formatted;
        }

        /**
         * Equality and hash use only the text; two contents that differ only in formatted compare
         * equal.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof StringContent && ((StringContent) o).str.equals(str);
        }

        @Override
        public int hashCode() {
            return str.hashCode();
        }
    }

    public static class ExtContent extends XoContent {
        private final int type;

        public ExtContent(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Equal when the type numbers match; the hash is the type itself.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof ExtContent && ((ExtContent) o).type == type;
        }

        @Override
        public int hashCode() {
            return type;
        }
    }
}
