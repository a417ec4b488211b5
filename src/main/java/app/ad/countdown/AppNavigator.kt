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
        // Resolved once on first companion access; the implementation must already be registered
        // with ServiceManager by then.
        private val instance = ServiceManager.get(AppNavigator::class.java) as AppNavigator

        fun get(): AppNavigator = instance
    }
}
