/*
 * Declares the shelf module's service contract and its collect callback. getInstance can return
 * null, so every caller must handle that case. Shelf changes reach listeners registered with
 * addDataListener, and removeDataListener takes them off again. Add and collect calls report back
 * through callbacks that carry their own loading flag.
 */
package bookshelf

import androidx.fragment.app.Fragment
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.network.requester.RequestException
import service.IService
import servicemanager.ServiceManager

/**
 * 书架模块对外的服务：书架页与书架状态，加入书架，收藏/取消收藏短剧。由书架模块登记实现。
 */
interface BookShelfManager : IService {

    fun createShelfFragment(): Fragment

    fun isShelfEmpty(): Boolean

    /** 书架列表正在刷新 */
    fun isRefreshing(): Boolean

    /** 书架上最近更新的一本（查本地书籍表） */
    fun getShelfFirstBook(): BookEntity?

    fun addDataListener(listener: ShelfDataListener)

    /**
     * Pass the same listener instance that was given to addDataListener.
     */
    fun removeDataListener(listener: ShelfDataListener)

    /** 加入书架（1102 type 1），成功后写入本地书籍表 */
    fun addBookToShelf(bookId: String, chapterId: String?, source: String, addType: String, callback: AddBookCallback)

    /** 取消收藏短剧（1154） */
    fun removeToCollect(bookId: String, callback: CollectCallback)

    /** 收藏短剧（1154） */
    fun addToCollect(bookId: String, source: String, addType: String, callback: CollectCallback)

    /**
     * 收藏/取消收藏的回调。请求进行中 [isLoading] 为 true，这时再次请求会被忽略。
     */
    abstract class CollectCallback {
        // A plain field with no synchronization, so set and read it on one thread.
        private var loading = false

        fun isLoading(): Boolean = loading

        fun setLoading(value: Boolean) {
            loading = value
        }

        open fun onStart() {}

        abstract fun onSuccess(bookId: String)

        // The default does nothing, so subclasses override it only when they need to show a
        // failure; e may be null.
        open fun onError(e: RequestException?, msg: String) {}
    }

    companion object {
        /** 书架模块不在时为 null */
        fun getInstance(): BookShelfManager? = ServiceManager.get(BookShelfManager::class.java)
    }
}
