/*
 * Defines what a shelf page must provide (root, recycler, refresh layout, edit panel, pendant) and
 * turns shelf data into RecyclerCell lists. Default methods mix cells the implementer builds
 * (optional top item, book cells, space, banner) with cells from the companion builder (titles,
 * recommended books, footer). Every companion-built cell and the empty cell use span size 3, so
 * each takes that many grid columns. Activity and context both come from getRootView(), so that
 * view must exist before either is called.
 */
package com.dz.business.shelf.ui.page

import android.app.Activity
import android.content.Context
import android.view.View
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.data.BookEmptyBean
import com.dz.business.shelf.data.RecBooksVo
import com.dz.business.shelf.ui.component.BookCoverView2
import com.dz.business.shelf.ui.component.ShelfBookItemRecComp
import com.dz.business.shelf.ui.component.ShelfEditPanelComp
import com.dz.business.shelf.ui.component.ShelfEmptyComp
import com.dz.business.shelf.ui.component.ShelfPendantComp
import com.dz.business.shelf.ui.component.ShelfQualityTitleComp
import com.dz.business.shelf.ui.component.ShelfRecFooterComp
import com.dz.business.shelf.ui.component.ShelfRecTitleComp
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import util.ActivityUtils

/** The shelf page's views and cells; the presenters name it ShelfPageView. */
typealias ShelfPageView = ShelfUI

interface ShelfUI {
    fun getRootView(): View

    /**
     * Resolved from the root view through ActivityUtils, so this can be null when no activity is
     * found for the view.
     */
    fun getActivity(): Activity? {
        return ActivityUtils.getActivity(getRootView())
    }

    fun getContext(): Context {
        return getRootView().context
    }

    fun getPendantView(): ShelfPendantComp?

    fun getEditPanel(): ShelfEditPanelComp

    fun getRecyclerView(): DzRecyclerView

    fun getRefreshLayout(): DzSmartRefreshLayout

    fun getContentView(): View?

    fun getHeaderView(): View?

    fun buildTopItem(): RecyclerCell<*>? = null

    fun buildBannerItem(banners: List<Banner>): RecyclerCell<List<Banner>>

    /**
     * Order is the optional title, one cell per recommended book, then the footer; for example,
     * two books with a non-empty top text give four cells.
     */
    fun recommendItems(
        recBooksVo: RecBooksVo,
        actionListener: BookCoverView2.Listener
    ): List<RecyclerCell<*>> {
        // A null or empty book list returns nothing, so a title or footer never appears without
        // books.
        if (recBooksVo.operaBooks.isNullOrEmpty()) {
            return emptyList()
        }
        return mutableListOf<RecyclerCell<*>>().apply {
            if (!recBooksVo.operaTopText.isNullOrEmpty()) {
                // The elvis fallback only satisfies nullability, since the check above has already
                // ruled out null and empty text.
                add(ShelfItemBuilder.buildRecTitle(recBooksVo.operaTopText ?: ""))
            }
            addAll(ShelfItemBuilder.buildOperaBooks(recBooksVo, actionListener))
            add(ShelfItemBuilder.buildFooter(recBooksVo))
        }
    }

    fun buildEmptyItem(bookEmptyBean: BookEmptyBean): RecyclerCell<BookEmptyBean> {
        return RecyclerCell<BookEmptyBean>().apply {
            setViewClass(ShelfEmptyComp::class.java)
            setViewData(bookEmptyBean)
            setSpanSize(3)
        }
    }

    fun buildSpaceItem(spaceHeight: Int): RecyclerCell<Int>

    fun buildBookItems(
        bookList: List<ShelfBookInfo>,
        listLoadState: Int,
        bookItemActionListener: BookCoverView2.Listener
    ): List<RecyclerCell<ShelfBookInfo>>

    /**
     * An empty book list yields no cells, so the top item is never shown on its own; when
     * buildTopItem() returns a cell, it comes before the books.
     */
    fun buildBookListItems(
        bookList: List<ShelfBookInfo>,
        listLoadState: Int,
        bookItemActionListener: BookCoverView2.Listener
    ): List<RecyclerCell<*>> {
        if (bookList.isEmpty()) {
            return emptyList()
        }
        return mutableListOf<RecyclerCell<*>>().apply {
            buildTopItem()?.let { add(it) }
            addAll(buildBookItems(bookList, listLoadState, bookItemActionListener))
        }
    }

    /**
     * Same empty rule as above; the quality title is added only when the title is neither null nor
     * empty.
     */
    fun buildBookItemsWithTitle(
        bookList: List<ShelfBookInfo>,
        title: String?,
        listLoadState: Int,
        bookItemActionListener: BookCoverView2.Listener
    ): List<RecyclerCell<*>> {
        if (bookList.isEmpty()) {
            return emptyList()
        }
        return mutableListOf<RecyclerCell<*>>().apply {
            if (!title.isNullOrEmpty()) {
                add(ShelfItemBuilder.buildQualityTitle(title))
            }
            addAll(buildBookItems(bookList, listLoadState, bookItemActionListener))
        }
    }

    /**
     * Its private builders are reachable only from this interface's default methods, which call
     * them through the ShelfItemBuilder name.
     */
    companion object ShelfItemBuilder {
        private fun buildQualityTitle(title: String): RecyclerCell<String> {
            return RecyclerCell<String>().apply {
                setViewClass(ShelfQualityTitleComp::class.java)
                setViewData(title)
                setSpanSize(3)
            }
        }

        private fun buildBookItem(
            info: ShelfBookInfo,
            actionListener: BookCoverView2.Listener
        ): RecyclerCell<ShelfBookInfo?> {
            return RecyclerCell<ShelfBookInfo?>().apply {
                setViewClass(ShelfBookItemRecComp::class.java)
                setViewData(info)
                setActionListener(actionListener)
                setSpanSize(3)
            }
        }

        private fun buildOperaBooks(
            recBooksVo: RecBooksVo,
            actionListener: BookCoverView2.Listener
        ): List<RecyclerCell<ShelfBookInfo?>> {
            val items = mutableListOf<RecyclerCell<ShelfBookInfo?>>()
            // apply sets isRecBook on the caller's own book objects in place before wrapping them;
            // a null list gives an empty result.
            recBooksVo.operaBooks?.forEach { book ->
                items.add(
                    buildBookItem(
                        book.apply { isRecBook = true },
                        actionListener
                    )
                )
            }
            return items
        }

        private fun buildRecTitle(title: String): RecyclerCell<String> {
            return RecyclerCell<String>().apply {
                setViewClass(ShelfRecTitleComp::class.java)
                setViewData(title)
                setSpanSize(3)
            }
        }

        private fun buildFooter(recBooksVo: RecBooksVo): RecyclerCell<Any?> {
            return RecyclerCell<Any?>().apply {
                setViewClass(ShelfRecFooterComp::class.java)
                // The footer's data is the operating field, not the whole RecBooksVo.
                setViewData(recBooksVo.operating)
                setSpanSize(3)
            }
        }
    }
}
