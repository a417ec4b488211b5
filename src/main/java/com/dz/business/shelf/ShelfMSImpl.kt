package com.dz.business.shelf

import event.BookshelfManagerHolder
import androidx.fragment.app.Fragment
import bookshelf.AddBookCallback
import bookshelf.BookShelfManager
import bookshelf.ShelfDataListener
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.repository.entity.BookEntity
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.data.VideoShelfRequestBook
import com.dz.business.shelf.network.ShelfApi
import com.dz.business.shelf.ui.page.ShelfMainFragment
import com.dz.business.shelf.utils.ShelfDataUtil
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.network.withFinally
import com.dz.foundation.network.withOnError
import com.dz.foundation.network.withOnStart
import com.dz.foundation.network.withOnSuccess
import database.DBHelper
import kotlinx.coroutines.runBlocking

/**
 * Implements BookShelfManager; ShelfModule binds it in ServiceManager. Shelf adds and video
 * collects go through ShelfApi and report to the caller's callback.
 */
class ShelfMSImpl : BookShelfManager {
    override fun createShelfFragment(): Fragment {
        return ShelfMainFragment()
    }

    override fun isShelfEmpty(): Boolean = ShelfDataUtil.getBookList().isEmpty()

    override fun isRefreshing(): Boolean {
        return ShelfMainVM.getRefreshFlag()
    }

    /**
     * runBlocking holds the calling thread until the DAO query returns, so a main-thread caller
     * waits on the database.
     */
    override fun getShelfFirstBook(): BookEntity? = runBlocking {
        DBHelper.bookDao().queryFirstShelfBook()
    }

    override fun addDataListener(listener: ShelfDataListener) {
        ShelfDataUtil.addListener(listener)
    }

    override fun removeDataListener(listener: ShelfDataListener) {
        ShelfDataUtil.removeListener(listener)
    }

    override fun addBookToShelf(
        bookId: String,
        chapterId: String?,
        source: String,
        addType: String,
        callback: AddBookCallback
    ) {
        // While the callback reports loading, a repeat call is dropped with no callback at all.
        // The flag is cleared in withFinally, so both success and error reset it.
        if (callback.isLoading()) {
            return
        }
        val books = mutableListOf<ShelfRequestBook>().apply {
            add(ShelfRequestBook().also { book ->
                book.bookId = bookId
                // A null chapterId is sent as an empty string.
                book.chapterId = chapterId.orEmpty()
                book.source = source
            })
        }
        callback.setLoading(true)
        ShelfApi.get().requestAddBooks().setBookParams(
            1,
            bookList = books, addType = addType
        ).withOnStart {
            callback.onStart()
        }.withOnSuccess {
            val lastResponse = it
            val bookshelfBooks = lastResponse.data?.bookshelfBooks
            // Without bookshelfBooks there is no merge and no onSuccess, but loading is still
            // cleared and any push operation still shows.
            if (bookshelfBooks != null) {
                ShelfDataUtil.mergeShelfData(lastResponse.data!!) { bookshelfData ->
                    ShelfInsideEvents.get().shelfEvent.post(bookshelfData)
                }
                // Only the first returned book is reported and stored, marked add_to_shelf = 1
                // first.
                val shelfBook = bookshelfBooks.getOrNull(0)
                shelfBook?.toBookEntity(0)?.apply {
                    add_to_shelf = 1
                }?.let {
                    callback.onSuccess(it)
                    DBHelper.bookDao().insertOrUpdate(it)

                }
            }
            it.data?.pushConfOpera?.let { pushConfOpera ->
                OperationManager.action(
                    ActivityStack.currentActivity(),
                    pushConfOpera)
            }
        }.withOnError {
            callback.onError(it)
        }.withFinally {
            callback.setLoading(false)
        }.send()
    }

    override fun removeToCollect(bookId: String, callback: BookShelfManager.CollectCallback) {
        if (callback.isLoading()) {
            return
        }
        callback.setLoading(true)
        val books = mutableListOf<VideoShelfRequestBook>().apply {
            add(VideoShelfRequestBook(bookId))
        }
        ShelfApi.get().requestVideoShelfAdd().setBookInfos(books).withOnStart {
            callback.onStart()
        }.withOnSuccess {
            // A reply that reaches withOnSuccess but is not isSuccess is reported as an error with
            // no throwable.
            if (it.isSuccess()) {
                RecordInsideEvents.get().videoShelfEvent.post(it.data)
                DBHelper.videoDao().remove(bookId)
                callback.onSuccess(bookId)
                BookshelfManagerHolder.get().removeShelfEvent().post(bookId)

                it.data?.showPushGuideDialog()
            } else {
                callback.onError(null, it.msg.toString())
            }

        }.withOnError {
            // Response-code failures pass the cause message; a missing message becomes the text
            // "null" through toString.
            if(it.isResponseCodeException()){
                callback.onError(it, it.cause?.message.toString())
            }else{
                callback.onError(it, "取消收藏失败")
            }

        }.withFinally {
            callback.setLoading(false)
        }.send()

    }

    override fun addToCollect(
        bookId: String,
        source: String,
        addType: String,
        callback: BookShelfManager.CollectCallback
    ) {
        if (callback.isLoading()) {
            return
        }
        val books = mutableListOf<VideoShelfRequestBook>().apply {
            add(VideoShelfRequestBook(bookId).also { book ->
                book.source = source
            })
        }
        callback.setLoading(true)
        ShelfApi.get().requestVideoShelfAdd().setBookInfosWithAddType(
            books,
            addType,
        ).withOnStart {
            callback.onStart()
        }.withOnSuccess {
                if (it.isSuccess()) {
                    RecordInsideEvents.get().videoShelfEvent.post(it.data)
                    callback.onSuccess(bookId)
                    DBHelper.videoDao().add(bookId)
                    BookshelfManagerHolder.get().addShelfEvent().post(bookId)

                    it.data?.showPushGuideDialog()
                } else {
                    callback.onError(null, it.msg.toString())
                }
        }.withOnError {
            if(it.isResponseCodeException()){
                callback.onError(it, it.cause?.message.toString())
            }else{
                callback.onError(it, "添加收藏失败")
            }
        }.withFinally {
            callback.setLoading(false)
        }.send()
    }
}
