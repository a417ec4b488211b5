/*
 * Privacy-consent query service; the lazy instance casts the registered implementation to
 * non-null, so the first access throws when none is registered.
 */
package com.dz.business.base.api

import service.IService
import servicemanager.ServiceManager

interface IAgreePrivacyPolicy : IService {
    companion object {
        val instance by lazy {
            ServiceManager.getService(IAgreePrivacyPolicy::class.java) as IAgreePrivacyPolicy
        }

        operator fun invoke() = instance
    }

    fun isAgreed(): Boolean
}
