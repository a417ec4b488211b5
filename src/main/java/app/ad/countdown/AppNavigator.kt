package app.ad.countdown

import activitystack.ActivityStack
import com.dz.business.base.ui.BaseActivity
import navigation.PageRouter
import route.RouteResult
import service.IService as ModuleService
import servicemanager.ServiceManager

interface AppNavigator : ModuleService {
    fun bindActivity(activity: BaseActivity<*, *>)
    fun getActivityStack(): ActivityStack
    fun getPageRouter(): PageRouter
    fun buildRoute(route: String, param: String?): RouteResult
    fun refresh()
    fun navigateTo(pageName: String)
    fun openPage(uriString: String)
    fun setTabIndex(index: Int)

    companion object {
        // Resolved once on first companion access; null while no implementation is registered.
        private val instance = ServiceManager.get(AppNavigator::class.java)

        fun get(): AppNavigator? = instance
    }
}
