/*
 * Per-item state for loading and playing a short-drama chapter, extending the shared base video
 * info. The server status code in `code` decides whether the video may play or an unlock page is
 * needed. Progress lookups hash the book id plus the current chapter id into a key for the
 * player's progress recorder.
 */
package com.dz.business.video.data

import com.bytedance.playerkit.player.utils.ProgressRecorder
import com.bytedance.playerkit.utils.MD5
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.data.bean.BaseVideoInfo
import com.dz.business.base.video.data.ActorCardInfoVo
import com.dz.business.base.video.data.BookHint
import com.dz.business.base.video.data.VideoChapterInfo
import com.dz.business.track.trace.SourceNode

class VideoLoadInfo : BaseVideoInfo() {
    companion object {
        /**
         * Values for `loadStatus`; the STATUS constants below are compared with `code`.
         */
        const val LOAD_STATUS_LOADING = 0
        const val LOAD_STATUS_LOADED = 1
        const val LOAD_STATUS_ERROR = 2
        /** 正常放行 */
        const val STATUS1 = 1
        /** 强解锁或预算使用完毕，正常放行 */
        const val STATUS2 = 2
        /**  预赠送使用完毕，正常放行 */
        const val STATUS3 = 3
        /**  达到免费赠送阈值或解锁阈值外没有预赠送，按照走原始购买流程 */
        const val STATUS4 = 4
        /**  只能观看付费章节 */
        const val STATUS5 = 5
        /** 试看回调接口 */
        const val STATUS6 = 6
        /** VIP阅读 */
        const val STATUS7 = 7
        /** 锁章推荐样式 */
        const val STATUS8 = 8
        /** 锁章广告样式 */
        const val STATUS9 = 9
        /** 锁章标题样式 */
        const val STATUS10 = 10
        /** IAA免费赠送阈值或解锁阈值外正常放行 */
        const val STATUS11 = 11

        /** 签约页2.0 */
        const val STATUS12 = 12
    }

    var exposureSourceNode: SourceNode? = null
    var chapterInfo: VideoChapterInfo? = null

    var msg: String? = null
    var code: Int? = null //状态码

    var hint: BookHint? = null

    var shareConfInfosVo: ShareInfoBean? = null //分享弹窗信息
    var orderPageVo: VideoOrderPageVo? = null //解锁章节所需信息
    var actorCardInfoVos: List<ActorCardInfoVo>? = null //剧解锁的章节对应演员的信息列表
    var tryPlayInfoVo: TryPlayInfoVo? = null
    var readEndResponse: ReadEndResponse? = null

    /**
     * Starts as LOADED, so a new item counts as loaded until its status is changed to LOADING or
     * ERROR.
     */
    var loadStatus = LOAD_STATUS_LOADED //正在加载、加载错误
    var loadStartTime: Long = 0L
    var loadEndTime: Long = 0L

    var hasAutoJumpedToDetail: Boolean = false // 标记当前剧的自动跳转详情页状态

    /** 视频流落地页来源 */
    var sourceScene: String? = null

    /** 来源（BranoViaStack 的 json） */
    var source: String? = null

    /** 强制打开充值弹窗时记录打开来源 */
    var openRechargeFrom: OpenRechargeFromEnum =
        OpenRechargeFromEnum.TYPE_NORMAL

    /**
     * MD5 of the book id joined to the chapter id; a missing chapter is appended as the text
     * "null", so each chapter of a book gets its own key.
     */
    private fun getItemVid(): String {
        return MD5.getMD5(bookId + chapterInfo?.chapterId)
    }

    /** 复制书籍信息
     * @param bookInfo 书籍信息
     */
    fun copyInfo(bookInfo: VideoLoadInfo) {
        // Copies only these book-level fields; chapter, status code, load state and tracking
        // fields stay as they were.
        bookId = bookInfo.bookId
        bookName = bookInfo.bookName
        introduction = bookInfo.introduction
        totalChapterNum = bookInfo.totalChapterNum
        shareConfInfosVo = bookInfo.shareConfInfosVo
        readEndResponse = bookInfo.readEndResponse
        orderPageVo = bookInfo.orderPageVo
    }

    /**
     * Uses the recorded position when it is zero or more; a negative result falls back to the
     * chapter's continue position, or 0 if there is none.
     */
    fun getRecordProgress(): Long {
        var progress = ProgressRecorder.getProgress(getItemVid())
        if (progress < 0) {
            progress = chapterInfo?.continueStartPosition ?: 0
        }
        return progress
    }

    /**
     * Code 5 equals STATUS5, so an IAA-mode item also makes needShowOrder() return true; both
     * cgeMode 1 and IAA page data are needed.
     */
    fun isIAAMode() = code == 5 && orderPageVo?.cgeMode == 1 && orderPageVo?.iaaPageShowInfoVo != null


    /** 视频可播放 */
    fun loadVideoUrlSuccess() = code == STATUS1
            || code == STATUS2
            || code == STATUS3
            || code == STATUS11

    /** 需要显示解锁页 */
    fun needShowOrder() = code == STATUS4 || code == STATUS5
}
