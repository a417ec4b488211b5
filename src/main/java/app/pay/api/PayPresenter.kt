/*
 * Contract for a presenter that binds PayViews, starts payment orders for a pay mode, and is
 * released.
 */
package app.pay.api

interface PayPresenter {

    /**
     * 绑定页面
     */
    fun attachView(view: PayView)

    /**
     * 解绑页面
     */
    fun detachView(view: PayView)

    /**
     * 发起支付订单
     */
    fun startPay(view: PayView, payMode: String)

    /**
     * 释放
     */
    fun release()
}
