/*
 * Registers global defaults on DzSmartRefreshLayout. install passes lambdas that enable refresh,
 * disable every load-more option and supply a DzRefreshHeader.
 */
package com.dz.business.base.ui.refresh

import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

object RefreshInitializer {
    fun setupLayout(context: Context, layout: RefreshLayout) {
        layout.setEnableRefresh(true)
        layout.setEnableLoadMore(false)
        // With this enabled, the content moves down together with the header while it is pulled.
        layout.setEnableHeaderTranslationContent(true)
        layout.setEnableAutoLoadMore(false)
        layout.setEnableLoadMoreWhenContentNotFull(false)
    }

    fun createHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        return DzRefreshHeader(context)
    }

    fun install() {
        DzSmartRefreshLayout.setRefreshInitializer { context, layout -> setupLayout(context, layout) }
        DzSmartRefreshLayout.setHeaderCreator { context, layout -> createHeader(context, layout) }
    }
}
