package app.ui.home

import com.dz.business.base.bcommon.data.OperationBean
import service.IService as ModuleService
import servicemanager.ServiceManager

interface OperationHandler : ModuleService {
    /**
     *是否可以处理
     */
    fun isReady(): Boolean

    /**
     * 处理请求
     *
     * @param operation 要处理的请求
     */
    fun handleOperation(operation: OperationBean)

    /** 标签 */
    fun getTag(): String

    /** 处理器名 */
    fun getName(): String

    /**
     * 上报事件
     *
     * @param eventId 事件ID
     * @param item 操作对象
     * @param pageIndex 页面索引
     */
    fun reportEvent(eventId: String?, item: String?, pageIndex: Int)

    companion object {
        // Resolved once on first companion access; null while no implementation is registered.
        private val instance = ServiceManager.get(OperationHandler::class.java)

        fun get(): OperationHandler? = instance
    }
}
