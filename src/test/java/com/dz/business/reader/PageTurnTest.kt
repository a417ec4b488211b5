/*
 * Drives XoReader alone inside a bare Activity, feeding it chapters through a ReaderCallback that
 * records each page shown, each next-file request and each forward dead end. A 200-paragraph
 * chapter 1 must span several pages. Turning through it asks for no file until the page after its
 * last, when getNextFile returns a 3-paragraph chapter 2. Turning past chapter 2's pages reaches
 * the end: getNextFile returns null, onNoMorePage fires once, and chapter 2 stays current. The
 * view is measured and laid out at a fixed size before loading, so pages have a size to fill.
 */
package com.dz.business.reader

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.ReaderCallback
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.widgets.XoReader

/** Turning pages in the reader view: through a chapter, on to the next one, and at the book's end. */
@RunWith(RobolectricTestRunner::class)
class PageTurnTest {

    /**
     * Builds an XoFile with the given number of paragraphs, one line each with a full-width
     * indent, and all four trailing flags false.
     */
    private fun chapter(fid: String, paragraphs: Int) = XoFile(
        fid, XoContent.StringContent((1..paragraphs).joinToString("\n") { "　　第${it}段，灯塔的光扫过海面，雾气慢慢散开。" }, true),
        "雾港灯塔", "第$fid 章", null, false, false, false, false,
    )

    @Test
    fun pagesTurnThroughTheChapterThenIntoTheNextAndStopAtTheEnd() {
        // setup() takes the Activity through create, start and resume.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val reader = XoReader(activity)
        activity.setContentView(reader, FrameLayout.LayoutParams(720, 1280))
        // Measures and lays out by hand at 720x1280, so the reader has a size before any document
        // is loaded.
        reader.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        reader.layout(0, 0, 720, 1280)

        val shown = ArrayList<Pair<String, PageAction>>()
        val asked = ArrayList<String>()
        var noMore = 0
        val next = chapter("2", 3)
        reader.setCallback(object : ReaderCallback {
            // No previous chapter; the test only turns forward.
            override fun getPreFile(xoFile: XoFile, isLoadByUser: Boolean): XoFile? = null
            override fun getNextFile(xoFile: XoFile, isLoadByUser: Boolean): XoFile? {
                asked.add(xoFile.fid)
                // Only chapter 1 has a successor, so a request made after chapter 2 gets null.
                return if (xoFile.fid == "1") next else null
            }
            override fun onPageShow(list: List<PageInfo>, action: PageAction) {
                // Records the fid of the first page shown together with the action that showed it.
                shown.add(list.first().fid to action)
            }
            override fun onLoadStart(file: XoFile) {}
            override fun onError(file: XoFile, reason: Int) {}
            override fun onLoadEnd(file: XoFile) {}
            override fun createExtBeforePage(file: XoFile, pageIndex: Int, pageCount: Int, docIndex: Int): Block? = null
            override fun createExtAfterPage(file: XoFile, pageIndex: Int, pageCount: Int, docIndex: Int): Block? = null
            override fun convertText(originText: String): String = originText
            override fun onMenuAreaClick() {}
            override fun onNoMorePage(pageList: List<PageInfo>, isForward: Boolean) {
                // Counts forward dead ends only.
                if (isForward) noMore++
            }
        })

        reader.loadDocument(chapter("1", 200))
        val pages = reader.currentDocInfo.pageCount
        assertTrue("a long chapter spans pages: $pages", pages > 1)
        // Loading shows chapter 1 with action OPEN.
        assertEquals("1" to PageAction.OPEN, shown.last())

        // pages - 1 turns move from index 0 to the last index. For example, with 5 pages, 4 turns
        // reach index 4, and no next file has been asked for yet.
        repeat(pages - 1) { reader.nextPage() }
        assertEquals(pages - 1, reader.currentDocInfo.pageIndex)
        assertTrue(asked.isEmpty())

        // One more turn crosses into chapter 2, asking getNextFile for the chapter after 1.
        reader.nextPage()
        assertEquals(listOf("1"), asked)
        assertEquals("2" to PageAction.FORWARD, shown.last())
        assertEquals("2", reader.currentDocInfo.fid)

        // pageCount turns is one more than it takes to reach chapter 2's last page, so the final
        // turn meets the end.
        repeat(reader.currentDocInfo.pageCount) { reader.nextPage() }
        assertEquals(1, noMore)
        assertEquals("2", reader.currentDocInfo.fid)
    }
}
