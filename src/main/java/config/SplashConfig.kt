/*
 * Keeps the splash ad settings in two places. The cold-start ad info and the init flag go through
 * AppKV, while the remote-load switch, the hot-start ad info and its background interval are
 * delegated properties of this store.
 */
package config

import kv.AppKV
import kv.KvStore

/**
 * 开屏广告的本地配置：缓存的开屏/热启动广告信息与热启动间隔
 */
object SplashConfig : KvStore {
    private var remoteLoadStartupAdValue: Int by delegate("remoteLoadStartupAd", 0)
    private var hotSplashAdInfoValue: String by delegate("hotSplashAdInfo", "")
    /**
     * The default interval is 60000 ms, which is one minute.
     */
    private var hotSplashIntervalMillisValue: Long by delegate("hotSplashBackgroundIntervalMilliSec", 60000L)

    /** 1：开屏广告每次从服务端加载，不用缓存预加载 */
    fun getRemoteLoadStartupAd(): Int = remoteLoadStartupAdValue

    /** 本次启动的初始化（1001）已完成 */
    fun isAppInitCompleted(): Boolean = AppKV.isAppInitialized()

    /** 下次冷启动的开屏广告信息，闪屏页从 AppKV.getSplashAdConfig() 读取 */
    fun setSplashAdInfo(json: String) {
        AppKV.setSplashAdConfig(json)
    }

    fun setHotSplashAdInfo(json: String) {
        hotSplashAdInfoValue = json
    }

    fun setHotSplashBackgroundIntervalMilliSec(millis: Long) {
        hotSplashIntervalMillisValue = millis
    }
}
