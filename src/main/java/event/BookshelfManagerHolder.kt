package event

import com.dz.business.base.shelf.intent.EditBookMode

/**
 * 书架的事件：编辑模式切换、书架需要刷新。
 */
interface BookshelfManagerHolder : ObservableHost {

    fun editBookMode(): EventSender<EditBookMode>

    fun refreshShelfEvent(): EventSender<Any?>

    /** 这部剧被收藏了（剧 ID） */
    fun addShelfEvent(): EventSender<String>

    /** 这部剧被取消收藏了（剧 ID） */
    fun removeShelfEvent(): EventSender<String>

    /** 这些剧被取消收藏了（剧 ID） */
    fun batchRemoveShelfEvent(): EventSender<List<String>>

    companion object {
        private val host: BookshelfManagerHolder by lazy { EventFactory.create(BookshelfManagerHolder::class.java) }

        fun get(): BookshelfManagerHolder = host

        fun getInstance(): BookshelfManagerHolder = host
    }
}
