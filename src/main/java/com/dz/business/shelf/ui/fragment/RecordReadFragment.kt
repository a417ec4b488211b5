/*
 * Shows the user's reading records as a paged list. The first page comes from the ReadRecordBean
 * in the fragment arguments, and later pages come from RecordReadVM. Results arrive through
 * readRecordData, which replaces the list when the view model is refreshing and appends to it
 * otherwise. Deletions arrive through deletedIds and remove cells. The fragment also acts as the
 * shelf edit controller: it marks selected records, reports the selected bookIds to the hosting
 * RecordActivity, and shows that activity's edit entry only while records exist.
 */
package com.dz.business.shelf.ui.fragment

import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.main.MainMR
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.utils.AppConfig
import com.dz.business.base.utils.RecyclerItemBuilder
import com.dz.business.base.vm.event.DataCallback
import com.dz.business.shelf.R
import com.dz.business.shelf.data.ReadRecordBean
import com.dz.business.shelf.data.UserReadRecordVo
import com.dz.business.shelf.databinding.ShelfFragmentRecordReadBinding
import com.dz.business.shelf.ui.component.ReadRecordItemComp
import com.dz.business.shelf.ui.page.RecordActivity
import com.dz.business.shelf.utils.ShelfController as ShelfEditListener
import com.dz.business.base.vm.event.EventCallbackHost
import com.dz.business.shelf.vm.RecordReadVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.network.requester.RequestException
import bookshelf.EditModeHolder as EditState
import shelf.ShelfEvents

class RecordReadFragment : BaseFragment<ShelfFragmentRecordReadBinding, RecordReadVM>(),
    ShelfEditListener {

    companion object {
        /**
         * The bean is stored under "SERVICE_REP", which is the same key readRecordBean reads back,
         * so the two keys must stay equal.
         */
        fun newInstance(readRecordBean: ReadRecordBean?): RecordReadFragment {
            val fragment = RecordReadFragment()
            fragment.arguments = bundleOf("SERVICE_REP" to readRecordBean)
            return fragment
        }
    }

    /**
     * 阅读记录
     */
    private val readRecordBean: ReadRecordBean? by lazy {
        // requireArguments throws if the fragment was built without arguments. If the value is
        // missing or of another type, the safe cast yields null, and initView then treats the
        // screen as having no records.
        requireArguments().get("SERVICE_REP") as? ReadRecordBean
    }

    /**
     * Rebuilt from the live cells on every access, so it reflects appends and deletions. Cells of
     * other view classes are skipped, and the returned objects are the ones bound to the cells.
     */
    private val recordVos: List<UserReadRecordVo>
        get() = mViewBinding.rv.getAllCells().filter {
            it.viewClass == ReadRecordItemComp::class.java
        }.map {
            it.viewData as UserReadRecordVo
        }

    override fun initView() {
        mViewBinding.rv.itemAnimator = null
        mViewModel.apply {
            // Only a value of 1 means more pages exist. A 0, any other value or a null bean stops
            // load-more.
            hasMore = readRecordBean?.hasMore == 1
            // Passes on the page flag so that the first load-more continues after the bundled
            // page.
            setPageFlag(readRecordBean?.pageFlag)
            mViewBinding.refreshLayout.finishDzLoadMoreSuccess(hasMore)
            val hasRecords = readRecordBean?.userReadRecordVos?.isNotEmpty() ?: false
            // The activity's edit entry is visible only when the bundled list is non-empty.
            refreshRecordMode(hasRecords)
            if (hasRecords) {
                var items = RecyclerItemBuilder.buildItems(
                    ReadRecordItemComp::class.java,
                    readRecordBean?.userReadRecordVos ?: emptyList(),
                    this@RecordReadFragment
                )
                mViewBinding.rv.addCells(items)
            } else {
                // Empty state: its button closes this screen and opens the main page.
                mViewModel.statusHolder.setEmpty().setIconOverride(AppConfig.getEmptyIcon() ?: R.drawable.bbase_ic_empty)
                    .setMessage(resources.getString(R.string.shelf_no_read_record)).setButtonText(resources.getString(R.string.shelf_to_read))
                    .setActionListener { finishToMain() }.post()
            }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.refreshLayout.setDzLoadMoreListener {
            // false requests the next page, whose result the observer appends instead of replacing
            // the list.
            mViewModel.loadRecordReadData(false)
        }
    }

    override fun isRefreshing(): Boolean {
        // True during either a pull refresh or a load-more.
        return mViewBinding.refreshLayout.isRefreshing || mViewBinding.refreshLayout.isLoading
    }

    override fun clearSelection() {
        // Drops the selection by reloading from scratch rather than by resetting flags.
        mViewModel.loadRecordReadData(true)
    }

    override fun isSelectAll(): Boolean {
        return recordVos.isNotEmpty()
    }

    override fun setEditMode(editBookMode: EditBookMode) {
        recordVos.forEach {
            // In edit mode exactly the record matching bookId is selected. With b1, b2, b3 and
            // bookId b2, only b2 ends up selected. Outside edit mode the flags are left unchanged.
            if (editBookMode.isEditBook) {
                it.isSelected = it.bookId == editBookMode.bookId
            }
        }
        val refreshLayout = mViewBinding.refreshLayout
        if (!editBookMode.isEditBook) {
            refreshLayout.finishRefresh(mViewModel.hasMore)
        }
        mViewBinding.rv.notifyDataSetChanged()
        // Pushes the resulting selection to the activity.
        stopRefresh()
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.apply {
            EventCallbackHost.observeCallback(this, lifecycleOwner, object : DataCallback {
                override fun onLoadingChanged(isLoading: Boolean) {
                }

                override fun onError(e: RequestException, isRefreshing: Boolean) {
                    // Reads the view model's flag, not the parameter. A failed refresh empties the
                    // list and hides the edit entry, while a failed load-more only marks the
                    // footer as failed.
                    if (mViewModel.isRefreshing) {
                        mViewBinding.rv.removeAllCells()
                        refreshRecordMode(false)
                    } else {
                        mViewBinding.refreshLayout.finishDzLoadMoreFail()
                    }
                }

                override fun onFinish() {
                }
            })
            readRecordData.observe(lifecycleOwner) {
                if (mViewModel.isRefreshing) {
                    mViewBinding.rv.removeAllCells()
                    mViewBinding.refreshLayout.finishDzRefresh(mViewModel.hasMore)
                    // An empty list is treated like null, so the empty state appears.
                    val items = it?.userReadRecordVos?.takeIf { vos -> vos.isNotEmpty() }
                    if (items != null) {
                        refreshRecordMode(true)
                        var cells = RecyclerItemBuilder.buildItems(
                            ReadRecordItemComp::class.java,
                            items,
                            this@RecordReadFragment
                        )
                        mViewBinding.rv.addCells(cells)
                        // A refreshed list starts at the top again.
                        mViewBinding.rv.scrollToPosition(0)
                    } else {
                        mViewModel.statusHolder.setEmpty().setIconOverride(AppConfig.getEmptyIcon() ?: R.drawable.bbase_ic_empty)
                            .setMessage(resources.getString(R.string.shelf_no_read_record)).setButtonText(resources.getString(R.string.shelf_to_read))
                            .setActionListener { finishToMain() }.post()
                    }
                } else {
                    val items = it?.userReadRecordVos?.takeIf { vos -> vos.isNotEmpty() }
                    if (items != null) {
                        var cells = RecyclerItemBuilder.buildItems(
                            ReadRecordItemComp::class.java,
                            items,
                            this@RecordReadFragment
                        )
                        mViewBinding.rv.addCells(cells)
                    }
                    // Closes the load-more even when the page was empty, using the view model's
                    // hasMore.
                    mViewBinding.refreshLayout.finishDzLoadMoreSuccess(mViewModel.hasMore)
                }
            }
            deletedIds.observe(lifecycleOwner) { ids ->
                val removeIds = ids.toHashSet()
                val removeCells = mViewBinding.rv.getAllCells().filter { cell ->
                    ((cell.viewData as? UserReadRecordVo)?.bookId in removeIds)
                }
                mViewBinding.rv.removeCells(removeCells)
                if (EditState.isEditing()) {
                    // A deletion ends edit mode by posting a non-edit EditBookMode.
                    ShelfEvents.get().editBookMode().post(EditBookMode(false))
                }
                // Once the last record is gone, leftover cells are cleared, the edit entry is
                // hidden, and a full reload is scheduled after a delay of 60.
                if (recordVos.isEmpty()) {
                    mViewBinding.rv.removeAllCells()
                    refreshRecordMode(false)
                    TaskManager.delayTask(60) {
                        mViewModel.loadRecordReadData(true)
                    }
                }else {
                    mViewBinding.rv.notifyDataSetChanged()
                }
            }
        }
    }

    override fun deleteBooks(list: List<String>) {
        mViewModel.deleteReadRecord(list)
    }

    override fun stopRefresh() {
        // Captured now; the posted block later filters the selected records, and mapNotNull drops
        // null bookIds, so selected b1 and null give [b1].
        val items = recordVos
        mViewBinding.root.post {
            (requireActivity() as? RecordActivity)?.run {
                bindDeleteBooks(items.filter { it.isSelected }.mapNotNull { it.bookId})
            }
        }
    }

    private fun refreshRecordMode(hasRecords: Boolean) {
        // Posted, so the visibility change runs after the current UI work.
        mViewBinding.root.post {
            (requireActivity() as? RecordActivity)?.setEditEntryVisible(hasRecords)
        }
    }

    private fun finishToMain() {
        // The host is finished before the main page is started.
        activity?.finish()
        MainMR.get().main().start()
    }

}
