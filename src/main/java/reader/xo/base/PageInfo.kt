package reader.xo.base

import reader.xo.block.Block

/**
 * One laid-out page. [pageIndex]/[docPageCount] count every page of the file, [contentIndex]/
 * [contentPageCount] only its text pages; [startPos]/[endPos] are the chars it shows.
 */
class PageInfo(
    val file: XoFile,
    val type: PageType,
    val pageIndex: Int = 0,
    val docPageCount: Int = 1,
    val contentIndex: Int = 0,
    val contentPageCount: Int = 0,
    val startPos: Int = 0,
    val endPos: Int = 0,
    val block: Block? = null,
) {
    val fid: String get() = file.fid
}
