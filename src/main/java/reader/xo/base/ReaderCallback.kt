/*
 * Implemented by the reader's host and called by XoReader: it supplies neighbour files when a
 * file's pages run out and block pages while paginating, converts text before layout and display,
 * and hears load, page-show and menu events.
 */
package reader.xo.base

import reader.xo.block.Block

/** What the reader asks of its host: neighbour files, extension pages, and page events. */
interface ReaderCallback {
    /**
     * XoReader always passes true for isLoadByUser; a null result makes it call onNoMorePage.
     */
    fun getPreFile(xoFile: XoFile, isLoadByUser: Boolean): XoFile?
    fun getNextFile(xoFile: XoFile, isLoadByUser: Boolean): XoFile?
    fun onPageShow(list: List<PageInfo>, action: PageAction)
    fun onLoadStart(file: XoFile)
    fun onError(file: XoFile, reason: Int)
    fun onLoadEnd(file: XoFile)
    fun createExtBeforePage(file: XoFile, pageIndex: Int, pageCount: Int, docIndex: Int): Block?
    fun createExtAfterPage(file: XoFile, pageIndex: Int, pageCount: Int, docIndex: Int): Block?
    fun convertText(originText: String): String
    fun onMenuAreaClick()
    fun onNoMorePage(pageList: List<PageInfo>, isForward: Boolean)
}
