/*
 * Sends an OperationResult to every ResultListener that is registered. It also declares the
 * Limiter module service, which is found once through the service locator.
 */
package com.dz.business.base.utils

import service.IService as IModuleApi
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.data.bean.OCPCInfo
import servicemanager.ServiceManager as ServiceLocator
import java.util.concurrent.CopyOnWriteArraySet

object ResultDispatcher {

    /**
     * A CopyOnWriteArraySet ignores duplicate listeners. Dispatch loops over a snapshot, so a
     * listener may add or remove listeners inside onResult without an error.
     */
    private val listenerSet = CopyOnWriteArraySet<ResultListener>()

    fun dispatch(result: OperationResult) {
        for (listener in listenerSet) {
            listener.onResult(result)
        }
    }

    fun addListener(resultListener: ResultListener) {
        listenerSet.add(resultListener)
    }

    fun removeListener(resultListener: ResultListener) {
        listenerSet.remove(resultListener)
    }

    class OperationResult(
        var code: Int,
        var operation: BaseOperationBean?,
        var fallbackOperation: BaseOperationBean?,
        var ocpcInfo: OCPCInfo?
    )

    interface ResultListener {
        fun onResult(result: OperationResult)
    }

    interface Limiter : IModuleApi {
        companion object {
            /**
             * This is looked up once, when the companion is first used, and the same instance is
             * reused after that.
             */
            val service = ServiceLocator.get(Limiter::class.java)
        }

        fun isAllowed(time: Long): Boolean

        fun reset()
    }
}
