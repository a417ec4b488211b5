/*
 * Base for shelf top bars that gives each bar the same three destinations: read record, search and
 * welfare. Each handler gets a route from its module's MR singleton and starts it. Subclasses
 * provide the binding and connect their own views to these handlers.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import com.dz.business.base.search.SearchMR
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.welfare.WelfareMR
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 书架顶栏的入口：阅读记录、搜索、福利。各样式的顶栏只负责布局，点击后的去向在这里。
 */
abstract class ShelfBaseTopBarActionsComp<VB : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VB, Any>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    /** 阅读记录页 */
    fun onReadRecordClick() {
        // No code in this class calls these handlers; a subclass must connect them to its views.
        ShelfMR.get().readRecord().start()
    }

    /** 搜索页 */
    fun onSearchClick() {
        SearchMR.get().search().start()
    }

    /** 福利页 */
    fun onWelfareClick() {
        WelfareMR.get().welfare().start()
    }
}
