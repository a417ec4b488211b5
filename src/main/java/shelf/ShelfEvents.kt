/*
 * Declares the shelf's event channels. EventFactory builds one host on first access, and both get
 * and getInstance return that host.
 */
package shelf

import com.dz.business.base.reader.data.ExitReaderAnimationInfo
import com.dz.business.base.shelf.intent.EditBookMode
import event.EventFactory
import event.EventSender
import event.ObservableHost

/**
 * 书架的事件：编辑模式切换、退出阅读页的合书动画。
 */
interface ShelfEvents : ObservableHost {

    fun editBookMode(): EventSender<EditBookMode>

    fun getExitReaderEvent(): EventSender<ExitReaderAnimationInfo>

    companion object {
        // lazy is synchronized by default, so concurrent first calls still share one host.
        private val host: ShelfEvents by lazy { EventFactory.create(ShelfEvents::class.java) }

        fun get(): ShelfEvents = host

        fun getInstance(): ShelfEvents = host
    }
}
