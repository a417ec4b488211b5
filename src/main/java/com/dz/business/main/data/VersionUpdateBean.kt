package com.dz.business.main.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 版本更新：标题、说明、安装包地址、版本号，isForceUpdate 为 1 时强制更新。
 */
data class VersionUpdateBean(
    val title: String? = null,
    val content: String? = null,
    val address: String? = null,
    val version: String? = null,
    val isForceUpdate: Int? = null,
) : BaseBean()
