package request

/**
 * The parameters of an operation fetch (1030): which operations the page asks for, and the book,
 * chapter or operation they are for. BCommonBridge.fetchOperation sends them with
 * Opera1030Request.withOpera1030Params.
 */
open class RequestToken {

    private val params = linkedMapOf<String, Any>()

    fun toMap(): Map<String, Any> = params

    fun build(): RequestToken = this

    fun withBookId(bookId: String) = apply { params["bookId"] = bookId }

    /** For the reader's in-page ads: the book and whether it is charged. */
    fun setParams(bookId: String, charge: Int?) = apply {
        params["bookId"] = bookId
        charge?.let { params["charge"] = it }
    }

    /** For the exit-reader recommendation of one operation at the current chapter. */
    fun setParams(operateId: String, bookId: String, chapterIndex: Int) = apply {
        params["operateId"] = operateId
        params["bookId"] = bookId
        params["chapterIndex"] = chapterIndex
    }

    fun includeCoupon() = apply { params["coupon"] = 1 }

    fun includeTime() = apply { params["time"] = 1 }

    fun includeCount() = apply { params["count"] = 1 }

    fun includeCallback() = apply { params["callback"] = 1 }

    fun includeReadTime() = apply { params["readTime"] = 1 }
}
