/*
 * Reads the run mode from AppKV, while the shortcut flag lives in this store under the key
 * shortcutFlag, with 0 as its default.
 */
package config

import kv.AppKV
import kv.KvStore

/**
 * 应用的运行模式与开关：mode 为 1 时是青少年模式（不展示挂件等运营位）；
 * shortcutFlag 为 1 时不再随阅读刷新桌面快捷方式的书。
 */
object AppConfig : KvStore {

    private var shortcutFlagValue: Int by delegate("shortcutFlag", 0)

    fun getMode(): Int = AppKV.getTeenagerMode()

    fun getShortcutFlag(): Int = shortcutFlagValue
}
