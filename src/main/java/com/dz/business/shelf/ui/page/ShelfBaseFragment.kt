/*
 * Base bookshelf screen that connects a ShelfVM to a ShelfUI. It requests the first page on init,
 * refreshes on pull and pages with a cursor on load-more, passing each result to
 * ShelfBooksOperatePresenter in REFRESH, ADD or LOAD_MORE_APPEND mode. Edit mode is driven by one
 * shared EditBookMode event: entering marks the books editable and shows the edit panel, and
 * leaving clears the flags and the presenter's selection. Read-progress events are debounced and
 * then applied when the main thread is idle. Opening a book from its cover records state on the
 * VM, and onResume uses that state to decide whether to refresh.
 */
package com.dz.business.shelf.ui.page

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.MessageQueue
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import database.DBHelper
import com.dz.business.base.BBaseMR
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.repository.entity.BookEntity
import com.dz.business.shelf.R
import com.dz.business.shelf.ShelfInsideEvents
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.presenter.BookClosePresenter as BookCoverAnimPresenter
import com.dz.business.shelf.presenter.ShelfBooksOperatePresenter
import com.dz.business.shelf.ui.component.BookCoverView2
import com.dz.business.shelf.utils.ShelfDataUtil
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.business.shelf.vm.ShelfVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.manager.task.Task
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.HighlightUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import configs.FeatureSwitch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.home.HomeEvent as PayEvents
import event.LiveEvents
import event.BookshelfManagerHolder

abstract class ShelfBaseFragment<VB : ViewDataBinding, VM : ShelfVM> : BaseFragment<VB, VM>(),
    BookCoverView2.Listener {

    /**
     * Subclasses supply the concrete UI. Because shelfUi is lazy, this runs once, on first access,
     * and both presenters share that instance.
     */
    abstract fun createShelfUi(): ShelfUI

    val shelfUi: ShelfUI by lazy {
        createShelfUi()
    }

    /**
     * Lazy, so it is built only on first use, when the view model and shelfUi can be reached. It
     * owns the selection list that getShelfBooks returns.
     */
    private val booksOperatePresenter: ShelfBooksOperatePresenter by lazy {
        ShelfBooksOperatePresenter(shelfVm, shelfUi, this)
    }

    private val bookCoverAnimPresenter: BookCoverAnimPresenter by lazy {
        BookCoverAnimPresenter(shelfVm, shelfUi)
    }

    override fun initData() {
        // The first request passes false, so a failure is shown through the status holder in
        // onError rather than as a toast.
        shelfVm.requestShelfData(false)
        setTitle("书架")
        mViewModel.pageName = "shelf"
    }

    override fun initListener() {
        // The callback is registered with this fragment as its owner. Only onError and
        // onBooksDeleted do any work.
        shelfVm.setRequestCallback(this, object : ShelfVM.RequestCallback {
            // 加载中
            override fun onLoadingChanged(
                isLoading: Boolean
            ) {

            }

            // 加载出错回调
            override fun onError(
                it: RequestException,
                isRefresh: Boolean
            ) {
                // On a refresh or load-more failure, the list on screen is kept, and a toast
                // appears only while a pull or load gesture is in progress. On a first-load
                // failure, the status component shows the exception instead.
                if (isRefresh) {
                    if (shelfUi.getRefreshLayout().isRefreshing || shelfUi.getRefreshLayout().isLoading) {
                        ToastUtil.show(it.message)
                    }
                } else {
                    shelfVm.statusHolder.setException(it).post()
                }
                // Both indicators are closed independently, so a failed request does not leave
                // either spinner running.
                if (shelfUi.getRefreshLayout().isRefreshing) {
                    shelfUi.getRefreshLayout().finishDzRefresh()
                }

                if (shelfUi.getRefreshLayout().isLoading) {
                    shelfUi.getRefreshLayout().finishDzLoadMoreFail()
                }
            }

            override fun onBooksDeleted(
                deleteBooks: List<ShelfRequestBook>,
                shelfBean: ShelfBean,
                lastBookId: Int
            ) {

                // Deleted books are removed from local storage first. The presenter then rebuilds
                // the list from the returned shelf and lastBookId.
                ShelfDataUtil.deleteLocalBooks(deleteBooks)

                booksOperatePresenter.onBooksDeleted(shelfBean, lastBookId)
            }

            // 加载结束
            override fun onFinish() {

            }
        })
    }

    override fun initView() {
        shelfUi.getContentView()?.setPadding(
            0, ScreenUtils.getStatusBarHeight(requireContext()), 0, 0
        )

        shelfUi.getRefreshLayout().setDzRefreshListener {
            shelfVm.requestShelfData(true)
        }  // 刷新监听

        // Paging happens only when the VM reports more data and holds a cursor. Otherwise this
        // listener calls nothing.
        shelfUi.getRefreshLayout().setDzLoadMoreListener {
            if (shelfVm.hasMore) {
                shelfVm.nextPageFlag?.let { cursor ->
                    shelfVm.loadMore(cursor)
                }
            }
        }

        // The cover view used by the close-book animation is prepared here and removed in
        // onDestroy.
        bookCoverAnimPresenter.ensureCoverView()
    }

    override fun onDestroy() {
        super.onDestroy()
        bookCoverAnimPresenter.removeCoverView()
    }

    override fun onResume() {
        trackShelfExpose()
        super.onResume()

        // While the close-book animation is running, the refresh check waits 500 ms. Otherwise it
        // is posted with no delay, so it runs on a later main-loop turn.
        val delayTime = if (bookCoverAnimPresenter.isClosing()) {
            500L
        } else {
            0L
        }

        Handler(Looper.getMainLooper()).postDelayed({
            // isClosing is read again when the runnable runs, not when it was posted. Both flags
            // are reset afterward, so the next resume starts from a plain state.
            shelfVm.checkNeedRefresh(bookCoverAnimPresenter.isClosing(), ShelfMainVM.getRefreshFlag()) { needRefresh ->
                if (needRefresh) {
                    shelfVm.requestShelfData(true)
                }
            }
            bookCoverAnimPresenter.setClosing(false)
            shelfVm.setOpenedSpecialBook(false)
        }, delayTime)
    }

    fun trackShelfExpose() {
        DzTrackEvents.get().hivePvEvent()
            .setPType("shelf")
            .track()
    }

    override fun subscribeEvent(
        lifecycleOwner: LifecycleOwner,
        lifecycleTag: String
    ) {

        //书架数据的变化
        ShelfInsideEvents.get().shelfEvent
            .observeForever(lifecycleTag) {
                // Payloads that are not a ShelfBean are ignored.
                val shelfBean = it as? ShelfBean
                shelfBean?.run {
                    // The paging state is updated before the books are appended. Load-more then
                    // finishes, telling the layout whether more pages exist (hasMore == 1).
                    shelfVm.updatePagingState(shelfBean)
                    booksOperatePresenter.updateBooks(shelfBean, "ADD")
                    shelfUi.getRefreshLayout().finishDzLoadMoreSuccess(hasMore == 1)
                }
            }

        BookshelfManagerHolder.get().refreshShelfEvent().observeForever(lifecycleTag) {
            shelfVm.requestShelfData(true)
        }

        // A sticky observer, so the latest operation value is delivered as soon as the
        // subscription is made.
        PayEvents.get().observeOperation().observeSticky(lifecycleOwner, lifecycleTag) {
            shelfUi.getPendantView()?.visibility = View.VISIBLE
            shelfUi.getPendantView()?.bindData(it)
        }

        // isEditMode lives on ShelfMainVM rather than this instance, so it is shared by every
        // reader of that flag.
        BookshelfManagerHolder.get().editBookMode().observeForever(lifecycleTag) { value: EditBookMode ->
            ShelfMainVM.isEditMode = value.isEditBook
            if (ShelfMainVM.isEditMode) {

                if (shelfVm.bookList.isNotEmpty()) {
                    // Every book is made editable and deselected, then only the book whose id
                    // matches the long-pressed bookId is reselected. For example, a long press on
                    // book "42" starts edit mode with just "42" selected.
                    for (i in 0 until shelfVm.bookList.size) {
                        shelfVm.bookList[i].isEditBook = true
                        shelfVm.bookList[i].isSelected = false
                        if (shelfVm.bookList[i].bookId == value.bookId) {
                            shelfVm.bookList[i].isSelected = true
                        }
                    }
                }

                // A full redraw is needed because the edit flags of every cell changed.
                shelfUi.getRecyclerView().notifyDataSetChanged()
                shelfUi.getEditPanel().show()
                // The bar counts, and delete takes, the book the long press selected.
                booksOperatePresenter.setSelectedBooks(shelfVm.bookList.filter { it.isSelected }.toMutableList())
                renderBooks(booksOperatePresenter.getShelfBooks())
            } else {
                shelfUi.getEditPanel().gone()
                // Hides the panel before the flags are cleared, so the panel is gone while the
                // list redraws.
                clearEditState()
            }
        }

        // Each selection change rebuilds the presenter's selection from the isSelected flags and
        // rebinds the edit panel. Its count therefore always follows the flags.
        ShelfInsideEvents.get().shelfBookEvent
            .observe(lifecycleOwner, lifecycleTag) {
                booksOperatePresenter.setSelectedBooks(
                    shelfVm.bookList.filter { bookInfo -> bookInfo.isSelected }.toMutableList()
                )
                renderBooks(booksOperatePresenter.getShelfBooks())
            }

        // On a user change, the old shelf is dropped, the VM data, the list and the cells are
        // cleared, and the first page is then requested as a fresh load.
        PersonalME.get().userInfoEvent().observeForever(lifecycleTag) {
            shelfVm.viewModelScope.launch {
                shelfVm.shelfData.value = null
                shelfVm.bookList.clear()
                shelfUi.getRecyclerView().removeAllCells()
                shelfVm.requestShelfData(false)
            }
        }


        // Each progress event restarts the debounce, so a burst of events writes only the last
        // one.
        LiveEvents.get().readProgressEvent().observeForever(uiTag) {
            debounceUpdateReadProgress(it)
        }

        //阅读退出动画
        LiveEvents.get().getExitReaderEvent()
            .observeWithoutTag(lifecycleOwner) {
                // Plays the close-book animation for the book the reader returned from.
                bookCoverAnimPresenter.playCloseBookAnimation(it)
            }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {

        // Uses observeForever, so it is not tied to lifecycleOwner. A null value, such as the one
        // set on a user change, is skipped.
        shelfVm.shelfData.observeForever {
            it?.let {
                // A full result replaces the list and ends the refresh with its hasMore value. If
                // edit mode is on, it is left by posting a false EditBookMode.
                booksOperatePresenter.updateBooks(it, "REFRESH")
                shelfUi.getRefreshLayout().finishDzRefresh(it.hasMore == 1)

                if (ShelfMainVM.isEditMode) {

                    BookshelfManagerHolder.get()
                        .editBookMode()
                        .post(EditBookMode(false))
                }

                if (!FeatureSwitch.isEnabled()) {
                    PayEvents.get().observeResult().post(null)
                }

                // Tabs are forwarded only while the fragment is attached, and only when its parent
                // is a ShelfMainFragment.
                if (isAdded) {
                    val shelfMainFragment = parentFragment as? ShelfMainFragment
                    shelfMainFragment?.updateTabs(it.tabList)
                }
            }
        }


        shelfVm.moreShelfData.observe(lifecycleOwner) {
            // Later pages are appended. Paging state for these is handled by the shelfEvent path.
            booksOperatePresenter.updateBooks(it, "LOAD_MORE_APPEND")
        }
    }

    override fun enterEditMode(bookId: String?) {
        // Called on long press. The editBookMode observer does the actual work of entering edit
        // mode.
        BookshelfManagerHolder.get().editBookMode().post(EditBookMode(true, bookId))
    }

    /**
     * debounceTask holds the pending delayed task, and pendingIdleHandler holds the registered
     * idle handler. Keeping them lets each be cancelled or replaced by a later event and removed
     * on release.
     */
    private val debounceDelayMs: Long = 200L
    private var debounceTask: Task? = null
    private var pendingIdleHandler: MessageQueue.IdleHandler? = null

    private val shelfVm: VM get() = mViewModel

    private fun renderBooks(books: List<ShelfBookInfo>) {
        shelfUi.getEditPanel().bindData(books)
    }

    /**
     * Clears the flags on every book and empties the presenter's selection list in place.
     * Afterward, delete finds nothing to act on.
     */
    private fun clearEditState() {
        if (shelfVm.bookList.isNotEmpty()) {
            for (i in 0 until shelfVm.bookList.size) {
                shelfVm.bookList[i].isEditBook = false
                shelfVm.bookList[i].isSelected = false
            }
        }

        booksOperatePresenter.getShelfBooks().clear()
        shelfUi.getRecyclerView().notifyDataSetChanged()
    }

    /**
     * Does nothing when no book is selected. If any selected book has a "quality" corner tip, the
     * shelf delete dialog is used and its boolean result is passed to deleteBooks. Otherwise a
     * plain confirm dialog deletes with false.
     */
    fun onClickDeleteBook() {
        if (booksOperatePresenter.getShelfBooks().isNotEmpty()) {
            val qualityBooks = booksOperatePresenter.getShelfBooks().filter {
                it.cornerTips?.type == "quality"
            }
            if (qualityBooks.isNotEmpty()) {
                ShelfMR.get().shelfDeleteDialog().onSure {
                    booksOperatePresenter.deleteBooks(it)
                }.start()
            } else {
                val intent = BBaseMR.get().commonAlertDialog()
                intent.title = resources.getString(R.string.shelf_delete_shelf_book)
                intent.onSure {
                    booksOperatePresenter.deleteBooks(false)
                }.start()
            }
        }
    }

    fun onClickEdit() {
        // Posts an event that leaves edit mode. The editBookMode observer then hides the panel and
        // clears the state.
        BookshelfManagerHolder.get().editBookMode().post(EditBookMode(false))
    }


    /**
     * Opens the reader for the tapped book. The local database record is read on the IO
     * dispatcher, and its short tag and source take priority over the shelf item's values. A null
     * bookId becomes "" for both the query and the route.
     */
    override fun bindCover(bookInfo: ShelfBookInfo?, containerView: ImageView) {

        bookInfo?.let {

            lifecycleScope.launch {
                val bid: String = it.bookId ?: ""

                //获取正在阅读的书籍信息
                val readingBook = withContext(Dispatchers.IO) {
                    DBHelper.bookDao().queryBook(bid)
                }

                val shortTag = readingBook?.short_tag ?: it.shortTag

                ReaderMR.get().reader().apply {
                    bookId = bid
                    chapterId = it.chapterId
                    fromType = "shelf"
                    routeSource = readingBook?.source
                    this.shortTag = shortTag.toString()
                }.start()

                // The special-book flag is reset, then set again only for marketing or recommended
                // books. For ordinary books, the list scrolls to the top after 500 ms. The cover
                // drawable and id are kept on the VM.
                shelfVm.setOpenedSpecialBook(false)

                shelfVm.setClickedCover(HighlightUtils.fromDrawable(containerView.drawable))

                shelfVm.setClickedBookId(it.bookId)

                if (it.isMarketingBook || it.isRecBook) {
                    shelfVm.setOpenedSpecialBook(true)
                } else {

                    TaskManager.delayTask(500) {
                        shelfUi.getRecyclerView().scrollToPosition(0)
                    }
                }

            }

        }

    }

    /**
     * Cancels any pending task before scheduling a new one. For example, three events 100 ms apart
     * produce a single save of the third entity, 200 ms after it arrives.
     */
    private fun debounceUpdateReadProgress(entity: BookEntity) {
        debounceTask?.cancel()
        debounceTask = TaskManager.delayTask(debounceDelayMs) {
            scheduleIdleSave(entity)
        }
    }

    /**
     * Any earlier idle handler is removed first, so at most one save is pending. If no queue can
     * be obtained, the handler is stored but never runs.
     */
    private fun scheduleIdleSave(entity: BookEntity) {
        val targetQueue = getMainMessageQueue()
        pendingIdleHandler?.let { handler ->
            targetQueue?.removeIdleHandler(handler)
        }
        val handler = MessageQueue.IdleHandler {
            pendingIdleHandler = null
            saveBookProgressToCell(entity)
            // Returning false removes the handler from the queue after it has run once.
            false
        }
        targetQueue?.addIdleHandler(handler)
        pendingIdleHandler = handler
    }

    private fun saveBookProgressToCell(entity: BookEntity) {
        // Only entities with add_to_shelf equal to 1 are applied. A null flag or any other value
        // leaves the cells unchanged.
        val flag = entity.add_to_shelf ?: return
        if (flag != 1) return
        val recyclerView = shelfUi.getRecyclerView()
        val cells = recyclerView.allCells ?: return
        if (cells.size == 0) return
        val targetId = entity.bid
        val targetCell = cells.find {
            if (it.getViewData() is ShelfBookInfo) {
                (it.getViewData() as ShelfBookInfo).bookId == targetId
            } else {
                false
            }
        }
        // The first cell that holds a book, not simply index 0. This is the cell that can be
        // updated in place.
        val firstItem = cells.find { it.getViewData() is ShelfBookInfo }
        targetCell?.let {
            val target = it.getViewData() as ShelfBookInfo
            // For marketing books, only the corner tip is cleared and no progress is copied. For
            // other books, only an "upgrade" tip is removed before the progress is written.
            if (target.isMarketingBook) {
                target.cornerTips = null
                return
            } else {
                target.cornerTips?.let { tips ->
                    if (tips.type == "upgrade") {
                        target.cornerTips = null
                    }
                }
            }

            target.chapterId = entity.cur_cid
            target.chapterIndex = entity.cur_index
            // read_to_end is stored as an int, and only 1 counts as finished.
            target.isReadToEnd = entity.read_to_end == 1
            target.readPercent = entity.read_progress

            Logger.d("getCurrentChapterProgress", "通知书架刷新 == " + target.readPercent)

            // 非首位的书移到首位，首位的书原地更新
            if (firstItem != it) {
                shelfUi.getRecyclerView().removeCell(it)
                // The cell is reinserted at the VM's top insert index, and the VM is then given
                // the cell list so it can record the new order.
                shelfUi.getRecyclerView().addCell(shelfVm.getTopInsertIndex(), it)
                shelfVm.updateCellOrder(cells)
            } else {
                shelfUi.getRecyclerView().updateCell(it, target)
            }
        }
    }

    /**
     * From API 23, the public getter is used. On older versions, the Looper's mQueue field is read
     * by reflection. Any failure returns null, and callers then skip adding or removing handlers.
     */
    private fun getMainMessageQueue(): MessageQueue? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Looper.getMainLooper().queue
        }
        return try {
            val looper = Looper.getMainLooper()
            val queueField = Looper::class.java.getDeclaredField("mQueue")
            queueField.isAccessible = true
            queueField.get(looper) as? MessageQueue
        } catch (ignored: Throwable) {
            null
        }
    }

    override fun onFragmentRelease() {
        // Cancels the pending debounce and removes the idle handler before release, so no save
        // runs against cells after the fragment is torn down.
        debounceTask?.cancel()
        pendingIdleHandler?.let { handler ->
            getMainMessageQueue()?.removeIdleHandler(handler)
        }
        pendingIdleHandler = null
        super.onFragmentRelease()
    }

    override fun createStatusComponent(): StatusComponent {
        // When the UI has a header, the status component is placed below it. Otherwise the default
        // is used.
        return shelfUi.getHeaderView()?.let {
            super.createStatusComponent().bellow(it)
        } ?: super.createStatusComponent()
    }
}
