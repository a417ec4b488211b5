/*
 * Contract for the common-business bridge: push-permission checks, operation-config fetching,
 * sharing, local push handling and building operation views. Callers reach it through invoke(),
 * which caches a single lookup, or through getInstance(), which looks it up again on each call and
 * returns null instead of throwing.
 */
package com.dz.business.base.bcommon

import android.content.Context
import android.view.View
import com.dz.business.base.bcommon.data.Opera1030Bean
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.data.bean.LocalPushInfoData
import request.RequestToken
import service.IService
import servicemanager.ServiceManager

interface BCommonBridge : IService {
    companion object {
        /**
         * Resolved on first use; a null result fails the cast.
         */
        private val bridge by lazy { ServiceManager.getService(BCommonBridge::class.java) as BCommonBridge }

        operator fun invoke() = bridge

        /** null while no module has registered the bridge */
        fun getInstance(): BCommonBridge? = ServiceManager.getService(BCommonBridge::class.java)
    }

    /**
     * Answers through the success callback rather than a return value.
     */
    fun checkPushPermission(
        action: String,
        extra: String,
        from: Int,
        showBlock: String?,
        success: (Boolean) -> Unit
    )

    fun fetchOperation(token: RequestToken, success: (Opera1030Bean?) -> Unit)

    /**
     * shareListener defaults to null, so callers may share without receiving any result callbacks.
     */
    fun share(shareInfoBean: ShareInfoBean ,shareListener: ShareListener? = null)

    fun handleLocalPush(localPush: LocalPushInfoData)

    fun getOperationBean(): OperationBean?

    fun getDialogState(): OperationController

    fun createView(context: Context, tag: Any?): View

    fun createOperationView(context: Context, operationBean: OperationBean): View

    fun release()
}
