/*
 * Splash module setup. It registers the privacy policy dialog for three routes and provides the
 * privacy agreement service. The user's choice is stored in a key-value store, so isAgreed reads
 * the stored value across launches.
 */
package com.dz.business.splash

import com.dz.business.base.api.IAgreePrivacyPolicy
import com.dz.business.base.splash.SplashMR
import com.dz.business.splash.ui.component.PrivacyPolicyDialogComp
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router
import kv.KvStore
import servicemanager.ServiceManager

class SplashModule : LibModule() {

    override fun onCreate() {
        with(SplashMR.get()) {
            // All three policy routes open the same dialog component.
            Router.register(privacyPolicy(), PrivacyPolicyDialogComp::class.java)
            Router.register(privacyPolicyHold(), PrivacyPolicyDialogComp::class.java)
            Router.register(privacyPolicyBasic(), PrivacyPolicyDialogComp::class.java)
        }
        // The object's class is registered as the service; it holds its state in KvStore, so every
        // lookup reads the same stored flag.
        ServiceManager.register(IAgreePrivacyPolicy::class.java, PrivacyAgreement::class.java)
    }

    /** 同意隐私政策后记住，之后启动不再询问 */
    override fun onAgreeProtocol(agree: Boolean) {
        // A false choice is stored as well, replacing an earlier agreement.
        PrivacyAgreement.agreed = agree
    }

    object PrivacyAgreement : IAgreePrivacyPolicy, KvStore {
        /**
         * The value is kept under the key "privacyAgreed" and reads as false until something is
         * written.
         */
        var agreed: Boolean by delegate("privacyAgreed", false)

        override fun isAgreed(): Boolean = agreed
    }
}
