/*
 * Service contract, looked up as an IService, that returns the Fragment for one tab.
 */
package provider

import androidx.fragment.app.Fragment
import service.IService

/**
 * 个人中心模块对外的服务：主页“我的”tab 的页面。
 */
interface FragmentProvider : IService {
    fun createFragment(): Fragment
}
