package mainservice

import service.IService
import servicemanager.ServiceManager

/**
 * 主模块对外的服务：主页面（各 tab 所在的 Activity）的类名。由主模块登记实现。
 */
interface MainService : IService {

    /** 主页面 Activity 的 localClassName */
    fun getMainActivityName(): String

    companion object {
        /** 主模块不在时为 null */
        fun get(): MainService? = ServiceManager.get(MainService::class.java)
    }
}
