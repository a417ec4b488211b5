/*
 * Shows the user's short-video watch records as a paged list and handles the shelf edit actions
 * for that list. The view model publishes each loaded page through videoReadRecords and removed
 * ids through deletedIds. The fragment rebuilds or appends RecordVideoComp cells, shows an empty
 * state, and tells the hosting RecordActivity whether its edit entry should be visible. Selection
 * state lives on the record objects held by the cells, and stopRefresh reports the selected ids
 * back to the activity.
 */
package com.dz.business.shelf.ui.fragment

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.main.MainMR
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.utils.AppConfig
import com.dz.business.base.utils.RecyclerItemBuilder
import com.dz.business.base.vm.event.DataCallback
import com.dz.business.shelf.R
import com.dz.business.shelf.data.VideoUserReadRecordVo
import com.dz.business.shelf.databinding.ShelfFragmentRecordReadBinding
import com.dz.business.shelf.ui.component.RecordVideoComp
import com.dz.business.shelf.ui.page.RecordActivity
import com.dz.business.shelf.utils.ShelfController as ShelfEditActions
import com.dz.business.base.vm.event.EventCallbackHost
import com.dz.business.shelf.vm.RecordVideoVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import bookshelf.BookShelfManager
import event.BookshelfManagerHolder
import bookshelf.EditModeHolder

class RecordVideoFragment :
    BaseFragment<ShelfFragmentRecordReadBinding, RecordVideoVM>(),
    ShelfEditActions {

    companion object {
        fun newInstance(): RecordVideoFragment = RecordVideoFragment()
    }

    override fun initData() {
        // 列表和空态由 VM 数据驱动：进页即加载第一页
        mViewModel.loadRecordVideoData(true)
    }

    override fun initListener() {
        mViewBinding.refreshLayout.setDzLoadMoreListener { mViewModel.loadRecordVideoData(refresh = false) }
    }

    override fun initView() {
        // With no item animator, cell removals and notifyDataSetChanged redraw the list at once,
        // without change animations.
        mViewBinding.rv.itemAnimator = null
    }

    private fun showEmptyState() {
        mViewModel.statusHolder
            .setEmpty()
            .setIconOverride(AppConfig.getEmptyIcon() ?: R.drawable.bbase_ic_empty)
            .setMessage("暂无观看记录，快去看短剧吧")
            .setButtonText("去看短剧")
            .setActionListener {
                // Closes the activity that hosts the record page, then opens the main page.
                activity?.finish()
                MainMR.get().main().start()
            }
            .post()
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        EventCallbackHost.observeCallback(mViewModel, lifecycleOwner, object : DataCallback {
            override fun onLoadingChanged(isLoading: Boolean) {
            }

            override fun onError(
                exception: RequestException,
                isRefreshPage: Boolean
            ) {
                // The branch follows the view model's own refreshing flag, not the isRefreshPage
                // argument. A failed first page clears the list and hides the edit entry. A failed
                // next page only marks the footer as failed and keeps the rows already shown.
                if (mViewModel.isRefreshing()) {
                    mViewBinding.rv.removeAllCells()
                    postEditMode(false)
                } else {
                    // 加载更多失败
                    mViewBinding.refreshLayout.finishDzLoadMoreFail()
                }
            }

            override fun onFinish() {
            }
        })

        mViewModel.videoReadRecords.observe(lifecycleOwner) { list ->
            if (mViewModel.isRefreshing()) {
                mViewBinding.rv.removeAllCells()
                // Passing hasMore lets the layout decide whether loading more pages stays enabled.
                mViewBinding.refreshLayout.finishDzRefresh(mViewModel.hasMore)
                if (list.isNullOrEmpty()) {
                    showEmptyState()
                } else {
                    // The edit entry is shown only when the first page has at least one record.
                    postEditMode(true)
                    val items =
                        RecyclerItemBuilder.buildItems(RecordVideoComp::class.java, list, this)
                    mViewBinding.rv.addCells(items)
                    // After the contents are replaced, the list jumps back to the top.
                    mViewBinding.rv.scrollToPosition(0)
                }
            } else {
                if (!list.isNullOrEmpty()) {
                    val items =
                        RecyclerItemBuilder.buildItems(RecordVideoComp::class.java, list, this)
                    mViewBinding.rv.addCells(items)
                }
                // The load-more footer is finished even when the appended page is empty, so it
                // never stays in the loading state.
                mViewBinding.refreshLayout.finishDzLoadMoreSuccess(
                    mViewModel.hasMore
                )
            }
        }

        mViewModel.deletedIds.observe(lifecycleOwner) { ids ->
            val idSet = ids.toHashSet()
            val cellsToRemove = mViewBinding.rv.allCells.filter { cell ->
                (cell.viewData as? VideoUserReadRecordVo)?.bookId in idSet
            }
            mViewBinding.rv.removeCells(cellsToRemove)
            // After a delete, the app leaves edit mode by posting EditBookMode(false) through the
            // manager's editBookMode event.
            if (EditModeHolder.isEditing()) {
                BookshelfManagerHolder.get().editBookMode().post(EditBookMode(false))
            }
            // When no record cells remain, any leftover cells are cleared and the edit entry is
            // hidden. The first page is then reloaded after a delay, which lets the view model
            // show the empty state.
            if (collectRecords().isEmpty()) {
                mViewBinding.rv.removeAllCells()
                postEditMode(false)
                TaskManager.delayTask(60) {
                    mViewModel.loadRecordVideoData(refresh = true)
                }
            } else {
                mViewBinding.rv.notifyDataSetChanged()
            }
        }
    }

    fun postEditMode(isEdit: Boolean) {
        // Posting to the root view runs the update after the current frame work. If the host is
        // not a RecordActivity, nothing happens.
        mViewBinding.root.post {
            (requireActivity() as? RecordActivity)?.setEditEntryVisible(isEdit)
        }
    }

    override fun refresh() {
        super.refresh()
        mViewModel.loadRecordVideoData(true)
    }

    override fun stopRefresh() {
        val records = collectRecords()
        // The list is taken now, but isSelected is read when the posted block runs. The activity
        // receives the bookIds of the selected records, with null ids dropped.
        mViewBinding.root.post {
            (requireActivity() as? RecordActivity)?.bindDeleteBooks(
                records.filter { it.isSelected }.mapNotNull { it.bookId }
            )
        }
    }

    override fun setEditMode(editBookMode: EditBookMode) {
        collectRecords().forEach {
            // When entering edit mode, only the record matching editBookMode.bookId is selected.
            // For example, with records b1, b2 and b3 and bookId b2, only b2 ends up selected.
            // Leaving edit mode leaves the flags as they are.
            if (editBookMode.isEditBook) {
                it.isSelected = it.bookId == editBookMode.bookId
            }
        }

        if (!editBookMode.isEditBook) {
            mViewBinding.refreshLayout.finishRefresh(mViewModel.hasMore)
        }

        mViewBinding.rv.notifyDataSetChanged()
        // The current selection is reported to the activity after every mode change.
        stopRefresh()
    }

    override fun clearSelection() {
        // Clearing the selection means reloading the first page, which replaces every cell with
        // newly loaded records.
        mViewModel.loadRecordVideoData(refresh = true)
    }

    override fun deleteBooks(list: List<String>) {
        mViewModel.deleteReadRecord(list)
    }

    /**
     * Returns true during a pull-to-refresh or a load-more.
     */
    override fun isRefreshing(): Boolean = mViewBinding.refreshLayout.isRefreshing || mViewBinding.refreshLayout.isLoading

    override fun selectBook(id: String) {
        BookShelfManager.getInstance()?.addToCollect(
            id,
            "",
            "阅读记录加入",
            object : BookShelfManager.CollectCallback() {
                override fun onSuccess(bookId: String) {
                    try {
                        // Only the first cell with a matching bookId is marked as on the shelf and
                        // redrawn. The success toast is shown whether or not such a cell was
                        // found.
                        for (cell in mViewBinding.rv.allCells) {
                            val t = cell.viewData as VideoUserReadRecordVo
                            if (t.bookId == id) {
                                t.onTheShelf = 1
                                mViewBinding.rv.updateCell(cell, t)
                                break
                            }
                        }
                    } catch (e: Exception) {
                    }
                    ToastUtil.show("收藏成功，可在书架追剧列表查看")
                }

                override fun onError(e: RequestException?, msg: String) {
                    super.onError(e, msg)
                    // For response-code errors, the toast shows the cause's message; any other
                    // failure shows a generic message.
                    if (e?.isResponseCodeException == true) {
                        ToastUtil.show(e.cause?.message.toString())
                    } else {
                        ToastUtil.show("添加收藏失败")
                    }
                }
            })
    }


    /**
     * Returns true whenever any record cell exists, whether or not each record is selected.
     */
    override fun isSelectAll(): Boolean = collectRecords().isNotEmpty()

    private fun collectRecords(): List<VideoUserReadRecordVo> {
        // Only cells built with RecordVideoComp count as records, so any other kind of cell is
        // ignored here.
        return mViewBinding.rv.allCells
            .filter { it.viewClass == RecordVideoComp::class.java }
            .map { it.viewData as VideoUserReadRecordVo }
    }
}
