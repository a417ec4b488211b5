/*
 * Applies the outcome of a chapter load to the reader screen. A success posts a chapter-loaded
 * event and hands the built file to the activity. A failure is routed by its numeric code to a
 * toast, an order (purchase) page, a downloaded or cached file, an empty or error status, or
 * removal of the book. Whether the layout already shows a document (a non-empty current fid)
 * decides between a full-screen status and a toast. After either path, an OCPC report is sent when
 * the view model says the OCPC data matches.
 */
package com.dz.business.reader.presenter

import com.dz.business.base.utils.OCPCManager
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.data.OrderPageVo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.load.LoadResult
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ChapterPreviewManager
import com.dz.business.reader.vm.ReaderVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ConnectivityUtil as NetworkChecker
import com.dz.platform.common.toast.ToastUtil
import event.BookshelfManagerHolder as BookshelfEvents
import database.DBHelper

class LoadResultPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : BasePresenter(readerActivity, mViewModel, mViewBinding) {

    /**
     * 处理章节加载结果
     */
    fun onLoadResult(loadResult: LoadResult) {
        // The chapter-loaded event is posted even when chapterData or its xoFile is null, in which
        // case no document is loaded.
        if (loadResult.isSuccess) {
            ReaderInsideEvents.get().chapterLoaded().post(null)
            loadResult.chapterData?.xoFile?.also {
                activity.loadDocument(it)
            }
        } else {
            handleLoadFailure(loadResult)
        }

        // OCPC章节打点
        if (viewModel.isOcpcDataMatched()) {
            reportOcpcResult(loadResult)
        }
    }

    private fun handleLoadFailure(it: LoadResult) {
        // Codes without a branch, including 0, fall through to the generic error branch below.
        when (it.code) {
            2 -> {
                ToastUtil.show(it.msg)
            }

            3 -> {
                it.chapterData?.loadBean?.let { bean ->
                    applyOrderedChapter(bean)
                }
            }

            4 -> {
                it.chapterData?.loadBean?.let { bean ->
                    applyDownloadedChapter(bean)
                }
            }

            5 -> {
                showEmptyStatusOrToast(it.msg)
            }

            6 -> {
                onChapterRemoved(it.msg)
            }

            7 -> {
                it.chapterData?.loadBean?.let { bean ->
                    applyCachedChapter(bean)
                }
            }

            else -> {
                // A null or empty fid means no page is on screen yet, so the failure takes over
                // the screen with a retry action. Otherwise a toast keeps the current page
                // visible.
                val currentFid = viewBinding.readerLayout.getCurrentDocInfo().fid
                if (currentFid.isNullOrEmpty()) {
                    viewModel.statusHolder.setException(null).setMessage(it.msg)
                        .setActionListener {
                            // A retry tap returns early when no network is available. When online,
                            // it restores the open-book config only if the book is not open, then
                            // reloads the chapter.
                            if (!NetworkChecker.isNetworkAvailable(AppModule.getApplication())) return@setActionListener
                            if (!viewModel.isBookOpened()) viewModel.initBookOpenConfig()
                            viewModel.reloadChapter()
                        }
                        .post()
                } else {
                    ToastUtil.show(it.msg)
                }

            }
        }
    }

    private fun applyCachedChapter(bean: LoadOneChapterBean) {
        viewModel.buildCachedFile(bean)?.let {
            activity.loadDocument(it)
        }
    }

    private fun applyOrderedChapter(bean: LoadOneChapterBean) {
        // This is read before the order file is loaded, so the delayed check can compare the
        // panel's state before and after.
        val isBatching = activity.chapterOrderPresenter.isShowing()
        // When ChapterPreviewManager rejects the refresh, nothing is tagged, loaded or shown.
        val accept = ChapterPreviewManager.checkOrderRefresh(bean)
        if (!accept) {
            return
        }
        bean.orderPageVo?.apply {
            // All three operations are tagged with this activity's page id before the order page
            // is built.
            unlockOperate?.tag = activity.activityPageId
            cgeInfo?.exitRetainOperate?.tag = activity.activityPageId
            cgeInfo?.exitRetainOperate2?.tag = activity.activityPageId
        }
        viewModel.buildOrderFile(bean).also {
            activity.loadDocument(it)
        }
        showUnlockOperate(bean.orderPageVo)
        // The order panel check runs 400 ms later on the reader layout's handler, after the order
        // document has been handed over.
        activity.getReaderLayout().postDelayed({
            showChapterOrderIfNeeded(isBatching, bean)
        }, 400L)
    }

    private fun applyDownloadedChapter(bean: LoadOneChapterBean) {
        viewModel.buildDownloadedFile(bean)?.let {
            activity.loadDocument(it)
        }
    }

    private fun showUnlockOperate(vo: OrderPageVo?) {
        // The unlock operation wins and exitRetainOperate is the fallback. Each is used only if
        // isAdUnlock is true, so a null vo or non-ad operations present nothing.
        val operation = vo?.unlockOperate?.takeIf { it.isAdUnlock }
            ?: vo?.cgeInfo?.exitRetainOperate?.takeIf { it.isAdUnlock }

        operation?.let {
            activity.presentOperation(it)
        }
    }

    private fun showChapterOrderIfNeeded(isBatching: Boolean, loadBean: LoadOneChapterBean) {
        val isNowBatching = activity.chapterOrderPresenter.isShowing()

        // If the panel was showing and has since closed, it is shown again with the new bean. If
        // it is still showing, or was never showing, nothing happens.
        if (isBatching && !isNowBatching) {
            activity.chapterOrderPresenter.showOrderPage(loadBean)
        }
    }

    private fun showEmptyStatusOrToast(emptyMessage: String) {
        // This uses the same rule as the generic failure branch: an empty fid gives the empty
        // status in layout mode 0, and otherwise a toast.
        if (viewBinding.readerLayout.getCurrentDocInfo().fid.isNullOrEmpty()) {
            viewModel.statusHolder.setEmpty()
                .setLayoutMode(0)
                .setMessage(emptyMessage)
                .post()
        } else {
            ToastUtil.show(emptyMessage)
        }
    }

    private fun onChapterRemoved(emptyMessage: String) {
        ToastUtil.show(emptyMessage)

        // The rows for this book id are deleted off the main thread. The shelf refresh event and
        // the 1500 ms finish are scheduled without waiting for that work.
        TaskManager.launchIo {
            val id = viewModel.getBookId()
            // 删除下架图书
            DBHelper.bookDao().deleteByBookIds(id)
            // 删除章节列表
            DBHelper.chapterDao().deleteByBookIds(id)
        }
        TaskManager.delayTask(1500) {
            activity.finish()
        }
        BookshelfEvents.get().refreshShelfEvent()
            .post(null)
    }

    /**
     * OCPC数据上报
     */
    private fun reportOcpcResult(it: LoadResult) {
        OCPCManager.run {
            // Nothing is reported when there is no OCPC result or when it belongs to a different
            // book.
            if (getOcpcResult() == null) return
            if (getOcpcResult()?.bookInfo?.bookId != viewModel.getBookId()) return
            // Success reports a load success. Code 0 reports a response or network error, chosen
            // by the exception type, and reports nothing if the exception is null. Codes 5 and 6
            // report a load failure, and all other codes report nothing.
            if (it.isSuccess) reportLoadSuccess()
            else if (it.code == 0) it.exception?.let { e ->
                if (e.isResponseCodeException) {
                    reportResponseError()
                } else {
                    reportNetworkError()
                }
            }
            else if (it.code == 5 || it.code == 6) reportLoadFailure()
        }
    }
}
