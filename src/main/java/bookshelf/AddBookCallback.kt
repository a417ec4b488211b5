/*
 * The base class for add-to-shelf callbacks; it carries a loading flag that callers set and read.
 */
package bookshelf

import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.network.requester.RequestException

/**
 * 加入书架的回调。请求进行中 [isLoading] 为 true，这时再次加入会被忽略。
 */
abstract class AddBookCallback {
    private var loading = false

    fun isLoading(): Boolean = loading

    /**
     * The flag is only stored here. Nothing in this class clears it on success or error, so
     * whoever sets it true must reset it.
     */
    fun setLoading(value: Boolean) {
        loading = value
    }

    open fun onStart() {}

    abstract fun onSuccess(bookInfo: BookEntity)

    abstract fun onError(e: RequestException)
}
