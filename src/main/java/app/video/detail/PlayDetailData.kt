/*
 * Declares the play-detail page's observable events: playback rate, unlock info, definition
 * option, preload and load info, load state and current page item. Each is an EventSender, and an
 * implementation comes from ObservableHostFactory.
 */
package app.video.detail

import com.dz.business.video.data.PageItem
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.detail.data.UnlockInfo
import com.dz.business.video.feed.detail.ui.component.VideoDefinitionOption
import event.EventSender
import event.ObservableHost
import event.EventFactory as ObservableHostFactory

interface PlayDetailData : ObservableHost {

  val playbackRate: EventSender<Float> // 倍速

  val unlockInfo: EventSender<UnlockInfo>

  val chapterSelector: EventSender<VideoDefinitionOption> // 切换清晰度

  val preloadInfo: EventSender<VideoLoadInfo>


  val loadInfo: EventSender<VideoLoadInfo>

  val loadState: EventSender<LoadState>

  val pageItem: EventSender<PageItem>

  companion object PROVIDER {
    fun get(): PlayDetailData {
      return ObservableHostFactory.of(PlayDetailData::class.java)
    }
  }

  /**
   * Pairs load info with a position; they start as null and 0 until a sender sets them.
   */
  class LoadState {
    var loadInfo: VideoLoadInfo? = null
    var position = 0
  }

}
