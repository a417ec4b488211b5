package com.dz.business.bcommon.utils

import com.dz.business.base.bcommon.BCommonBridge
import com.dz.business.base.data.bean.LocalPushInfoData
import storage.BCommonKV

/**
 * The local pushes of the config (1020): the first-start push is posted once per install, when
 * its setting first arrives; the exit push when the app exits.
 */
object LocalPushConfigUtil {
    private var exitAppConf: LocalPushInfoData? = null

    fun setFirstStartConf(conf: LocalPushInfoData) {
        if (BCommonKV.firstStartPushPosted) return
        BCommonKV.firstStartPushPosted = true
        BCommonBridge.getInstance()?.handleLocalPush(conf)
    }

    fun setExitAppConf(conf: LocalPushInfoData?) {
        exitAppConf = conf
    }

    fun onAppExit() {
        exitAppConf?.let { BCommonBridge.getInstance()?.handleLocalPush(it) }
    }
}
