/*
 * Builds the app's web page and API addresses from DomainManager's base domain plus fixed paths.
 * The activity base, portal client and upload addresses are recomputed on each call, so they
 * follow domain switches and the http form used in debug builds. The page URLs held in the
 * companion work differently: each is built once, when the companion is first initialized, and its
 * getter returns that stored string.
 */
package app.network

/**
 * 产品层接口/URL 管理
 */
class AppUrls {
    companion object {

        // ==================== 静态协议 URL ===================
        private var agreementUrl = getActivityUrl() + "/app_agreement/agreement.html"
        private var privacyPolicyUrl = getActivityUrl() + "/app_agreement/privacy_policy.html"

        // ==================== 常用 URL 缓存 ====================
        private var androidSdkUrl = getActivityUrl() + "/app_agreement/android_sdk.html"
        private var rechargeAgreementUrl = getActivityUrl() + "/app_agreement/recharge_agreement.html"
        private val beianUrl = getActivityUrl() + "/app_agreement/beian.html"
        private var automaticRenewalUrl = getActivityUrl() + "/app_agreement/automatic_renewal.html"
        private var protectionRulesUrl = getActivityUrl() + "/app_agreement/protection_rules.html"
        private var androidTableUrl = getActivityUrl() + "/app_agreement/android_table.html"
        private var conventionUrl = getActivityUrl() + "/app_agreement/convention.html"
        private var svipAgreementUrl = getActivityUrl() + "/app_agreement/svip_agreement.html"

        private val signUrl  = getActivityUrl() + "/sign/index.html"

        // ==================== 链接获取方法 ====================

        /** 获取服务条款 URL */
        fun getAgreementUrl(): String = agreementUrl

        /** 获取隐私政策 URL */
        fun getPrivacyPolicyUrl(): String = privacyPolicyUrl


        /** 获取 Android SDK 地址 */
        fun getAndroidSdkUrl(): String = androidSdkUrl


        /** 获取充值协议 URL */
        fun getRechargeAgreementUrl(): String = rechargeAgreementUrl

        /** 获取备案信息 URL */
        fun getBeianUrl(): String = beianUrl

        /** 获取自动续费协议 URL */
        fun getAutomaticRenewalUrl(): String = automaticRenewalUrl

        /** 获取保护规则 URL */
        fun getProtectionRulesUrl(): String = protectionRulesUrl

        /** 获取 Android 信息表 URL */
        fun getAndroidTableUrl(): String = androidTableUrl

        /** 获取公约 URL */
        fun getConventionUrl(): String = conventionUrl

        /** 获取 SVIP 协议 URL */
        fun getSvipAgreementUrl(): String = svipAgreementUrl

        fun getSignUrl(): String = signUrl

        fun getActivityUrl(): String {
            val fixedUrl = "/huodong/client"
            return DomainManager.getBaseDomain() + fixedUrl
        }

        fun getPortalClientUrl(): String {
            val fixedUrl = "/asg-portal/portal/client"
            return DomainManager.getBaseDomain() + fixedUrl
        }


        fun getUploadFileUrl(): String {
            val fixedUrl = "/asg-portal/console/uploadfile"
            return DomainManager.getBaseDomain() + fixedUrl
        }

    }
}
