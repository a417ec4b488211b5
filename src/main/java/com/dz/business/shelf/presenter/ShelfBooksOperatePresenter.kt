/*
 * Keeps the bookshelf RecyclerView's cells in step with shelf loads and deletions. updateBooks is
 * the entry point: it rebuilds cells according to the action type, then always runs
 * handleLoadResult. handleLoadResult adds the end-of-list cells on the last page, sets the footer
 * colour and ends load-more. It then recollects non-marketing book cells into the view model and
 * schedules a measurement of the first book cover's window position. deleteBooks sends the
 * selection held in shelfBooks to the view model, and onBooksDeleted feeds the server's answer
 * back through updateBooks.
 */
package com.dz.business.shelf.presenter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.RecyclerView
import com.dz.foundation.base.utils.ClassUtils
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.shelf.R
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.ui.component.BookCoverView2
import com.dz.business.shelf.ui.component.ShelfBannerComp
import com.dz.business.shelf.ui.component.ShelfBookItemRecComp
import com.dz.business.shelf.ui.component.ShelfComponentMarker
import com.dz.business.shelf.ui.component.ShelfEmptyComp
import com.dz.business.shelf.ui.component.ShelfItemMarkerB
import com.dz.business.shelf.ui.component.ShelfItemMarkerI
import com.dz.business.shelf.ui.component.ShelfQualityFooterComp
import com.dz.business.shelf.ui.component.ShelfRecFooterComp
import com.dz.business.shelf.ui.component.ShelfRecTitleComp
import com.dz.business.shelf.ui.page.ShelfPageView
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.business.shelf.vm.ShelfVM
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.ui.view.recycler.ExposeTracker
import com.dz.foundation.ui.view.recycler.RecyclerCell
import kotlinx.coroutines.launch
import event.BookshelfManagerHolder

/**
 * Presenter that turns ShelfBean responses into RecyclerView cells, passing bookItemActionListener
 * to every book cell it builds.
 */
class ShelfBooksOperatePresenter(
    mViewModel: ShelfVM,
    shelfUI: ShelfPageView,
    private val bookItemActionListener: BookCoverView2.Listener
) : ShelfBasePresenter(mViewModel, shelfUI) {

    /**
     * Action keys for updateBooks; LOAD_MORE_APPEND is also checked in handleLoadResult to keep
     * edit mode alive while paging.
     */
    companion object {
        const val REFRESH = "REFRESH"
        const val ADD = "ADD"
        const val DEL_REPLACE = "DEL_REPLACE"
        const val DEL_APPEND = "DEL_APPEND"
        const val LOAD_MORE_APPEND = "LOAD_MORE_APPEND"
    }

    /**
     * Books currently selected for deletion; getShelfBooks hands out this live list and
     * setSelectedBooks swaps the reference rather than copying.
     */
    private var shelfBooks: MutableList<ShelfBookInfo> = mutableListOf()

    fun getShelfBooks(): MutableList<ShelfBookInfo> = shelfBooks

    fun setSelectedBooks(books: MutableList<ShelfBookInfo>) {
        shelfBooks = books
    }
    /**
     * Nullable, so exposure reporting is skipped whenever it is set to null.
     */
    var exposureTracker: ExposeTracker? = ExposeTracker()
    /**
     * Compared with the current first book index in scrollToFirstBook; a mismatch forces a new
     * cover position measurement.
     */
    private var lastBookPosition = -1

    /**
     * Sends only bookIds, plus a flag of 1 when every book is selected. It also passes the count
     * expected to remain: with 10 books in bookList and 3 selected, 7 is passed.
     */
    fun deleteBooks(allBookSelected: Boolean) {
        val requestBooks = arrayListOf<ShelfRequestBook>()
        shelfBooks.forEach {
            val shelfRequestBook = ShelfRequestBook()
            shelfRequestBook.bookId = it.bookId
            requestBooks.add(shelfRequestBook)
        }
        viewModel.deleteBooks(
            2,
            if (allBookSelected) 1 else 0,
            requestBooks,
            viewModel.bookList.size - requestBooks.size,
            viewModel.nextPageFlag
        )
    }

    /**
     * A null bookshelfBooks adds nothing; in edit mode the new page is flagged isEditBook so it
     * renders like the books already on screen.
     */
    private fun appendLoadMoreBooks(bean: ShelfBean) {
        bean.bookshelfBooks?.let { books ->
            val bookItems = mutableListOf<RecyclerCell<*>>()
            if (ShelfMainVM.isEditMode && books.isNotEmpty()) {
                for (i in books.indices) {
                    books[i].isEditBook = true
                }
            }
            bookItems.addAll(shelfUI.buildBookItems(books, viewModel.pageSize, bookItemActionListener))
            shelfUI.getRecyclerView().addCells(bookItems)
        }
    }

    /**
     * Waits until the lifecycle is resumed, then posts to the RecyclerView's queue so the
     * measurement runs after layout. Without a lifecycle owner, as on a detached view, nothing is
     * scheduled.
     */
    fun findFirstBookLocation() {
        shelfUI.getRecyclerView().findViewTreeLifecycleOwner()?.let { fj ->
            fj.lifecycleScope.launch {
                fj.lifecycle.withResumed {
                    shelfUI.getRecyclerView().post {
                        scrollToFirstBook()
                    }
                }
            }
        }
    }

    /**
     * Returns the first cell whose view class is a ShelfComponentMarker type, or null when there
     * is none or allCells is null.
     */
    private fun findFirstCell(): RecyclerCell<*>? {
        return shelfUI.getRecyclerView().allCells?.find {
            it?.viewClass?.let { viewClass ->
                ClassUtils.isTypeOf(viewClass, ShelfComponentMarker::class.java)
            } == true
        }
    }

    /**
     * Keeps ShelfBannerComp cells and removes every other cell, leaving only the banner before new
     * books are appended.
     */
    private fun removeBannerCells() {
        val bannerCells = shelfUI.getRecyclerView().allCells
        if (!bannerCells.isNullOrEmpty()) {
            val removeCells = arrayListOf<RecyclerCell<*>>()
            bannerCells.forEach { cell ->
                if (!ClassUtils.isTypeOf(cell.viewClass, ShelfBannerComp::class.java)) {
                    removeCells.add(cell)
                }
            }
            shelfUI.getRecyclerView().removeCells(removeCells)
        }
    }

    /**
     * Runs after every updateBooks action to finish the list tail, footer, edit state and
     * view-model bookkeeping.
     */
    private fun handleLoadResult(refreshResult: String, bean: ShelfBean) {
        // hasMore of 0 marks the last page. Then an empty-state cell is added when there are no
        // books, otherwise a spacer, followed by the quality books and recommendations.
        if (bean.hasMore == 0) {
            val emptyCell =
                if (bean.bookshelfBooks.isNullOrEmpty()) shelfUI.buildEmptyItem(bean.emptyBean) else shelfUI.buildSpaceItem(viewModel.pageSize)
            shelfUI.getRecyclerView().addCell(emptyCell)

            val qualityBooks = bean.qualityBooks
            if (qualityBooks != null) {
                val qualityItems = shelfUI.buildBookItemsWithTitle(
                    qualityBooks,
                    bean.qualityBookSplitText,
                    viewModel.pageSize,
                    bookItemActionListener
                )
                shelfUI.getRecyclerView().addCells(qualityItems)
            }

            bean.bookshelfRecOpera?.let { recOpera ->
                val recOperaItems =
                    shelfUI.recommendItems(recOpera, bookItemActionListener)
                shelfUI.getRecyclerView().addCells(recOperaItems)
            }
        }
        // An opaque footer only when recommendations follow real books; otherwise the footer is
        // transparent.
        if (bean.bookshelfRecOpera != null && !bean.bookshelfBooks.isNullOrEmpty()) {
            shelfUI.getRefreshLayout().footerBgColor = (
                ContextCompat.getColor(
                    AppModule.application,
                    R.color.common_FFFFFFFF_FF242424
                )
            )
        } else {
            shelfUI.getRefreshLayout().footerBgColor = (
                ContextCompat.getColor(
                    AppModule.application,
                    R.color.common_transparent
                )
            )
        }

        // Load-more stays enabled only when hasMore is exactly 1.
        shelfUI.getRefreshLayout().finishDzLoadMoreSuccess(bean.hasMore == 1)
        // Any action other than load-more rebuilds the list, so edit mode is switched off.
        if (ShelfMainVM.isEditMode && !TextUtils.equals(refreshResult, LOAD_MORE_APPEND)) {
            BookshelfManagerHolder.get().editBookMode()
                .post(EditBookMode(false))
        }
        // bookList is emptied first so it reflects only the cells now on screen after the
        // collection call.
        viewModel.bookList.clear()
        val bookCells = getBookCells()
        viewModel.collectNonMarketingBooks(bookCells)
        // With no real book cells left, the first shelf marker cell is removed as well.
        if (bookCells.isNullOrEmpty()) {
            val firstCell = findFirstCell()
            if (firstCell != null) {
                shelfUI.getRecyclerView().removeCell(firstCell)
            }
        }
        findFirstBookLocation()
        // isRefreshing is nullable, so only a definite true skips the exposure report.
        if (true != shelfUI.getRefreshLayout().isRefreshing) {
            exposureTracker?.expose(shelfUI.getRecyclerView())
        }
    }

    /**
     * Returns null when the list has no cells; otherwise returns BookCoverView2 cells that are not
     * marketing books, in list order.
     */
    private fun getBookCells(): List<RecyclerCell<ShelfBookInfo>>? {
        val allCells = shelfUI.getRecyclerView().allCells
        if (allCells.isNullOrEmpty()) {
            return null
        }

        val bookCells = ArrayList<RecyclerCell<ShelfBookInfo>>()

        for (cell in allCells) {
            // The cast is unchecked because of type erasure, so non-book cells pass it and are
            // filtered by view class on the next line.
            val typedCell = cell as RecyclerCell<ShelfBookInfo>
            if (ClassUtils.isTypeOf(typedCell.viewClass, BookCoverView2::class.java)) {
                val data = typedCell.viewData as? ShelfBookInfo
                if (data?.isMarketingBook != true) {
                    bookCells.add(typedCell)
                }
            }
        }
        return bookCells
    }

    /**
     * Keeps the banner, appends the newly added books and jumps back to the top.
     */
    private fun addBookCells(bean: ShelfBean) {
        removeBannerCells()
        val bookCells = bean.bookshelfBooks?.let { books ->
            shelfUI.buildBookListItems(books, viewModel.pageSize, bookItemActionListener)
        }
        if (bookCells != null) {
            shelfUI.getRecyclerView().addCells(bookCells)
        }
        shelfUI.getRecyclerView().scrollToPosition(0)
    }


    fun updateBooks(shelfBean: ShelfBean, actionType: String) {
        when {
            actionType == REFRESH -> {
                refreshShelf(shelfBean)
            }

            actionType == ADD -> {
                addBookCells(shelfBean)
            }

            // After selected and auxiliary cells are removed, the number of book cells is made to
            // match the server's list.
            actionType == DEL_REPLACE -> {
                removeSelectedCells()
                val size = shelfBean.bookshelfBooks?.size ?: 0
                val currentBookCells = getBookCells()
                val cellSize = currentBookCells?.size ?: 0
                val difference = size - cellSize
                // For example, 8 books against 6 cells gives 2; indices 7 then 6 are collected in
                // descending order, and the rebinding below sets their data by index.
                if (difference > 0) {
                    val addShelfBooks = mutableListOf<ShelfBookInfo>().apply {
                        for (index in size - 1 downTo cellSize) {
                            shelfBean.bookshelfBooks?.get(index)?.let { add(it) }
                        }
                    }
                    if (addShelfBooks.size > 0) {
                        val addBooks = shelfUI.buildBookItems(
                            addShelfBooks,
                            viewModel.pageSize,
                            bookItemActionListener
                        )
                        shelfUI.getRecyclerView().addCells(addBooks)
                    }
                } else if (difference < 0 && currentBookCells != null) {
                    val removeCells = currentBookCells.subList(
                        cellSize - Math.abs(difference),
                        cellSize
                    )
                    shelfUI.getRecyclerView().removeCells(removeCells)
                }
                // Rebind every book cell to the book at the same index
                getBookCells()?.let { bookCells ->
                    for (index in bookCells.indices) {
                        val cell = bookCells[index]
                        // The cell data is replaced in place, so the full notifyDataSetChanged
                        // below is needed to redraw.
                        cell.viewData = shelfBean.bookshelfBooks?.get(index)
                    }
                    shelfUI.getRecyclerView().notifyDataSetChanged()
                }
            }

            // The server response holds the books to append after the selected ones are removed.
            actionType == DEL_APPEND -> {
                removeSelectedCells()
                val bookItems = shelfBean.bookshelfBooks?.let { books ->
                    shelfUI.buildBookItems(
                        books,
                        viewModel.pageSize,
                        bookItemActionListener
                    )
                }
                if (bookItems != null) {
                    shelfUI.getRecyclerView().addCells(bookItems)
                }
            }

            TextUtils.equals(actionType, LOAD_MORE_APPEND) -> {
                appendLoadMoreBooks(shelfBean)
            }
        }
        // Runs for every action type, including one that matches no branch.
        handleLoadResult(actionType, shelfBean)
    }

    /**
     * Removes selected books along with marker, recommendation, marketing, quality-footer and
     * empty cells. handleLoadResult adds the tail cells again when hasMore is 0.
     */
    private fun removeSelectedCells() {
        val removeCells = arrayListOf<RecyclerCell<*>>()
        val recyclerViewAllCells = shelfUI.getRecyclerView().allCells
        if (!recyclerViewAllCells.isNullOrEmpty()) {
            recyclerViewAllCells.forEach { itemCell ->
                val data = itemCell.viewData as? ShelfBookInfo
                val isSelected = data?.isSelected ?: false
                val isItemMarkerI = ClassUtils.isTypeOf(itemCell.viewClass, ShelfItemMarkerI::class.java)
                val isRecCell =
                    ClassUtils.isTypeOf(itemCell.viewClass, ShelfRecTitleComp::class.java)
                            || ClassUtils.isTypeOf(itemCell.viewClass, ShelfBookItemRecComp::class.java)
                            || ClassUtils.isTypeOf(itemCell.viewClass, ShelfRecFooterComp::class.java)
                val isMarketingBookOrQuality =
                    ClassUtils.isTypeOf(itemCell.viewClass, ShelfItemMarkerB::class.java)
                            || (itemCell.viewData as? ShelfBookInfo)?.isMarketingBook == true || ClassUtils.isTypeOf(
                        itemCell.viewClass,
                        ShelfQualityFooterComp::class.java
                    )
                val isEmptyCell =
                    ClassUtils.isTypeOf(itemCell.viewClass, ShelfEmptyComp::class.java)
                if (isSelected || isItemMarkerI || isRecCell || isMarketingBookOrQuality || isEmptyCell) {
                    removeCells.add(itemCell)
                }
            }
        }
        shelfUI.getRecyclerView().removeCells(removeCells)
    }


    /**
     * Clears every cell and rebuilds the list as an optional banner followed by the books.
     */
    private fun refreshShelf(bean: ShelfBean) {
        shelfUI.getRecyclerView().removeAllCells()
        val cells = arrayListOf<RecyclerCell<*>>()
        // During a pull-to-refresh the scroll position is left alone.
        if (!viewModel.isRefreshing) {
            shelfUI.getRecyclerView().scrollToPosition(0)
        }
        val bannerData = viewModel.getBannerList(bean)
        var bookCells: List<RecyclerCell<*>>? = null

        if (!bannerData.isNullOrEmpty()) {
            cells.add(shelfUI.buildBannerItem(bannerData))
        }
        // pageSize becomes the number of leading cells, 0 or 1, before the book items are built
        // with it.
        viewModel.pageSize = cells.size
        bean.bookshelfBooks?.let { books ->
            bookCells = shelfUI.buildBookListItems(books, viewModel.pageSize, bookItemActionListener)
        }
        if (bookCells != null) {
            cells.addAll(bookCells!!)
        }
        shelfUI.getRecyclerView().addCells(cells)
    }

    /**
     * A bookCount of 0 reconciles the remaining cells against the server list; any other count
     * appends the returned books.
     */
    fun onBooksDeleted(shelfBean: ShelfBean, bookCount: Int) {
        if (bookCount == 0) {
            updateBooks(shelfBean, DEL_REPLACE)
        } else {
            updateBooks(shelfBean, DEL_APPEND)
        }
    }

    /**
     * Records the window location of the first non-marketing book cover into viewModel.location.
     */
    private fun scrollToFirstBook() {
        val allCells = shelfUI.getRecyclerView().allCells
        val firstBookIndex = allCells.indexOfFirst {
            ClassUtils.isTypeOf(it.viewClass, BookCoverView2::class.java)
                    && (it.viewData as? ShelfBookInfo)?.isMarketingBook != true
        }
        val isFirstBookChanged = firstBookIndex != lastBookPosition
        // Measures when no positive x has been stored yet or when the first book has moved to
        // another index.
        if (viewModel.location[0] <= 0 || isFirstBookChanged) {
            val cells = shelfUI.getRecyclerView().allCells ?: return
            if (cells.size == 0) return
            // NO_POSITION is -1, the value indexOfFirst returns when no book cell exists.
            if (firstBookIndex != RecyclerView.NO_POSITION) {
                // findViewByPosition returns null for a position that is not laid out, and then
                // the stored location stays unchanged.
                val bookCoverView2 =
                    shelfUI.getRecyclerView().layoutManager?.findViewByPosition(firstBookIndex) as? BookCoverView2

                bookCoverView2?.getBookCoverView()?.getLocationInWindow(viewModel.location)
            }
        }
    }


}
