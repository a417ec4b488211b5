package bean

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.store.data.ColumnItem

/** 一组书及其附带信息（如栏目标题） */
data class BookListBean(
    val books: List<ColumnItem>?,
    val extraInfo: Any? = null,
) : BaseBean()
