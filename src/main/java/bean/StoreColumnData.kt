package bean

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.store.data.StoreColumn

/** 书城列表里的一个栏目及其所在频道（榜单栏目按频道请求各标签的书）；rankShow 为榜单的显示样式 */
data class StoreColumnData(
    val columnItem: StoreColumn,
    val tabId: String?,
    val rankShow: Int? = null,
) : BaseBean()
