/*
 * Request classes for the reader's server endpoints, each an ApiRequest typed by the response
 * model it expects. Setters add named parameters through the params put extension and return the
 * request's own type, so calls chain before sending. Classes without setters add no parameters of
 * their own here.
 */
package v0

import app.network.ApiRequest
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.data.CatalogBean
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import params.put
import request.LoadParam

/** 1301: what the reader needs when it opens a book. */
class BookInfo : ApiRequest<HttpResponseModel<BookOpenBean>>() {
    /**
     * Booleans go out as numbers: personalRecommend true gives personalRecommend=1. The nullable
     * ids, source and sessionId are handed to put as they are.
     */
    fun setOpenParams(
        bookId: String,
        chapterId: String?,
        source: String?,
        personalRecommend: Boolean,
        nextBookId: String?,
        sessionId: String?,
    ): BookInfo = put("bookId", bookId).put("chapterId", chapterId).put("source", source)
        .put("personalRecommend", if (personalRecommend) 1 else 0).put("nextBookId", nextBookId)
        .put("sessionId", sessionId)
}

/** 1502: one chapter's content, or what stands in its place. */
class ChapterContent : ApiRequest<HttpResponseModel<LoadOneChapterBean>>() {
    /**
     * An empty chapterId becomes null before put, so empty and missing reach put alike; autoPay
     * true or false becomes 1 or 0, and null stays null.
     */
    fun buildRequest(param: LoadParam): ChapterContent = put("bookId", param.bookId)
        .put("chapterId", param.chapterId.takeIf { it.isNotEmpty() })
        .put("index", param.index)
        .put("autoPay", param.autoPay?.let { if (it) 1 else 0 })
        .put("readProgressWords", param.readProgressWords)

    /**
     * Kept apart from buildRequest and can be chained after it, since both return ChapterContent.
     */
    fun setSource(source: String): ChapterContent = put("source", source)
}

/** 1307: the welfare widget's report. */
class BookDetail : ApiRequest<HttpResponseModel<Any>>() {
    fun setWidgetType(type: Int): BookDetail = put("type", type)
}

/** 1316: whether the book is on the user's shelf. */
class BookshelfStatus : ApiRequest<HttpResponseModel<Any>>() {
    fun setShelfBookId(bookId: String): BookshelfStatus = put("bookId", bookId)
}

class BookSearch : ApiRequest<HttpResponseModel<Any>>()
class Logger : ApiRequest<HttpResponseModel<Any>>()
class ExposableComponent : ApiRequest<HttpResponseModel<Any>>()
class ReadingConfig : ApiRequest<HttpResponseModel<Any>>()
/** 1306: what follows a chapter once it is opened (changes, word counts, end-of-chapter items). */
class ChapterAuthorInfo : ApiRequest<HttpResponseModel<ChapterOpenBean>>() {
    /**
     * ver may be null; contentMissing is sent as the number given.
     */
    fun setParams(bookId: String, chapterId: String, ver: String?, contentMissing: Int): ChapterAuthorInfo =
        put("bookId", bookId).put("chapterId", chapterId).put("ver", ver).put("contentMissing", contentMissing)
}
class UserCoupons : ApiRequest<HttpResponseModel<Any>>()
class Recommendations : ApiRequest<HttpResponseModel<Any>>()
class RewardStatus : ApiRequest<HttpResponseModel<Any>>()
class BookBatch : ApiRequest<HttpResponseModel<Any>>()
/** 1312: a book's catalog. */
class ChapterCatalog : ApiRequest<HttpResponseModel<CatalogBean>>() {
    fun setBookId(bookId: String?): ChapterCatalog = put("bookId", bookId)
}
class ParagraphComments : ApiRequest<HttpResponseModel<Any>>()
class ReadingStats : ApiRequest<HttpResponseModel<Any>>()
class PurchaseRecord : ApiRequest<HttpResponseModel<Any>>()
class AdConfig : ApiRequest<HttpResponseModel<Any>>()
class BookReviews : ApiRequest<HttpResponseModel<Any>>()
