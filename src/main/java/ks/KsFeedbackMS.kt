package ks

import service.IService
import servicemanager.ServiceManager

/**
 * 快手渠道模块的服务：安装包携带的渠道信息。未引入该模块时 instance() 为 null
 */
interface KsFeedbackMS : IService {
    fun getChannel(): String?

    companion object {
        fun instance(): KsFeedbackMS? = ServiceManager.get(KsFeedbackMS::class.java)
    }
}
