package reader.xo.base

/** Kinds of reader pages: chapter text, a chapter shown by a block view, or a block page before or after the text. */
enum class PageType { CONTENT, EXT_CONTENT, EXT_BEFORE_PAGE, EXT_AFTER_PAGE }
