/*
 * Read-only view of one reader page: its book id, reader view model, host activity, current page
 * and document info.
 */
package com.dz.business.reader.ui.page

import android.app.Activity
import com.dz.business.reader.vm.ReaderVM
import reader.xo.base.DocInfo
import reader.xo.base.PageInfo

/**
 * <pre>
 *     desc   : 单前页面行为逻辑
 * </pre>
 */
interface PageContext {
    val bookId: String
    val readerVM: ReaderVM
    val activity: Activity
    val currentPage: PageInfo
    val currentDocInfo: DocInfo?
}
