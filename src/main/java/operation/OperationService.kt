/*
 * Declares a service that callers find in ServiceManager by its interface class; getInstance keeps
 * no reference and asks ServiceManager on every call.
 */
package operation

import service.IService
import servicemanager.ServiceManager

/**
 * 运营位服务：页面销毁时注销其登记的运营位回调。由运营模块登记实现，未登记时为 null。
 */
interface OperationService : IService {

    fun unregisterCallbacks(owner: Any)

    companion object {
        fun getInstance(): OperationService? = ServiceManager.get(OperationService::class.java)
    }
}
