/*
 * Implements PageContext over a ReaderActivity with getters only, so each read reflects the
 * activity's present reader layout, book and lifecycle rather than a stored snapshot.
 */
package com.dz.business.reader.ui.page

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import com.dz.business.reader.vm.ReaderVM
import com.dz.foundation.base.utils.ActivityStack
import reader.xo.base.DocInfo
import reader.xo.base.PageInfo
import reader.xo.widgets.XoReader

class ReaderPageContext(
    override val readerVM: ReaderVM,
    override val activity: ReaderActivity
) : PageContext {

    override val currentDocInfo: DocInfo?
        get() = reader.currentDocInfo

    /**
     * first() throws if the reader reports no current pages.
     */
    override val currentPage: PageInfo
        get() = reader.currentPage.first()

    val reader: XoReader
        get() = activity.getReaderLayout()

    override val bookId: String
        get() = readerVM.getBookId()

    val pageId: String
        get() = activity.activityPageId

    /**
     * True only while the activity's lifecycle is at RESUMED.
     */
    val isResumed: Boolean
        get() = activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    val pageName: String
        get() = activity.activityPageId

    companion object {

        /**
         * Finds a ReaderActivity in the stack; returns false when none exists, because a null id
         * never equals the given bookId.
         */
        fun isCurrentBook(bookId: String): Boolean {
            val activity =
                ActivityStack.findActivity(ReaderActivity::class.java.getName()) as? ReaderActivity
            return TextUtils.equals(activity?.getBookId(), bookId)
        }
    }
}
