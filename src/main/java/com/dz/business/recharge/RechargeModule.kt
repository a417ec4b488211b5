package com.dz.business.recharge

import com.dz.business.base.recharge.RechargeMR
import com.dz.business.recharge.ui.RechargeActivity
import com.dz.business.recharge.ui.RechargeVipActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router

/**
 * 业务组件：充值与会员
 */
class RechargeModule : LibModule() {
    override fun onCreate() {
        with(RechargeMR.get()) {
            Router.register(recharge(), RechargeActivity::class.java)
            Router.register(openVip(), RechargeVipActivity::class.java)
        }
    }
}
