/*
 * Tracking service contract, reached through a companion that fetches the registered
 * implementation once and returns that same object from instance, invoke() and get().
 */
package com.dz.business.base.api

import com.dz.business.base.data.bean.UserInfo
import com.dz.foundation.network.requester.RequestException
import service.IService
import servicemanager.ServiceManager

interface BBaseTrack : IService {
    companion object {
        /**
         * The non-null cast makes the first access throw when no implementation is registered.
         */
        val instance by lazy {
            ServiceManager.getService(BBaseTrack::class.java) as BBaseTrack
        }

        operator fun invoke() = instance

        fun get() = instance
    }

    fun trackEvent(trackName: String)
    fun trackPage(pageName: String)
    fun trackClick(clickName: String?)
    fun setUserInfo(userInfo: UserInfo)
    fun trackCode(code: Int, message: String?)
    fun getTrackId(): String
    fun getSessionId(): String
    fun trackException(e: Exception, userAction: String?)
    fun trackRequestError(e: RequestException)
}
