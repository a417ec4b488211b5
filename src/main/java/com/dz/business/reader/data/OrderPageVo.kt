/*
 * Holds the data for a chapter's order page, plus client-side state for the batch-unlock and
 * single-order dialogs. Each dialog flag's setter stamps the time of the change. blockTurnPage
 * compares the current time against those stamps. Callers set the flags as dialogs open or close,
 * then ask blockTurnPage whether a page turn should be ignored.
 */
package com.dz.business.reader.data

import android.os.SystemClock

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.recharge.data.EquityInfoBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.foundation.base.utils.Logger

data class OrderPageVo(
    var batchUnlockAct: BatchUnlockAct? = null,
    var bookAmount: Int? = 0,
    var bookAmountTitle: String? = "",
    var bookAmountUnit: String? = "",
    var buttonTips: String? = "",
    var buttonText: String? = "",
    var guideWords: String? = "",
    var chapterId: String? = "",
    var index: Int? = null,                //章节列表位置
    var bookId: String? = null,
    var chapterName: String? = "",
    var cgeInfo: RechargeDataBean? = null,
    var selectWatch: Int? = 0,           //订单勾选状态
    var showWatch: Int? = 0,             //订单是否展示勾选框
    var title: String? = "",
    var totalAmount: Int? = 0,
    var totalAmountTitle: String?,
    var totalAmountUnit: String? = "",
    var unit: Int? = 0,      //订单金额单位
    var isSssVvvFreeBook: Int? = 0,  //是否是免费书籍
    var previewContent: String? = null,//预览的内容
    val equityInfo: EquityInfoBean?,//权益数据
    val style: Int?,//权益类型
    val iapText : String?,//	iap充值引导角标文案
) : BaseBean() {



    // 批量解锁弹窗是否在展示
    var batchUnLockDialogShowing = false
        set(value) {
            field = value
            // The stamp is refreshed on every assignment, even when the value does not change.
            // elapsedRealtime is monotonic, so changes to the wall clock cannot shift the window.
            batchUnLockDialogShowingStartTime = SystemClock.elapsedRealtime()
        }
    private var batchUnLockDialogShowingStartTime: Long = 0

    // 是否需要自动展示支付弹窗
    var needAutoShowPayDialog = false

    // 单章订单弹窗是否在展示
    var singleOrderDialogShowing = false
        set(value) {
            field = value
            singleOrderDialogShowingStartTime = SystemClock.elapsedRealtime()
        }
    /**
     * This stays 0 until the flag is first assigned, but the flag is false until then, so
     * blockTurnPage cannot return true on this side.
     */
    private var singleOrderDialogShowingStartTime: Long = 0


    var refreshRequest = false

    /** The ad-unlock operation offered on the order page. */
    var unlockOperate: OperationBean? = null

    // 弹窗状态变更后 300ms 内阻止翻页
    fun blockTurnPage(): Boolean {
        val timeMillis = SystemClock.elapsedRealtime()
        val unlockDistanceTime = timeMillis - batchUnLockDialogShowingStartTime
        val singleOrderDistanceTime = timeMillis - singleOrderDialogShowingStartTime
        Logger.d(
            "ReaderListener", "$chapterName" +
                "blockTurnPage batchUnLockDialogShowing=" + batchUnLockDialogShowing
                    + " unlockDistanceTime=" + unlockDistanceTime
                    + " singleOrderDialogShowing=" + singleOrderDialogShowing
                    + " singleOrderDistanceTime =  $singleOrderDistanceTime"
        )
        // Example: the flag is set true at 10000 ms; a query at 10250 gives 250 < 300, so true; a
        // query at 10300 gives false. Once the flag is false, that side never blocks.
        return batchUnLockDialogShowing && unlockDistanceTime < 300 ||
            singleOrderDialogShowing && singleOrderDistanceTime < 300
    }

}
