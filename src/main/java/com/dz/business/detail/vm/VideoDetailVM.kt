/*
 * Page view model for a video detail screen. loadVideoDetail fetches the detail by the intent's
 * bookId and current chapter, posts it to the first-screen or refresh LiveData, and reports the
 * CREATE scene's start, result or error to the event receiver. updateChapters stores the chapter
 * list and index, marks the current chapter, and resets the paged list that subChapters rebuilds
 * on demand through buildSubChapters. toggleFavorite chooses add or remove from the flag set by
 * setFavorite, and the toast callbacks report the result.
 */
package com.dz.business.detail.vm

import bookshelf.BookShelfManager
import callback.VideoDetailCallback
import com.dz.business.base.detail.intent.VideoDetailIntent
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.video_feed.data.CatalogChapterInfo
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.EventCallbackHost
import com.dz.business.base.vm.event.PageSceneEnum
import com.dz.business.detail.data.ReadDetailBookVo
import com.dz.business.detail.data.Rep1304
import com.dz.business.detail.data.VideoSubChapter
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import livedata.ObservableData as AppLiveData
import network.DetailNetwork
import kotlin.math.roundToInt

class VideoDetailVM : PageVM<VideoDetailIntent>(), EventCallbackHost<VideoDetailCallback> {
    /** Both supertypes have onCleared; the callbacks are released with the view model. */
    override fun onCleared() {
        super<EventCallbackHost>.onCleared()
    }

    /**
     * 首屏
     */
    val detailLiveData = AppLiveData<Rep1304>()

    /**
     * 刷新页面
     */
    val refreshLiveData = AppLiveData<Rep1304>()

    val subChaptersLiveData = AppLiveData<List<VideoSubChapter>>()

    val chaptersLiveData = AppLiveData<List<CatalogChapterInfo>>()
    var indexLiveData = AppLiveData<Int>()
        private set

    /**
     * Null until updateChapters runs; subChapters counts a null list as zero chapters.
     */
    var chapters: List<CatalogChapterInfo>? = null
        private set
    private var favorite: Boolean = false

    var currentIndex : Int = 0
        private set

    /**
     * 获取剧集详情
     */
    fun loadVideoDetail(type: Int = 0) {
        // A null bookId or chapter id is passed to the request unchanged.
        val key = intent?.bookId
        DetailNetwork.get().detailApi()
            .videoDetail(key, intent?.currentChapterId)
            .onStart { getEventReceiver()?.onSceneFinished(PageSceneEnum.CREATE) }
            .onResponse {
                // Type 1 is a refresh. It posts only to refreshLiveData and skips assigning source
                // nodes. Any other value is treated as the first screen.
                if (type == 1) {
                    it.data?.let { refreshLiveData.gz(it) }
                } else {
                    it.data?.readDetailBookVos?.let { assignSourceNodes(it) }
                    it.data?.let { detailLiveData.gz(it) }
                }
                // The second argument is true when the response carries no data.
                getEventReceiver()?.onSceneChanged(PageSceneEnum.CREATE, it.data == null) }
            .onError { getEventReceiver()?.onSceneError(PageSceneEnum.CREATE, it) }
            .send()
    }

    fun updateChapters(index: Int, chapters: List<CatalogChapterInfo>) {
        // currentIndex must be set before buildSubChapters reads it. Pages are rebuilt from
        // scratch (the getter refills the cleared list), so pages from a previous list never linger.
        currentIndex = index
        this.chapters = chapters
        subChapters.clear()
        subChaptersLiveData.gz(subChapters)
        this.chapters?.forEach {
            it.bookId = intent?.bookId
            it.isCurrentSelected = it.chapterId == intent?.currentChapterId
        }
        // Posts the same list whose items were just tagged with bookId and selection.
        chaptersLiveData.gz(chapters)
    }

    val subChapters: MutableList<VideoSubChapter> = mutableListOf()
        get() {
            // The list is rebuilt only when empty. With zero chapters it stays empty, so every
            // read tries the rebuild again.
            if (field.isEmpty()) {
                field.addAll(buildSubChapters(chapters?.size ?: 0, currentIndex))
            }
            return field
        }

    /**
     * Splits [total] chapters into pages of 30 and marks the page holding [currentPosition].
     */
    fun buildSubChapters(total: Int, currentPosition: Int) : List<VideoSubChapter> {
        val pageSize = 30
        // Ceiling division. For example, 65 chapters give (65 + 29) / 30 = 3 pages: 0..30, 30..60
        // and 60..65. Zero chapters give no pages.
        val pageCount = (total + pageSize - 1) / pageSize
        val list = mutableListOf<VideoSubChapter>()
        for (i in 0 until pageCount) {
            val startIndex = i * pageSize
            val endIndex = (startIndex + pageSize).coerceAtMost(total)
            // endIndex is exclusive, so position 30 selects page 1, not page 0. A position outside
            // 0 until total selects no page.
            val selected = if (currentPosition in startIndex..<endIndex) 1 else 0
            val sub = VideoSubChapter(selected, startIndex, endIndex, i)
            list.add(sub)
        }
        return list
    }

    val thumbSizePx = DimenUtils.dpToPx(57f)
    /**
     * Spacing is five thumbnail widths in pixels, rounded to the nearest Int.
     */
    val spacingPx   = (thumbSizePx * 5f).roundToInt()

    /**
     * 收藏/取消收藏
     */
    fun toggleFavorite() {
        // Neither this method nor the callbacks change favorite, so the caller must update it with
        // setFavorite after the state changes.
        if(favorite){
            BookShelfManager.getInstance()?.removeToCollect(
                NullSafeUtil.nullToEmpty(intent?.bookId), RemoveFavoriteCallback()
            )
        } else {
            // A missing bookId or routeSource is sent as an empty string.
            BookShelfManager.getInstance()?.addToCollect(
                intent?.bookId ?: "",
                intent?.routeSource ?: "",
                "节目详情页",
                AddFavoriteCallback()
            )
        }
    }

    fun setFavorite(value: Boolean) {
        this.favorite = value
    }

    class RemoveFavoriteCallback : BookShelfManager.CollectCallback() {
        override fun onSuccess(bookId: String) {
            ToastUtil.show("取消收藏成功！")
        }

        override fun onError(e: RequestException?, msg: String) {
            super.onError(e, msg)
            // Response-code errors show the cause's message. If there is no cause, the toast text
            // is the string "null". Any other error shows the fixed failure text.
            if (e is RequestException && e.isResponseCodeException) {
                ToastUtil.show(e.cause?.message.toString())
            } else
                ToastUtil.show("取消收藏失败")
        }
    }

    class AddFavoriteCallback : BookShelfManager.CollectCallback() {
        override fun onSuccess(bookId: String) {
            ToastUtil.show("收藏成功，可在书架追剧列表查看")
        }

        override fun onError(e: RequestException?, msg: String) {
            super.onError(e, msg)
            // Same handling as the remove callback, with the add-failure text as the fallback.
            if (e is RequestException && e.isResponseCodeException) {
                ToastUtil.show(e.cause?.message.toString())
            } else
                ToastUtil.show("添加收藏失败")
        }
    }

    fun trackClick(title: String) {
        // Sends a page-show event, not a click event, carrying the given title.
        DzTrackEvents.get().
        pageShowEvent().setTitle(title)
            .track()
    }

    private fun assignSourceNodes(nodes: List<ReadDetailBookVo>) {
        nodes.forEachIndexed { index, reading ->
            reading.sourceNode = SourceNode().apply {
                origin = "jmxqy"
                channelId = "jj"
                channelName = "简介"
                channelPos = "0"
                contentId = NullSafeUtil.nullToEmpty(reading.bookId);
                contentName = NullSafeUtil.nullToEmpty(reading.bookName);
                contentPos = index.toString() ; // 角标从 0 开始
                contentType = "play_detail";
            }
        }
    }

    companion object
}
