package bookshelf

import androidx.fragment.app.Fragment
import service.IService
import servicemanager.ServiceManager

/**
 * 书架模块对外的服务：书架页与书架状态。由书架模块登记实现。
 */
interface BookShelfManager : IService {

    fun createShelfFragment(): Fragment

    fun isShelfEmpty(): Boolean

    companion object {
        /** 书架模块不在时为 null */
        fun getInstance(): BookShelfManager? = ServiceManager.get(BookShelfManager::class.java)
    }
}
