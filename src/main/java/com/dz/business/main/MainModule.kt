/*
 * When the module is created, it registers MainActivity as the page opened by the main route.
 */
package com.dz.business.main

import com.dz.business.base.main.MainMR
import com.dz.business.main.ui.MainActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router

/**
 * 业务组件：主页
 */
class MainModule : LibModule() {
    override fun onCreate() {
        Router.register(MainMR.get().main(), MainActivity::class.java)
    }
}
