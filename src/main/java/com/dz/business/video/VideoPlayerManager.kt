/*
 * Routes player events. Every event passed to dispatchEvent goes to the shared
 * PlayerEventDispatcher first, then to a private wrapper that reacts to two codes by dispatching
 * follow-up events on the same dispatcher. The wrapper tracks the current page item, which it uses
 * for play, stop, pause and switch events. It also tracks the vid of the last prepared item, so
 * repeated prepare requests for one video are skipped. bindLifecycle attaches an observer that
 * turns page lifecycle callbacks into pause, stop and switch events for the current item, so those
 * fire only after a page change has set it.
 */
package com.dz.business.video

import android.app.Activity
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dz.business.video.data.PageItem
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.VideoItemUtil
import app.player.event.PlayerEvent
import app.player.event.PlayerEventDispatcher

/**
 * 播放事件分发中心。
 */
class VideoPlayerManager {
    /**
     * Shared by the manager and the wrapper, so listeners on it receive both the incoming events
     * and the events the wrapper derives from them.
     */
    val dispatcher = PlayerEventDispatcher()
    private var playEventWrapper: PlayEventWrapper

    init {
        // 创建内部事件包装器
        playEventWrapper = PlayEventWrapper(dispatcher)
    }

    fun dispatchEvent(event: PlayerEvent) {
        dispatcher.dispatch(event)
        // Runs after dispatch, so listeners see the original event before any prepare, start or
        // stop event that it triggers.
        playEventWrapper.handleEvent(event)
    }

    // 绑定生命周期
    fun bindLifecycle(owner: LifecycleOwner?) {
        // A null owner is ignored; each call adds a new observer, so binding one owner twice makes
        // every callback emit twice.
        owner?.let {
            playEventWrapper.observeLifecycle(it.lifecycle)
        }
    }

    /**
     * 视频事件统一封装处理类
     * 管理视频播放/准备/停止/切换逻辑，并跟随生命周期自动触发
     */
    private class PlayEventWrapper(private val dispatcher: PlayerEventDispatcher) {

        // 当前页面项，包含视频数据和状态
        private var currentItem: PageItem? = null

        // 已准备播放的视频ID，防止重复准备
        private var currentItemId: String? = null

        /**
         * 生命周期观察者，自动触发播放与停止逻辑
         */
        fun observeLifecycle(lifecycle: Lifecycle) {
            // The flags belong to this observer, so each bound lifecycle keeps its own state, and
            // onPause clears both after checking them.
            val observer = object : DefaultLifecycleObserver {
                var fragmentStarted = false
                var activityStopped = false

                /**
                 * 页面恢复时记录状态，Fragment 下发暂停事件
                 */
                override fun onResume(owner: LifecycleOwner) {
                    fragmentStarted = true
                    // A Fragment gets a pause event for the current item on resume; an Activity
                    // gets one from onStop instead.
                    if (owner is Fragment) {
                        notifyPause()
                    }
                }

                /**
                 * 页面暂停时，停止播放（分别处理 Fragment 和 Activity）
                 */
                override fun onPause(owner: LifecycleOwner) {
                    // Stop for the current item fires only if the matching flag was set earlier:
                    // onResume for a Fragment, onStop for an Activity; owners of any other type
                    // never trigger it.
                    if (owner is Fragment) {
                        if (fragmentStarted) {
                            notifyItemStop() // 播放停止
                        }
                    } else if (owner is Activity) {
                        if (activityStopped) {
                            notifyItemStop()
                        }
                    }
                    // Reset on every pause, so the next stop check needs a fresh onResume or
                    // onStop.
                    fragmentStarted = false
                    activityStopped = false
                }

                /**
                 * 页面销毁时，移除观察者并通知当前项
                 */
                override fun onDestroy(owner: LifecycleOwner) {
                    // Removed first so no further callbacks reach this observer; the switch event
                    // then goes out only if a current item exists.
                    lifecycle.removeObserver(this)
                    currentItem?.let { notifyItemSwitch(it) }
                }

                override fun onStart(owner: LifecycleOwner) {
                    Logger.d("PlayEventWrapper", "onStart owner:" + owner)
                }

                /**
                 * 记录 Activity 停止状态，用于后续播放停止判断
                 */
                override fun onStop(owner: LifecycleOwner) {
                    // Set for every owner type, but only an Activity also gets a pause event here.
                    activityStopped = true
                    if (owner is Activity) {
                        notifyPause()
                    }
                }

            }
            lifecycle.addObserver(observer)
        }

        /**
         * 记录当前项并开始播放
         */
        private fun startPlayback(item: PageItem) {
            // Set before dispatch, so later pause, stop and switch notifications refer to this
            // item.
            currentItem = item
            val startEvent = PlayerEvent(4002).apply {
                pageItem = item
            }
            dispatcher.dispatch(startEvent) // 播放事件
        }

        /**
         * 停止播放
         */
        private fun stopPlayback(item: PageItem) {
            // Clearing the prepared vid when it matches lets a later 2004 event for the same video
            // prepare it again; e.g. prepared vid a, stopping an item with vid a resets it to
            // null.
            if (currentItemId == VideoItemUtil.getVid(item)) {
                currentItemId = null
            }
            val stopEvent = PlayerEvent(4006). apply {
                pageItem = item
            }
            dispatcher.dispatch(stopEvent) // 停止事件
        }

        /**
         * 页面切换事件处理，切换 currentItem 并触发播放/停止
         */
        private fun handlePageChange(event: PlayerEvent) {
            // Compared with equals: the old item is stopped only when a different one arrives, yet
            // the new item is started in both cases. A null pageItem stops the old item without
            // starting anything or clearing currentItem.
            if (event.pageItem != currentItem) {
                currentItem?.let { stopPlayback(it) }
            }
            event.pageItem?.let { startPlayback(it) }
        }

        /**
         * 触发视频准备（预加载）
         */
        private fun prepareItem(item: PageItem) {
            val prepareEvent = PlayerEvent(4003).apply {
                pageItem = item
            }
            dispatcher.dispatch(prepareEvent) // 准备事件
            // Recorded after dispatch; handleEvent compares against it to skip repeat prepares.
            currentItemId = VideoItemUtil.getVid(item) // 记录已准备项
        }

        /**
         * 通知该项的切换事件
         */
        private fun notifyItemSwitch(item: PageItem) {
            val switchEvent = PlayerEvent(4007).apply {
                pageItem = item
            }
            dispatcher.dispatch(switchEvent) // 切换事件
        }

        /**
         * 当前播放项停止
         */
        private fun notifyItemStop() {
            // Nothing is dispatched while no item has been started.
            val completeEvent = currentItem?.let { item ->
                PlayerEvent(4005). apply {
                    pageItem = item
                }
            }
            completeEvent?.let { dispatcher.dispatch(it) }
        }

        /**
         * 通知当前播放项暂停
         */
        private fun notifyPause() {
            // Like the stop notification, this sends nothing until startPlayback has set
            // currentItem.
            val pauseEvent = currentItem?.let { item ->
                PlayerEvent(4004). apply {
                    pageItem = item
                }
            }
            pauseEvent?.let { dispatcher.dispatch(it) }
        }

        /**
         * 内部事件路由，区分不同类型事件进行处理
         */
        fun handleEvent(event: PlayerEvent) {
            // Only codes 2004 and 4001 cause follow-up events; every other code was already
            // dispatched by the caller and ends here.
            when (event.code) {
                2004 -> {
                    // 该视频项尚未准备时进行准备
                    event.pageItem?.let {
                        // TextUtils.equals counts two nulls as equal, so an item with a null vid
                        // is not prepared while no vid is recorded.
                        if (!TextUtils.equals(VideoItemUtil.getVid(it), currentItemId)) {
                            prepareItem(it)
                        }
                    }
                }

                4001 -> {
                    // 处理页面切换
                    handlePageChange(event)
                }
            }
        }
    }
}
