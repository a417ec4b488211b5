/*
 * Service contract; updateSex takes the target fragment, which may be null.
 */
package categoryapi

import androidx.fragment.app.Fragment
import service.IService

/**
 * 分类模块对外的服务：主页分类 tab 的页面，以及切换其频道性别。
 */
interface CategoryApi : IService {
    fun createFragment(): Fragment

    fun updateSex(fragment: Fragment?, sex: String)
}
