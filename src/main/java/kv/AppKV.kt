package kv

/**
 * 应用级的持久设置：启动次数、版本、阅读偏好、开屏广告配置等。
 */
object AppKV : KvStore {

    private var splashAdConfigValue: String by delegate("splashAdConfig", "")
    private var preferChosenValue: Boolean by delegate("preferChosen", false)
    private var teenagerModeValue: Int by delegate("teenagerMode", 0)
    private var teenagerPasswordValue: String by delegate("teenagerPassword", "")
    private var lastVersionNameValue: String by delegate("lastVersionName", "")
    private var launchCountValue: Int by delegate("launchCount", 0)
    private var appInitializedValue: Boolean by delegate("appInitialized", false)
    private var downloadedApkNameValue: String by delegate("downloadedApkName", "")

    /** 开屏广告配置（JSON） */
    fun getSplashAdConfig(): String = splashAdConfigValue
    fun setSplashAdConfig(json: String) { splashAdConfigValue = json }

    fun isPreferChosen(): Boolean = preferChosenValue
    fun setPreferChosen(chosen: Boolean) { preferChosenValue = chosen }

    /** 1 为青少年模式 */
    fun getTeenagerMode(): Int = teenagerModeValue
    fun setTeenagerMode(mode: Int) { teenagerModeValue = mode }

    /** 青少年模式的 4 位密码 */
    fun getTeenagerPassword(): String = teenagerPasswordValue
    fun setTeenagerPassword(password: String) { teenagerPasswordValue = password }

    fun setLastVersionName(name: String) { lastVersionNameValue = name }

    fun getLaunchCount(): Int = launchCountValue
    fun setLaunchCount(count: Int) { launchCountValue = count }

    fun isAppInitialized(): Boolean = appInitializedValue
    fun setAppInitialized(done: Boolean) { appInitializedValue = done }

    fun getDownloadedApkName(): String = downloadedApkNameValue
    fun setDownloadedApkName(name: String) { downloadedApkNameValue = name }
}
