/*
 * The launch is never direct here, because isDirectLaunch is fixed to false.
 */
package config

/**
 * 启动方式：直接启动的包不弹隐私协议、等待初始化完成后进入；本包按正常流程启动
 */
object LaunchConfig {
    fun isDirectLaunch(): Boolean = false
}
