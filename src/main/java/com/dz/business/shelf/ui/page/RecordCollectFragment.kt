/*
 * Shows the user's collected videos from RecordCollectVM as a grid in a pull-to-refresh list, with
 * an edit mode for selecting and deleting entries. The view model's shelf and load-more live data
 * fill the list. Its error callbacks set the status view and end the refresh or load-more. Edit
 * state flows through ShelfMainVM and the bookshelf manager's editBookMode event into
 * applyEditMode. Reader and search events only set needLoad, so their refetch waits for the next
 * onVisible, while a user info event refetches at once.
 */
package com.dz.business.shelf.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.autosize.AutoSizeInitializer
import event.BookshelfManagerHolder
import com.dz.business.base.vm.event.EventCallbackHost
import com.dz.business.base.BBaseMR
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.main.MainMR
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.utils.RecyclerItemBuilder
import com.dz.business.base.vm.event.DataCallback
import com.dz.business.shelf.R
import com.dz.business.shelf.RecordInsideEvents
import com.dz.business.shelf.data.VideoShelfBookInfo
import com.dz.business.shelf.data.VideoShelfRequestBook
import com.dz.business.shelf.databinding.ShelfVideoCollectFragmentBinding
import com.dz.business.shelf.ui.component.VideoShelfItemGridComp
import com.dz.business.shelf.utils.GridSpacingDecoration
import com.dz.business.shelf.utils.ShelfRefreshView
import com.dz.business.shelf.vm.RecordCollectVM
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.base.utils.dp
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import reader.ReaderEvents

class RecordCollectFragment : BaseFragment<ShelfVideoCollectFragmentBinding, RecordCollectVM>(),
    ShelfRefreshView {

    /**
     * Starts true so the first onVisible fetches; reader and search events set it back to true to
     * defer a reload until the page is shown again.
     */
    private var needLoad = true

    fun reportPageExposure() {
        DzTrackEvents.instance.pageShowEvent().setPtype(mViewModel.pageName).track()
    }

    /**
     * Fetches at most once per raised needLoad flag, but reports page exposure on every visit.
     */
    override fun onVisible() {
        if (this.needLoad) {
            mViewModel.getCollectData()
            this.needLoad = false
        }
        reportPageExposure()
    }

    /**
     * Passes the selected cells and the total cell count to the edit bar; for example, 2 selected
     * out of 9 cells gives Pair(list of 2, 9). It also runs at the end of every edit mode change.
     */
    override fun stopRefresh() {
        val bookCells = getBookCells()
        mViewBinding.editLayout.bindData(
            Pair(
                bookCells.filter { it.isSelected }.toMutableList<BaseBean>(),
                bookCells.size
            )
        )
    }

    /**
     * Entering edit mode selects only the cell whose bookId matches the mode's bookId and clears
     * all others; leaving it keeps each isSelected value as it was.
     */
    fun applyEditMode(bookMode: EditBookMode) {
        ShelfMainVM.setDeleteFlag(bookMode.isEditBook)

        if (bookMode.isEditBook) {
            getBookCells().forEach { bookInfo ->
                bookInfo.isSelected = bookInfo.bookId == bookMode.bookId
            }
        }

        // While editing, pulling neither refreshes nor loads more, so the cell list and its
        // selection stay as shown.
        mViewBinding.refreshLayout.setEnableRefresh(!bookMode.isEditBook)
        mViewBinding.refreshLayout.setEnableLoadMore(!bookMode.isEditBook)
        mViewBinding.editLayout.visibility =
            if (bookMode.isEditBook) View.VISIBLE else View.GONE
        if (!bookMode.isEditBook) mViewBinding.refreshLayout.finishRefresh(mViewModel.hasMore)
        // A full rebind redraws each cell's selection state before the edit bar counts are
        // updated.
        mViewBinding.rv.notifyDataSetChanged()
        stopRefresh()
    }

    override fun createStatusComponent(): StatusComponent = mViewBinding.statusComp

    override fun initData() {
        setTitle("收藏")
    }

    override fun initListener() {
        mViewBinding.refreshLayout.setDzRefreshListener {
            mViewModel.getCollectData()
        }
        mViewBinding.refreshLayout.setDzLoadMoreListener {
            mViewModel.loadCollectDataMore()
        }
        // After the user confirms the dialog, only VideoShelfBookInfo items are sent to
        // deleteBooks, each reduced to its bookId.
        mViewBinding.editLayout.onItemDelListener = { deleteBooks: List<BaseBean> ->
            BBaseMR.get().commonAlertDialog().apply {
                setTitle(resources.getString(R.string.shelf_delete_shelf_video))
                onSure {
                    mViewModel.deleteBooks(deleteBooks.filterIsInstance<VideoShelfBookInfo>()
                        .map {
                            VideoShelfRequestBook(it.bookId)
                        })
                }
            }.start()
        }
    }

    override fun initView() {
        mViewBinding.rv.itemAnimator = null
        // AutoSize density is set up before any dp value below is converted.
        AutoSizeInitializer.initDensity(requireContext())
        // This is the width left after three 96dp columns and 44dp, and it is given to the spacing
        // decoration. For example, a 1080 px screen at 3 px per dp gives 1080 - 864 - 132 = 84 px.
        val margin = ScreenUtils.getScreenWidth() - 96.dp * 3 - 44.dp
        mViewBinding.rv.addItemDecoration(GridSpacingDecoration(margin))
        mViewBinding.refreshLayout.whenDataNotFullShowFooter = true
    }

    /**
     * Counts both a running pull refresh and a running load more as refreshing.
     */
    override fun isRefreshing() =
        mViewBinding.refreshLayout.isRefreshing || mViewBinding.refreshLayout.isLoading

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // A non-null shelf event resets the status view and hands the data straight to the view
        // model, with true as the second argument.
        RecordInsideEvents.instance.videoShelfEvent.observe(lifecycleTag) {
            it ?: return@observe
            with(mViewModel) {
                statusHolder.setDefault().post()
                applyShelfData(it, true)
            }
        }
        BookshelfManagerHolder.get().editBookMode().observe(lifecycleTag) {
            applyEditMode(it)
        }
        // Mark for reload unless the progress belongs to the last shown book and chapter
        ReaderEvents.instance.readProgressEvent().observe(lifecycleTag) { readProgress ->
            val status = readProgress.status ?: return@observe
            // Only status 1 is handled; other values and a null status are ignored.
            if (status == 1) {
                val adapter = mViewBinding.rv
                // With no cells there is nothing to compare, so a reload is requested.
                if (adapter.getAllCells().isNullOrEmpty()) {
                    needLoad = true
                    return@observe
                }
                // Only the last cell is checked; a match on both bookId and currentChapterId means
                // no reload.
                val lastData = adapter.getAllCells().last().viewData
                if (lastData is VideoShelfBookInfo && lastData.bookId == readProgress.bookId && lastData.currentChapterId == readProgress.chapterId) return@observe
                needLoad = true
            }
        }
        // Mark for reload when the given book id is among the shown books
        ReaderEvents.instance.searchKeywordEvent().observe(lifecycleTag) {
            val adapter = mViewBinding.rv
            if (adapter.getAllCells().isNullOrEmpty()) {
                needLoad = true
                return@observe
            }
            // The empty check comes before the null check, so an empty list asks for a reload even
            // when the value is null.
            it ?: return@observe
            if (adapter.getAllCells()
                    .find { cell -> (cell.viewData as? VideoShelfBookInfo)?.bookId == it } == null
            ) return@observe
            needLoad = true
        }
        // A user info change reloads at once instead of waiting for onVisible.
        PersonalME.instance.userInfoEvent().observe(lifecycleOwner, lifecycleTag) {
            mViewModel.getCollectData()
        }
        EventCallbackHost.observeCallback(mViewModel, this, object : DataCallback {
            override fun onFinish() {}

            override fun onLoadingChanged(isLoading: Boolean) {}

            override fun onError(e: RequestException, isCache: Boolean) {
                // Cache failures leave the status view alone; other failures show the exception
                // there.
                if (!isCache) {
                    mViewModel.statusHolder.setIconOverride(0).setMessage(null).setException(e).post()
                }
                // A failed pull refresh shows the error message as a toast and then ends; a failed
                // load more is ended as failed.
                if (mViewBinding.refreshLayout.isRefreshing) {
                    ToastUtil.show(e.message)
                    mViewBinding.refreshLayout.finishDzRefresh()
                }
                if (mViewBinding.refreshLayout.isLoading) {
                    mViewBinding.refreshLayout.finishDzLoadMoreFail()
                }
            }

        })
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.getShelfData().observe(lifecycleOwner) {
            // When ShelfMainVM's refresh flag is set, load more is turned back on and edit mode is
            // closed by dispatching EditBookMode(false), which comes back through applyEditMode.
            if (ShelfMainVM.getRefreshFlag()) {
                mViewBinding.refreshLayout.setEnableLoadMore(true)
                BookshelfManagerHolder.get().editBookMode()
                    .dispatch(EditBookMode(false))
            }
            // A null result or an empty list clears the grid and shows the empty status; its
            // button opens the main page on the store tab.
            if (it?.bookshelfBooks.isNullOrEmpty()) {
                mViewBinding.refreshLayout.finishDzRefresh(mViewModel.hasMore)
                mViewBinding.rv.removeAllCells()
                mViewModel.statusHolder.setEmpty().setIconOverride(R.drawable.bbase_ic_empty_small)
                    .setMessage("暂无追剧记录").setButtonText("去看剧").setActionListener {
                        MainMR.get().main().apply {
                            selectedTab = "store"
                            start()
                        }
                    }.post()
                return@observe
            }
            // A non-empty result replaces all cells; the refresh then ends with hasMore and the
            // status view returns to its default.
            it?.bookshelfBooks?.let { items ->
                mViewBinding.rv.removeAllCells()
                mViewBinding.rv.addCells(
                    RecyclerItemBuilder.buildItems(
                        VideoShelfItemGridComp::class.java, items, this
                    )
                )
            }
            mViewBinding.refreshLayout.finishDzRefresh(mViewModel.hasMore)
            mViewModel.statusHolder.setDefault().post()
        }
        // Paged results are appended to the grid; a null result leaves the load more unfinished.
        mViewModel.getMoreShelfData().observe(lifecycleOwner) {
            it?.bookshelfBooks?.let { items ->
                mViewBinding.rv.addCells(
                    RecyclerItemBuilder.buildItems(
                        VideoShelfItemGridComp::class.java, items, this
                    )
                )
                mViewBinding.refreshLayout.finishDzLoadMoreSuccess(mViewModel.hasMore)
            }
        }
    }

    /**
     * Keeps only grid item cells, so other cell types stay out of selection and counts; each kept
     * viewData is cast to VideoShelfBookInfo.
     */
    private fun getBookCells(): List<VideoShelfBookInfo> {
        return mViewBinding.rv.getAllCells().filter {
            it.viewClass == VideoShelfItemGridComp::class.java
        }.map { it.viewData as VideoShelfBookInfo }
    }
}
