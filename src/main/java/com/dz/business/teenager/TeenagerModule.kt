/*
 * Registers this module's two pages with the router when the module is created, mapping the
 * teenagerMode() route to TeenagerModeActivity and the teenagerSetPassword() route to
 * TeenagerPasswordActivity.
 */
package com.dz.business.teenager

import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.teenager.ui.page.TeenagerModeActivity
import com.dz.business.teenager.ui.page.TeenagerPasswordActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router

/**
 * 业务组件：青少年模式
 */
class TeenagerModule : LibModule() {
    override fun onCreate() {
        with(TeenagerMR.get()) {
            Router.register(teenagerMode(), TeenagerModeActivity::class.java)
            Router.register(teenagerSetPassword(), TeenagerPasswordActivity::class.java)
        }
    }
}
