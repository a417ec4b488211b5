/*
 * Registers VideoDetailDialog with the router under the video detail dialog route from DetailMR
 * when the module is created.
 */
package com.dz.business.detail

import com.dz.business.base.detail.DetailMR
import com.dz.business.detail.ui.VideoDetailDialog
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router

/**
 * 剧集详情：详情弹窗（简介、选集）
 */
class DetailModule : LibModule() {
    override fun onCreate() {
        Router.register(DetailMR.get().videoDetailDialog(), VideoDetailDialog::class.java)
    }
}
