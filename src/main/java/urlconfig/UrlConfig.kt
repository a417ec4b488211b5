package urlconfig

import com.dz.business.base.utils.UserPrefs

/** 服务端配置下发的页面地址 */
object UrlConfig {

    /** 在线客服，取自 1001 的配置 customerUrl */
    fun onlineServiceUrl(): String = UserPrefs.customerUrl
}
