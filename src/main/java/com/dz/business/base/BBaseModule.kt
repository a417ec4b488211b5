/*
 * When the module is created, registers its common alert dialog route with the Router so the
 * dialog can be opened.
 */
package com.dz.business.base

import com.dz.business.base.ui.component.CommonDialogComp
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router

/**
 * 业务基础组件：公共弹窗
 */
class BBaseModule : LibModule() {
    override fun onCreate() {
        Router.register(BBaseMR.get().commonAlertDialog(), CommonDialogComp::class.java)
    }
}
