/*
 * Declares the personal-center server API as an interface whose methods take no arguments and
 * return typed objects, most from the request package. Every method but one carries an @ApiCode
 * string naming its numbered interface, such as 1005 for user info or 1007 for the verification
 * code. ApiFactory.create builds the implementation from this interface's class, and the companion
 * keeps that one object for all callers. getNetworkConfig is marked @LocalOnly and has no code,
 * and getAgreementList returns RuleRequest from app.network instead.
 */
package com.dz.business.personal.network

import api.ApiCode
import api.LocalOnly
import app.network.RuleRequest
import com.dz.foundation.network.ApiFactory
import com.dz.foundation.network.BaseApi
import request.AutoRenewalInfo
import request.AutoRenewalStatus
import request.Balance
import request.CouponList
import request.Feedback
import request.FeedbackDetail
import request.FreeReadInfo
import request.KdConsumeRecords
import request.Login
import request.Logout
import request.MessageDetail
import request.MessageList
import request.MessageStatus
import request.NetworkConfig
import request.OrderList
import request.PayRecords
import request.PrivacyPolicy
import request.PushSwitch
import request.RechargeOptions
import request.RechargeRecords
import request.UserAgreement
import request.UserCenter
import request.UserInfo
import request.UserProfile
import request.VerCode

interface PersonalNetwork : BaseApi {

    companion object {
        /**
         * The lazy delegate waits to call ApiFactory.create until the first read, and Kotlin's
         * default synchronized mode builds it only once even when several threads race.
         */
        val instance: PersonalNetwork by lazy { ApiFactory.create(PersonalNetwork::class.java) }

        /**
         * Returns the same object as instance, for callers that prefer a function call to a
         * property read.
         */
        fun get(): PersonalNetwork {
            return instance
        }
    }

    /**
     * 我的-用户基础信息
     */
    @ApiCode("1005")
    fun getUserInfo(): UserInfo

    /**
     * 用户信息
     */
    @ApiCode("1004")
    fun getUserProfile(): UserProfile

    /**
     * 个人中心
     */
    @ApiCode("1003")
    fun getUserCenter(): UserCenter

    /**
     * 登录
     */
    @ApiCode("1002")
    fun login(): Login

    /**
     * 退出登录
     */
    @ApiCode("1008")
    fun logout(): Logout

    /**
     * 订单列表
     */
    @ApiCode("1010")
    fun getOrderList(): OrderList

    /**
     * 个人中心-优惠券
     */
    @ApiCode("1012")
    fun getCouponList(): CouponList

    /**
     * 卡豆消费记录
     */
    @ApiCode("1011")
    fun kdConsumeRecords(): KdConsumeRecords

    /**
     * 充值记录列表-支付记录
     */
    @ApiCode("1013")
    fun getPayRecords(): PayRecords

    /**
     * 充值记录列表-充值记录
     */
    @ApiCode("1521")
    fun getRechargeRecords(): RechargeRecords

    /**
     * 充值可选项
     */
    @ApiCode("1014")
    fun getRechargeOptions(): RechargeOptions

    /**
     * 消息信息列表
     */
    @ApiCode("1113")
    fun getMessageList(): MessageList

    /**
     * 消息详情
     */
    @ApiCode("1114")
    fun getMessageDetail(): MessageDetail

    /**
     * 推送消息开关列表
     */
    @ApiCode("1023")
    fun messageStatus(): MessageStatus

    /**
     * 设置推送消息开关
     */
    @ApiCode("1024")
    fun pushSwitch(): PushSwitch

    /**
     * 获取自动续费状态
     */
    @ApiCode("1017")
    fun getAutoRenewalStatus(): AutoRenewalStatus

    /**
     * 获取自动续费-标题、按钮、描述
     */
    @ApiCode("1022")
    fun getAutoRenewalInfo(): AutoRenewalInfo

    /**
     * 看免费书推荐书籍
     */
    @ApiCode("1704")
    fun getFreeReadInfo(): FreeReadInfo

    /**
     * 我的-账户余额
     */
    @ApiCode("1009")
    fun getBalance(): Balance

    /**
     * 获取验证码
     */
    @ApiCode("1007")
    fun getVerCode(): VerCode

    /**
     * 获取用户协议
     */
    @ApiCode("1531")
    fun getUserAgreement(): UserAgreement

    /**
     * 获取隐私政策
     */
    @ApiCode("1532")
    fun getPrivacyPolicy(): PrivacyPolicy

    /**
     * 意见反馈-提交结果
     */
    @ApiCode("1016")
    fun feedback(): Feedback

    /**
     * 意见反馈-类型及问题
     */
    @ApiCode("1018")
    fun getFeedbackDetail(): FeedbackDetail

    @LocalOnly
    fun getNetworkConfig(): NetworkConfig

    /**
     * Code 1522 sits apart from the request-package types and returns app.network's RuleRequest.
     */
    @ApiCode("1522")
    fun getAgreementList(): RuleRequest
}
