package com.dz.business.base.data.bean

/**
 * App settings sent by the server; AppUserUtils.applyConfig applies them.
 */
class ConfigInfo(
    val backupDaomains: List<String>? = null,
    val checkTimes: String? = null,
    val forceLogin: Int? = null,
    val autoPay: Int? = null,
    val tel: String? = null,
    val customerUrl: String? = null,
    val vipTips: String? = null,
) : BaseBean()
