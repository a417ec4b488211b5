package com.dz.business.reader.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.reader.data.ChapterInfo
import com.dz.business.reader.databinding.ReaderCatalogActivityBinding
import com.dz.business.reader.ui.component.catalog.CatalogItemComp
import com.dz.business.reader.vm.ReaderCatalogVM
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * 阅读器目录页：书的全部章节，锁定的章节带锁标记；点一章即在阅读器中打开它。
 */
class ReaderCatalogActivity : BaseActivity<ReaderCatalogActivityBinding, ReaderCatalogVM>() {

    private val itemListener = object : CatalogItemComp.ActionListener {
        override fun onChapterClick(chapter: ChapterInfo) {
            openChapter(chapter)
        }
    }

    override fun initData() {
        mViewModel.loadCatalog()
    }

    override fun initView() {
        mViewBinding.tvTitle.text = "目录"
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivBack) { finish() }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.chapters.observe(lifecycleOwner) { showChapters(it) }
    }

    override fun createStatusComponent(): StatusComponent =
        super.createStatusComponent().bellow(mViewBinding.tvTitle)

    private fun showChapters(list: List<ChapterInfo>) {
        val current = mViewModel.currentPosition(list)
        mViewBinding.tvCount.text = "共${list.size}章"
        mViewBinding.rv.removeAllCells()
        mViewBinding.rv.addCells(list.mapIndexed { i, chapter ->
            RecyclerCell<CatalogItemComp.Item>().apply {
                viewClass = CatalogItemComp::class.java
                viewData = CatalogItemComp.Item(chapter, i == current)
                actionListener = itemListener
            }
        })
        mViewBinding.rv.scrollToPosition(current)
    }

    private fun openChapter(chapter: ChapterInfo) {
        // from the listen page the chosen chapter is listened to, else it is read
        val listening = mViewModel.intent?.referrer == ReaderMR.AUDIO
        (if (listening) ReaderMR.get().audio() else ReaderMR.get().reader()).apply {
            setBookId(mViewModel.intent?.bookId ?: chapter.bookId)
            setChapterId(chapter.chapterId)
            setShortTag(mViewModel.intent?.shortTag)
        }.start()
        finish()
    }
}
