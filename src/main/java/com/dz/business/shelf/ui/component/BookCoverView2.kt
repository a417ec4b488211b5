/*
 * Defines a cover view that exposes its ImageView and lets a listener bind covers, load URLs and
 * start edit mode.
 */
package com.dz.business.shelf.ui.component

import listener.ActionListenable
import listener.ActionListener
import android.widget.ImageView
import com.dz.business.base.shelf.data.ShelfBookInfo

interface BookCoverView2 : ActionListenable<BookCoverView2.Listener> {

    fun getBookCoverView(): ImageView

    interface Listener : ActionListener {

        fun bindCover(info: ShelfBookInfo?, bookCover: ImageView)

        /**
         * No-op default, so listeners may skip it.
         */
        fun loadCoverUrl(coverUrl: String) {}

        /** 长按一本书：进入编辑模式，这本书先选中 */
        fun enterEditMode(bookId: String?)
    }

}
