package com.dz.business.reader

import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.reader.data.OrderPageVo
import com.dz.business.reader.data.ReloadChapterEventInfo
import event.EventFactory
import event.EventSender
import event.ObservableHost
import reader.xo.base.XoFile
import reader.xo.config.AnimType

/**
 * 阅读器内部事件：章节打开、加载、结束，样式与翻页方式变化，订购页，重新加载章节。
 */
interface ReaderInsideEvents : ObservableHost {

    /** A chapter became the current one on screen. */
    fun chapterOpenEvent(): EventSender<XoFile>

    /** The last page of a chapter (its fid) is shown. */
    fun chapterEndEvent(): EventSender<String>

    /** A chapter load succeeded. */
    fun chapterLoaded(): EventSender<Any?>

    fun loadEvent(): EventSender<Any?>

    /** Background or night mode changed. */
    fun colorStyleChanged(): EventSender<Any?>

    fun animTypeChanged(): EventSender<AnimType>

    fun getPageLiveData(): EventSender<Any?>

    fun getReaderFontColorTagEvent(): EventSender<Any?>

    /** Reload the chapter on screen (after an order or recharge). */
    fun getReloadChapterLiveData(): EventSender<ReloadChapterEventInfo>

    fun insertPageAdSender(): EventSender<Any?>

    fun orderPageShow(): EventSender<OrderPageVo?>

    /** Close the order dialogs. */
    fun closeEvent(): EventSender<Any?>

    fun previewEvent(): EventSender<String?>

    fun shareInfo(): EventSender<ShareInfoBean>

    companion object {
        @get:JvmName("instanceValue")
        val instance: ReaderInsideEvents by lazy { EventFactory.create(ReaderInsideEvents::class.java) }
        val bus: ReaderInsideEvents get() = instance

        fun get(): ReaderInsideEvents = instance
        fun getInstance(): ReaderInsideEvents = instance
        fun eventBus(): ReaderInsideEvents = instance
    }
}
