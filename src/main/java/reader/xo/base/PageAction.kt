package reader.xo.base

/** Why pages are shown: a document opened, a page turned forward or backward, or the layout changed. */
enum class PageAction { OPEN, FORWARD, BACKWARD, REFORMAT }
