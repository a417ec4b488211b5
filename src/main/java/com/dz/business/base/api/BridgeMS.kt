package com.dz.business.base.api

import com.dz.business.base.data.bean.UserInfo
import service.IService
import servicemanager.ServiceManager

interface BridgeMS : IService {
    companion object {
        /**
         * Looked up lazily on first use; null while no ad bridge is registered.
         */
        val instance by lazy {
            ServiceManager.getService(BridgeMS::class.java)
        }

        operator fun invoke() = instance
    }

    fun isAvailable(): Boolean

    fun sendMessage(msg: String)

    fun setUserInfo(userInfo: UserInfo)
}
