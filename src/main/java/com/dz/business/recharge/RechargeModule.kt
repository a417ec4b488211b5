/*
 * When the module starts, it registers the recharge pages and dialogs under route names from
 * RechargeMR. It then binds service interfaces to classes in ServiceManager. Other modules can
 * then open the pages by route, or get the panel factory and pay channels by interface, without
 * naming these classes.
 */
package com.dz.business.recharge

import app.pay.AliPayApi
import app.pay.AliWapPayApi
import app.pay.WxPayApi
import app.pay.WxWapPayApi
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.recharge.ui.RechargeActivity
import com.dz.business.recharge.ui.RechargeCouponDialog
import com.dz.business.recharge.ui.RechargeCouponRuleDialog
import com.dz.business.recharge.ui.RechargeVipActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router
import paystandin.UnpaidAliPay
import paystandin.UnpaidAliWapPay
import paystandin.UnpaidWxWapPay
import recharge.RechargeComponentFactory
import servicemanager.ServiceManager
import wxpay.WxPayImpl

/**
 * 业务组件：充值与会员
 */
class RechargeModule : LibModule() {
    override fun onCreate() {
        // with makes the RechargeMR instance the receiver, so recharge(), openVip() and the rest
        // are its route names, each paired with the page or dialog class that opens for it.
        with(RechargeMR.get()) {
            Router.register(recharge(), RechargeActivity::class.java)
            Router.register(openVip(), RechargeVipActivity::class.java)
            Router.register(rechargeCoupon(), RechargeCouponDialog::class.java)
            Router.register(rechargeCouponRule(), RechargeCouponRuleDialog::class.java)
        }
        // 给其他页面的充值面板
        ServiceManager.register(RechargeComponentFactory::class.java, RechargeComponentFactoryImpl::class.java)
        // 支付渠道
        ServiceManager.register(WxPayApi::class.java, WxPayImpl::class.java)
        // WeChat app pay is bound to WxPayImpl, while the two Wap channels and Ali app pay are
        // bound to the classes imported from paystandin.
        ServiceManager.register(WxWapPayApi::class.java, UnpaidWxWapPay::class.java)
        ServiceManager.register(AliPayApi::class.java, UnpaidAliPay::class.java)
        ServiceManager.register(AliWapPayApi::class.java, UnpaidAliWapPay::class.java)
    }
}
