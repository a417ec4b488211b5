/*
 * Registers CommonServiceImpl with the service registry under the CommonUtils type when the module
 * is created; the protocol-consent and app-exit hooks do nothing.
 */
package com.dz.business.styles.common

import com.dz.business.base.utils.CommonUtils
import com.dz.foundation.base.module.LibModule
import commonservice.CommonServiceImpl
import servicemanager.ServiceManager as ServiceRegistry

/**
 * 业务组件：Style
 *
 */
class StyleCommonModule : LibModule() {
    override fun onCreate() {
        ServiceRegistry.register(CommonUtils::class.java, CommonServiceImpl::class.java)
    }

    override fun onAgreeProtocol(agree: Boolean) {
    }

    override fun onAppExit() {
    }
}
