/*
 * Handles the reader menu's actions as MenuMainComp.ActionListener. Style choices write
 * ReaderSettings, refresh ReaderConfig's colour style, and post an event on ReaderInsideEvents.
 * Navigation and chapter actions are passed to the view model or the activity. Adding to the shelf
 * goes through BookshelfManager with a shared callback. The pageList cached by getContentPages is
 * what onProgressSelected indexes into, so progress jumps work only after the menu has fetched the
 * content pages.
 */
package com.dz.business.reader.presenter

import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.ui.component.menu.MenuMainComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfig
import com.dz.business.reader.utils.ReaderSettings
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import bookshelf.AddBookCallback as BookshelfCallback
import bookshelf.BookShelfManager as BookshelfManager
import reader.xo.base.PageInfo
import reader.xo.config.AnimType
import reader.xo.config.ReaderConfigs

class ReaderMenuPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : BasePresenter(readerActivity, mViewModel, mViewBinding),
    MenuMainComp.ActionListener {

    /**
     * One callback instance is reused for every add request. It keeps the binding so a success can
     * refresh the menu's book info.
     */
    private val addShelfCallback = AddShelfCallback(mViewBinding)

    /**
     * This is written only by getContentPages. Until then it is null and progress selections are
     * ignored.
     */
    private var pageList: List<PageInfo>? = null

    override fun onCatalogClick() {
        activity.openCatalog()
    }

    fun onAddShelfClick() {
        // If getInstance returns null, the request is skipped and no toast appears.
        BookshelfManager.getInstance()?.addBookToShelf(
            viewModel.getBookId(),
            viewModel.getCurrentChapterId(),
            viewModel.getBookRouteSource(),
            "阅读器加入",
            addShelfCallback
        )
    }

    override fun onShareClick(shareInfoBean: ShareInfoBean) {}

    /** The title bar's more button adds the book to the shelf. */
    override fun onMoreClick() {
        onAddShelfClick()
    }

    override fun onBgSelected(value: Int) {
        // Picking a background always leaves night mode. The colour style is rebuilt from the
        // settings before the change event is posted.
        ReaderSettings.setNightMode(false)
        ReaderSettings.setBgIndex(value)
        ReaderConfig.updateColorStyle()
        ReaderInsideEvents.get().colorStyleChanged().post(null)
    }

    override fun onDayModeSelected() {
        // This flips the stored night mode, whereas onThemeToggled sets it from its argument.
        ReaderSettings.setNightMode(!ReaderSettings.isNightMode())
        ReaderConfig.updateColorStyle()
        ReaderInsideEvents.get().colorStyleChanged().post(null)
    }

    override fun onAnimTypeSelected(animType: AnimType) {
        // The type is persisted, applied to the live ReaderConfigs, and then broadcast.
        ReaderConfig.saveAnimType(animType)
        ReaderConfigs.animType = animType
        ReaderInsideEvents.get().animTypeChanged().post(animType)
    }

    override fun setFontSize(value: Int) {
        // The size is stored and applied live. Unlike the other style changes, no event is posted.
        ReaderSettings.setFontSize(value)
        ReaderConfigs.fontSize = value
    }

    override fun onProgressSelected(index: Int) {
        // getOrNull covers a missing list and an index out of range. With 10 cached pages, index
        // 10 gives null and no page turn.
        val page = pageList?.getOrNull(index)
        if (page != null) {
            activity.getReaderLayout().turnToPage(page)
        }
    }

    override fun getCurrentFid(): String? = viewModel.getCurrentFid()

    override fun getCurrentPageInfo(): List<PageInfo> = activity.getReaderLayout().currentPage

    override fun getContentPages(fid: String): List<PageInfo> =
        activity.getReaderLayout().getContentPages(fid).apply {
            pageList = this
        } ?: emptyList()

    override fun onThemeToggled(enabled: Boolean) {
        // The enabled flag sets night mode directly, so a repeated state leaves the mode as is.
        ReaderSettings.setNightMode(enabled)
        ReaderConfig.updateColorStyle()
        ReaderInsideEvents.get().colorStyleChanged().post(null)
    }

    override fun onSettingToggled(enabled: Boolean) {

    }

    override fun onPreChapterClick() {
        viewModel.loadPreChapter()
    }

    override fun onNextChapterClick() {
        viewModel.loadNextChapter()
    }

    override fun onStartListening(): Boolean {
        return activity.openAudioPage()
    }

    override fun onBackClick() {
        activity.onBackPress()
    }

    override fun batchOrder() {
        // Batch ordering is handed to the activity, which hides the menu.
        activity.hideMenuAndReleaseBatch()
    }

    class AddShelfCallback(private val binding: ReaderActivityBinding) : BookshelfCallback() {
        override fun onSuccess(bookInfo: BookEntity) {
            // On success, the toast is shown and the menu is rebound with the returned BookEntity.
            // An error only shows a toast.
            ToastUtil.show("已成功加入书架")
            binding.menuComp.bindBookInfoData(bookInfo)
        }

        override fun onError(e: RequestException) {
            ToastUtil.show("加入书架失败，请稍后重试")
        }

        fun onAddComplete() {

        }
    }
}
