/*
 * The data of one rotating store book group, as the server returns it.
 */
package bean

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.store.data.ColumnItem

/** 书城“换一换”书组：标题与换一换的文字、全部的书（每次显示四本）、附带信息 */
data class BookGroupBean(
    val titleInfo: TitleInfo,
    val books: List<ColumnItem>,
    val extraInfo: Any? = null,
) : BaseBean() {
    /**
     * Either text may be null.
     */
    data class TitleInfo(val title: String?, val actionText: String?)
}
