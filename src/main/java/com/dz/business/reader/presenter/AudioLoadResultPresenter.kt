/*
 * Turns chapter-load results in the listening reader into actions on the given AudioOpener:
 * refreshing the shown document, toasts, order and payment dialogs, ad unlock offers, auto-playing
 * a recommended book, or deleting a removed book and exiting. onLoadResult is the entry point.
 * Successes refresh the document directly. Failures go through dispatchLoadResult, which branches
 * on the result code and, while the TTS player is active, also passes the code to its chapter
 * presenter. Order dialogs set singleOrderDialogShowing on the OrderPageVo to true, and their
 * dismiss handlers set it back to false.
 */
package com.dz.business.reader.presenter

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import event.BookshelfManagerHolder
import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ConfirmPayIntent
import com.dz.business.base.reader.data.OrderPageInfo
import com.google.gson.Gson
import com.dz.business.base.utils.OCPCManager
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.data.OrderPageVo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.load.LoadResult
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.ui.page.ReaderCatalogActivity
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.Logger
import com.dz.platform.common.router.onDismiss
import com.dz.platform.common.toast.ToastUtil
import com.dz.business.reader.utils.ReaderConfig
import database.DBHelper as Database

/**
 * 听书模式下章节加载结果的处理。
 */
class AudioLoadResultPresenter(
    val audioOpener: AudioOpener
) {

    /**
     * Route callback registered only for the status-4 confirm-pay dialog; the dialog's success
     * flag, which may be null, goes straight to setPaused on the opener.
     */
    val dialogCallback = object : ConfirmPayIntent.Callback {
        override fun onResult(data: Any?, isSuccess: Boolean?) {
            audioOpener.setPaused(isSuccess)
        }
    }

    /** 按加载结果码分发处理，听书播放中时再同步给 TTS 章节处理。 */
    fun dispatchLoadResult(loadResult: LoadResult) {
        // Codes 3 and 4 need the chapter bean; when it is null they do nothing here apart from the
        // TTS forwarding below. Unlisted codes fall back to a plain toast, as code 2 does.
        when (loadResult.code) {
            2 -> ToastUtil.show(loadResult.message)
            3 -> loadResult.chapterData?.bean?.let { onChapterLoaded(it) }
            4 -> {
                val data = loadResult.chapterData?.bean
                if (data != null) handleBookFinished(data)
            }
            5 -> showToast(loadResult.message)
            6 -> onRemoved(loadResult.message)
            else -> ToastUtil.show(loadResult.message)
        }
        // 听书播放期间：把加载结果同步给 TTS 播放器的章节处理
        if (TtsPlayer.instance.isActive()) {
            // A missing book or chapter id is sent as an empty string rather than null.
            TtsPlayer.instance.getChapterPresenter().onChapterLoadFailed(
                loadResult.code,
                loadResult.chapterData?.bean?.bookId.orEmpty(),
                loadResult.chapterData?.chapterId.orEmpty()
            )
        }
    }

    /**
     * Builds the tracking node used when auto-playing a read-end recommendation. Origin and
     * channel values are fixed, the column fields come from the book now open, the content and
     * strategy fields come from the recommended book, and the operation fields come from the
     * read-end response. Each field falls back to an empty string when its source is absent.
     */
    fun buildSourceNode(info: BaseBookInfo, response: ReadEndResponse?): SourceNode {
        return SourceNode().apply {
            origin = "ts"
            channelId = "zztj"
            channelName = "终章推荐"
            columnId = audioOpener.getBookEntity()?.bid.orEmpty()
            columnName = audioOpener.getBookEntity()?.book_name.orEmpty()
            contentId = info.bookId.orEmpty()
            contentName = info.bookName.orEmpty()
            logId = info.bigDataDotInfoVo?.logId.orEmpty()
            expId = info.bigDataDotInfoVo?.expId.orEmpty()
            strategyId = info.bigDataDotInfoVo?.strategyId.orEmpty()
            strategyName = info.bigDataDotInfoVo?.strategyName.orEmpty()
            otypeId = response?.operateId.orEmpty()
            otypeName = response?.userTacticInfo?.optName.orEmpty()
        }
    }

    fun showToast(msg: String) {
        ToastUtil.show(msg)
    }

    fun onChapterLoaded(bean: LoadOneChapterBean) {
        // The reader view model builds an order file from the bean, and it replaces the shown
        // content before any dialog or ad offer.
        audioOpener.refreshDoc(audioOpener.readerVM.buildOrderFile(bean))
        handleAdUnlock(bean.orderPageVo)
        val lifecycle = audioOpener.audioActivity?.lifecycle
        // The order dialog opens only when the audio activity is at least RESUMED; in the
        // background, or with no activity, only the document and the ad unlock offer are updated.
        if (lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
            showOrderDialog(bean)
        }
    }

    /**
     * 根据章节状态与订购页样式弹出对应的订购弹窗。
     */
    fun showOrderDialog(bean: LoadOneChapterBean) {
        // Copies OrderPageVo into OrderPageInfo by a Gson round trip through JSON, so only fields
        // whose names match carry over, then adds the audio scene and book details from the bean.
        val info = Gson().run { fromJson(toJson(bean.orderPageVo), OrderPageInfo::class.java) }?.apply {
            sourceScene = "audio"
            preview = bean.preview?.toString()
            bookName = bean.bookName
            bookId = bean.bookId
            source = bean.source
        }
        // Marks the order dialog as showing and tags the unlock and both exit-retain operations
        // with this page's id.
        bean.orderPageVo?.apply {
            singleOrderDialogShowing = true
            unlockOperate?.tag = audioOpener.pageId
            cgeInfo?.exitRetainOperate?.tag = audioOpener.pageId
            cgeInfo?.exitRetainOperate2?.tag = audioOpener.pageId
        }
        // 关闭听书目录页面
        ActivityStack.findActivity(ReaderCatalogActivity::class.java.name)?.finish()

        // Status 4 opens confirm-pay with the raw bean and the result callback; every other status
        // opens one of three order dialogs, each fed with the converted info.
        when (bean.status) {
            4 -> {
                val intent = ReaderMR.get().confirmPay().apply {
                    activityPageId = audioOpener.pageId
                    data = bean
                    onDismiss {
                        bean.orderPageVo?.singleOrderDialogShowing = false
                    }
                    setRouteCallback(audioOpener.pageId, dialogCallback)
                }
                intent.start()
            }
            else -> {
                // Style 1 selects a half-screen dialog. Within it, halfScreenPayStyleHit is copied
                // into the dialog data first. A value of 1 opens vipOrderB; any other value, including
                // null, opens vipOrder.
                val isHalf = (bean.orderPageVo != null) &&
                    bean.orderPageVo?.style == 1
                if (isHalf) {
                    // Prefers the value already copied into info and falls back to the one in
                    // cgeInfo.
                    val halfScreenPayStyleHit = info?.halfScreenPayStyleHit ?: bean.orderPageVo?.cgeInfo?.halfScreenPayStyleHit
                    info?.halfScreenPayStyleHit = halfScreenPayStyleHit
                    if (halfScreenPayStyleHit == 1) {
                        val intent = ReaderMR.get().vipOrderB().apply {
                            activityPageId = audioOpener.pageId
                            data = info
                            onDismiss { bean.orderPageVo?.singleOrderDialogShowing = false }
                        }
                        intent.start()
                    } else {
                        val intent = ReaderMR.get().vipOrder().apply {
                            activityPageId = audioOpener.pageId
                            data = info
                            onDismiss { bean.orderPageVo?.singleOrderDialogShowing = false }
                        }
                        intent.start()
                    }
                } else {
                    val intent = ReaderMR.get().singleOrder().apply {
                        activityPageId = audioOpener.pageId
                        data = info
                        onDismiss { bean.orderPageVo?.singleOrderDialogShowing = false }
                    }
                    intent.start()
                }
            }
        }
    }

    /**
     * 处理章节加载结果；听书模式下同时回传 OCPC 结果。
     */
    fun onLoadResult(loadResult: LoadResult) {
        // Posts a null load event on the reader's internal bus first; a success without an xoFile
        // only posts the event.
        if (loadResult.isSuccess) {
            ReaderInsideEvents.eventBus().loadEvent().post(null)
            val file = loadResult.chapterData?.xoFile
            if (file != null) {
                Logger.log("loadResult", "loadResult: ${file.fid}_${file.chapterName}")
                audioOpener.refreshDoc(file)
            }
        } else {
            dispatchLoadResult(loadResult)
        }
        // Reporting runs for successes and failures alike.
        if (audioOpener.supportsTtsMode) {
            reportOcpcResult(loadResult)
        }
    }

    /**
     * 当前书是 OCPC 投放书时，回传加载成功或失败。
     */
    fun reportOcpcResult(loadResult: LoadResult) {
        // Skips reporting when there is no OCPC result or when its book id differs from the open
        // book; TextUtils.equals treats two nulls as equal.
        val result = OCPCManager.getOcpcResult() ?: return
        if (!TextUtils.equals(result.bookInfo?.bookId, audioOpener.bookId)) {
            return
        }
        when {
            loadResult.isSuccess -> OCPCManager.reportLoadSuccess()
            // Code 0 with an exception is reported as a response-code error or a network error;
            // code 0 without an exception reports nothing.
            loadResult.code == 0 -> {
                val exception = loadResult.exception
                if (exception != null) {
                    if (exception.isResponseCodeException) {
                        OCPCManager.reportResponseError()
                    } else {
                        OCPCManager.reportNetworkError()
                    }
                }
            }
            // Failure codes other than 0, 5 and 6 are not reported.
            loadResult.code == 5 || loadResult.code == 6 -> {
                OCPCManager.reportLoadFailure()
            }
        }
    }

    /** 短篇取下一本书，否则取终章推荐的第一本书。 */
    fun findRecommendBook(bean: LoadOneChapterBean): BaseBookInfo? {
        // With shortTag 1 the next book from the open-book live data is used; otherwise the first
        // read-end book is used. In both branches the recommendation's chapterId is overwritten
        // with the entry's chapter id, which becomes null when chapterInfo is missing.
        return if (bean.shortTag == 1) {
            val bookOpenBean: BookOpenBean? = audioOpener.readerVM.bookOpenLiveData.value
            bookOpenBean?.nextBookInfo?.let {
                it.recommendBookInfo?.apply { chapterId = it.chapterInfo?.chapterId }
                it.recommendBookInfo
            }
        } else {
            val readEndResponse = bean.readEndResponse
            if (!readEndResponse?.readEndBooks.isNullOrEmpty()) {
                bean.readEndResponse?.readEndBooks?.getOrNull(0)?.let {
                    it.recommendBookInfo?.apply { chapterId = it.chapterInfo?.chapterId }
                    it.recommendBookInfo
                }
            } else null
        }
    }

    /** 书籍被移除：删除本地书籍与章节后退出。 */
    fun onRemoved(msg: String) {
        ToastUtil.show(msg)
        // Book and chapter rows are deleted on an IO task, while exit and the shelf refresh run at
        // once without waiting for the delete.
        TaskManager.launchIO {
            val bookId = audioOpener.bookId
            Database.bookDao()
                .deleteByBookIds(*arrayOf(bookId))
            Database.chapterDao()
                .deleteByBookIds(*arrayOf(bookId))
        }
        audioOpener.exit()
        BookshelfManagerHolder.get().refreshShelfEvent().post(null)
    }

    fun handleBookFinished(bean: LoadOneChapterBean) {
        // Auto-plays a recommendation only when ReaderConfig.check() passes and one is found;
        // otherwise it shows the finished toast and seeks back to position 0.
        if (ReaderConfig.check()) {
            val recommendBook = findRecommendBook(bean)
            if (recommendBook != null) {
                audioOpener.playBook(
                    recommendBook,
                    buildSourceNode(recommendBook, bean.readEndResponse).toJson()
                )
                return
            }
        }
        ToastUtil.show("当前书已播完")
        audioOpener.seekTo(0, false)
    }

    /** 优先展示解锁位的广告解锁，其次展示充值挽留位的广告解锁。 */
    fun handleAdUnlock(vo: OrderPageVo?) {
        // The unlock operation wins when its isAdUnlock is true. The exit-retain operation is used
        // only as a fallback, and when neither qualifies no offer is shown.
        var target = if (vo != null && vo.unlockOperate != null &&
            vo.unlockOperate?.isAdUnlock == true
        ) {
            vo.unlockOperate
        } else null
        if (target == null && vo?.cgeInfo?.exitRetainOperate?.isAdUnlock == true) {
            target = vo.cgeInfo?.exitRetainOperate
        }
        if (target != null) {
            audioOpener.showAdUnlockOperation(target)
        }
    }
}
