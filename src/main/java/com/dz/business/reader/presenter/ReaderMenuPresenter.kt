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
import bookshelf.BookshelfCallback
import bookshelf.BookshelfManager
import reader.xo.base.PageInfo
import reader.xo.config.AnimType
import reader.xo.config.ReaderConfigs

class ReaderMenuPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : BasePresenter(readerActivity, mViewModel, mViewBinding),
    MenuMainComp.ActionListener {

    private val addShelfCallback = AddShelfCallback(mViewBinding)

    /**
     * Cached by getContentPages so a progress index can be mapped back to a page. It stays null
     * until the first call.
     */
    private var pageList: List<PageInfo>? = null

    override fun onCatalogClick() {
        activity.openCatalog()
    }

    override fun onAddShelfClick() {
        // When BookshelfManager.get() returns null, the click does nothing and no callback fires.
        BookshelfManager.get()?.addToShelf(
            viewModel.bookId,
            viewModel.currentChapterId,
            viewModel.bookRouteSource,
            "阅读器加入",
            addShelfCallback
        )
    }

    override fun onShare(shareInfoBean: ShareInfoBean) {}

    override fun onBgSelected(value: Int) {
        // Picking a background always leaves night mode. Both settings must change before
        // updateColorStyle so listeners read the new style.
        ReaderSettings.setNightMode(false)
        ReaderSettings.setBgIndex(value)
        ReaderConfig.updateColorStyle()
        ReaderInsideEvents.get().colorStyleChanged().post(null)
    }

    override fun onDayModeSelected() {
        // This flips the current mode instead of setting day mode, so a repeated call toggles
        // back.
        ReaderSettings.setNightMode(!ReaderSettings.isNightMode())
        ReaderConfig.updateColorStyle()
        ReaderInsideEvents.get().colorStyleChanged().post(null)
    }

    override fun changePageAnim(animType: AnimType) {
        // The anim type is saved for later sessions and applied to the live config before
        // listeners hear of it.
        ReaderConfig.saveAnimType(animType)
        ReaderConfigs.animType = animType
        ReaderInsideEvents.get().animTypeChanged().post(animType)
    }

    override fun setFontSize(value: Int) {
        ReaderSettings.setFontSize(value)
        // Unlike style and anim changes, no event is posted here.
        ReaderConfigs.fontSize = value
    }

    override fun onProgressSelected(index: Int) {
        // An out-of-range index, or no cached list yet, turns no page.
        val page = pageList?.getOrNull(index)
        if (page != null) {
            activity.readerLayout.turnToPage(page)
            activity.callbackPresenter.onPageTurned()
        }
    }

    override val currentFid: String
        get() = viewModel.currentFid

    override val currentPageInfo: List<PageInfo>?
        get() = activity.readerLayout.currentPage

    override fun getContentPages(fid: String): List<PageInfo> =
        activity.readerLayout.getContentPages(fid).apply {
            // apply also runs on a null result, so the cache is cleared and callers get an empty
            // list.
            pageList = this
        } ?: emptyList()

    override fun onThemeToggled(enabled: Boolean) {
        // The enabled flag is ignored, so the current mode is always flipped.
        onDayModeSelected()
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
        activity.back()
    }

    override fun batchOrder() {
        activity.hideMenuAndReleaseBatch()
    }

    /**
     * One instance per presenter, reused for every add click.
     */
    class AddShelfCallback(private val binding: ReaderActivityBinding) : BookshelfCallback() {
        override fun onAddSuccess(bookInfo: BookEntity) {
            ToastUtil.show("已成功加入书架")
            binding.menuComp.bindBookInfoData(bookInfo)
        }

        override fun onAddFailure(e: RequestException) {
            ToastUtil.show("加入书架失败，请稍后重试")
        }

        override fun onAddComplete() {

        }
    }
}
