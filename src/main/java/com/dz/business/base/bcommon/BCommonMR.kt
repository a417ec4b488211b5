/*
 * Router contract for the common-business dialogs: each method is tagged with one of the
 * companion's action strings and returns an intent object for that dialog. Most actions return
 * OperationIntent, while the share, widget-permission and policy-tips actions return their own
 * intent types. The companion resolves the router proxy eagerly, so the lookup runs when the
 * companion object is initialised rather than on first use.
 */
package com.dz.business.base.bcommon

import com.dz.business.base.bcommon.intent.OperationIntent
import com.dz.business.base.bcommon.intent.PolicyTipsDialogIntent
import com.dz.business.base.bcommon.intent.ShareIntent
import com.dz.business.base.bcommon.intent.WidgetPermissionDialogIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router as RouterManager
import route.RouteAction

interface BCommonMR : IModuleRouter{
    companion object {
        /**
         * Not lazy: the proxy is fetched and cast as soon as the companion is initialised, and a
         * result that is not a BCommonMR makes the cast throw there; const values are inlined
         * where they are used and do not trigger this.
         */
        val instance = RouterManager.getInstance().of(
            BCommonMR::class.java
        ) as BCommonMR

        operator fun invoke() = instance

        fun get() = instance

        //运营提醒
        const val OPERATION_DIALOG = "operation_dialog"

        //赠送书币提醒
        const val OPERATION_GEAR_PRICE_DIALOG = "operation_gear_price_dialog"

        //无广告时长领取提醒
        const val OPERATION_AD_FREE_TIME = "operation_ad_free_time"

        //红点卡片弹窗提醒
        const val OPERATION_BOOK_DIALOG = "operation_book_dialog"

        // 充值vip领取金币弹窗
        const val OPERATION_RECHARGE_VIP_DIALOG = "operation_recharge_vip_dialog"

        // 单次充值赠送金币弹窗
        const val OPERATION_RECHARGE_SINGLE_GEAR_DIALOG = "operation_recharge_single_gear_dialog"

        // 优惠券,任务/规则弹窗
        const val OPERATION_COUPON_DIALOG = "operation_coupon_dialog"

        //高光片段预览
        const val OPERATION_HIGHLIGHTS_PREVIEW = "operation_highlights_preview"

        //推送弹窗
        const val OPERATION_PUSH_PERMISSION_GUIDE_DIALOG = "operation_push_Permission_Guide_dialog"

        // 分享弹窗
        const val SHARE_DIALOG = "share_dialog"
        //退出书籍推荐
        const val READ_EXIT_BOOK_REC = "read_exit_book_rec"
        //widget权限
        const val WIDGET_PERMISSION = "widget_permission"

        const val GOTO_LOGIN_DIALOG = "goto_login_dialog"
        const val POLICY_TIPS = "policy_tips_dialog"
    }

    /**
     * The annotation holds the same string as the constant, so changing a constant's value changes
     * the action string this method is annotated with.
     */
    @RouteAction(OPERATION_DIALOG)
    fun operationDialog(): OperationIntent

    @RouteAction(OPERATION_GEAR_PRICE_DIALOG)
    fun operationGearPriceDialog(): OperationIntent

    @RouteAction(OPERATION_AD_FREE_TIME)
    fun operationAdFreeTimeDialog() :OperationIntent

    /**
     * 书籍红点弹窗
     */
    @RouteAction(OPERATION_BOOK_DIALOG)
    fun operationBookDialog(): OperationIntent

    @RouteAction(OPERATION_RECHARGE_VIP_DIALOG)
    fun operationRechargeVipDialog(): OperationIntent

    @RouteAction(OPERATION_RECHARGE_SINGLE_GEAR_DIALOG)
    fun operationRechargeSingleGearDialog(): OperationIntent

    @RouteAction(OPERATION_COUPON_DIALOG)
    fun operationCouponDialog(): OperationIntent

    @RouteAction(OPERATION_HIGHLIGHTS_PREVIEW)
    fun operationHighLightsPreviewDialog(): OperationIntent
    @RouteAction(OPERATION_PUSH_PERMISSION_GUIDE_DIALOG)
    fun pushPermissionGuide(): OperationIntent
    /**
     * Unlike the operation dialogs, sharing returns a ShareIntent.
     */
    @RouteAction(SHARE_DIALOG)
    fun shareDialog(): ShareIntent

    @RouteAction(READ_EXIT_BOOK_REC)
    fun operationReadExitBookRecDialog(): OperationIntent
    /**
     * Widget permission also has its own intent type.
     */
    @RouteAction(WIDGET_PERMISSION)
    fun widgetPermission(): WidgetPermissionDialogIntent

    @RouteAction(GOTO_LOGIN_DIALOG)
    fun gotoLoginDialog(): OperationIntent

    /**
     * Returns its own PolicyTipsDialogIntent type.
     */
    @RouteAction(POLICY_TIPS)
    fun policyTips() :PolicyTipsDialogIntent

}
