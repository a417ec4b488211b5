/*
 * Builds the extra views the reader engine asks for: content views for files tagged with an
 * EmptyBlockInfo, page views for insert-ad blocks, and a top header view. It keeps the book's open
 * config and the last header it made, so a later bindBookOpenBean reaches an existing header.
 * Every other request returns null.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.ui.component.order.ChapterOrderComp
import com.dz.business.reader.ui.page.ReaderActivity
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.block.BlockViewProvider
import reader.xo.block.ExtContentBlockView
import reader.xo.block.ExtPageBlockView
import reader.xo.block.StatusBlockView

/**
 * 阅读页的块视图：付费章节的预览页是订购块（ChapterOrderComp），读完页是终章页（ReaderBookEndComp），插页广告页放插页广告组件，
 * 页眉是书名、时间与电量。
 */
class ReaderBlockProvider(private val activity: ReaderActivity) : BlockViewProvider {

    private var bookOpenBean: BookOpenBean? = null
    private var topStatusComp: ReaderTopStatusComp? = null

    /** The header made before the book's config came shows its name once it does. */
    fun bindBookOpenBean(bean: BookOpenBean?) {
        bookOpenBean = bean
        topStatusComp?.bindData(bean)
    }

    override fun createExtContentView(context: Context, file: XoFile): ExtContentBlockView? {
        // A file without an EmptyBlockInfo tag gets no extra content view.
        val blockInfo = file.tag as? EmptyBlockInfo ?: return null
        return when (blockInfo.blockType) {
            // the read-end file (ContentLoader.buildReadEndFile)
            0 -> ReaderPageBlockView(context, 0).addBlock(ReaderBookEndComp(context))
            ReaderPageBlockView.TYPE_PREVIEW -> ReaderPageBlockView(context, 0).addBlock(ChapterOrderComp(context))
            else -> null
        }
    }

    override fun createExtPageView(context: Context, block: Block): ExtPageBlockView? {
        // A block not tagged with insert-page ad data, or no ad component from the activity's
        // presenter, yields null.
        if (block.tag !is ChapterInsertPageAdComp.InsertPageAdData) return null
        val adComp = activity.insertPageAdPresenter.getInsertAdComp() ?: return null
        return ReaderExtPageAdBlockView(context, 0).also { it.addBlock(adComp) }
    }

    override fun createStatusView(context: Context, top: Boolean): StatusBlockView? {
        // Only the top status bar is replaced; the bottom one returns null.
        if (!top) return null
        // The new header is bound to whatever config is held now (possibly null) and remembered,
        // replacing any earlier header.
        val statusComp = ReaderTopStatusComp(context).also { it.bindData(bookOpenBean); topStatusComp = it }
        return ReaderStatusBlockView(context).addBlock(statusComp)
    }
}
