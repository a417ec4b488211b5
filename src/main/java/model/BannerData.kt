package model

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.store.data.ColumnItem

/** 频道顶部的 banner：每项为一张图与其跳转 */
data class BannerData(val items: List<ColumnItem>? = null) : BaseBean()
