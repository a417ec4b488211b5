package com.dz.foundation.base.utils

import com.dz.foundation.base.module.AppModule

object AppIdentity {

    /** 本次安装的应用标识：包名与版本，升级后即变 */
    @JvmStatic
    fun getAppId(): String = "${AppModule.packageName}_${AppModule.appVersionName}"
}
