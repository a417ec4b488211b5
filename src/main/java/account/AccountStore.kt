package account

import com.dz.business.base.utils.UserPrefs

/**
 * 账号的 VIP 展示信息，取自最近一次保存的用户信息。
 */
object AccountStore {

    /** VIP 到期日，非 VIP 或未知时为空 */
    fun vipExpiresDate(): String =
        UserPrefs.svipEndDate.takeIf { it.isNotEmpty() }?.let { "有效期至 $it" } ?: ""

    /** 未开通 VIP 时的副标题（服务端配置的 VIP 提示） */
    fun unvipSubtitle(): String = UserPrefs.vipTips
}
