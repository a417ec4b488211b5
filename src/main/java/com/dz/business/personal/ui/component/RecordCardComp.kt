/*
 * Shows a card of read records on the personal page. bindData takes a list of UserReadRecordVo.
 * For a non-empty list it fills the nested rvRecord with RecordCardBookComp cells; for a null or
 * empty list it shows the llDefault placeholder instead. Exposure is reported only if initData ran
 * first, because exposeHelper is created there. The "more" link records a SourceNode and opens the
 * read-record page, and tvGoTheater opens the main page on the shelf tab. The recycler-related
 * overrides all pass this component to RecyclerItemHelper.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.bean.UserReadRecordVo
import com.dz.business.base.main.MainMR
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.utils.RecyclerItemBuilder
import com.dz.business.personal.databinding.PersonalCompRecordCardBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.ExposeTracker
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import branovia.BranoViaStack

class RecordCardComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalCompRecordCardBinding, List<UserReadRecordVo>>(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Created in initData; while it is still null, bindData skips the exposure call through the
     * safe call.
     */
    private var exposeHelper: ExposeTracker? = null

    override fun initData() {
        exposeHelper = ExposeTracker()
    }

    override fun initListener() {
        mViewBinding.tvMore.registerClickAction {
            BranoViaStack.record(SourceNode().apply {
                origin = "grzx"
                contentType = "read_record"
            })
            ShelfMR.get().readRecord().start()
        }
    }

    override fun initView() {
        // With no item animator, cells refreshed in place by updateCells are redrawn without the
        // default change animation.
        mViewBinding.rvRecord.itemAnimator = null
        mViewBinding.tvGoTheater.registerClickAction {
            MainMR.get().main().apply {
                selectedTab = "shelf"
            }.start()
        }
    }

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(view: View?): DzRecyclerView? {
        return RecyclerItemHelper.findNestRecyclerView(this, view)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, recyclerView)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerItemHelper.onExpose(this, expose)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView?,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemHelper.findRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemHelper.findRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemHelper.findItemPosition(this)
    }

    /**
     * Builds RecordCardBookComp cells from the records through RecyclerItemBuilder; used for the
     * first fill and for every rebuild.
     */
    fun createCells(list: List<UserReadRecordVo>) =
        RecyclerItemBuilder.buildItems(RecordCardBookComp::class.java, list)

    override fun bindData(data: List<UserReadRecordVo>?) {
        super.bindData(data)
        data?.takeIf { it.isNotEmpty() }?.let {
            mViewBinding.rvRecord.visibility = View.VISIBLE
            mViewBinding.llDefault.visibility = View.GONE
            // Three cases. With no cells yet, all cells are added. With the same count, cells are
            // updated in place from position 0. With a different count, all cells are cleared and
            // rebuilt. For example, 3 shown cells and a new list of 5 records take the rebuild
            // path, while 5 cells and 5 records take the update path.
            if (mViewBinding.rvRecord.getAllCells().isNullOrEmpty()) {
                //初始化
                mViewBinding.rvRecord.addCells(createCells(it))
            } else {
                if (mViewBinding.rvRecord.getAllCells()?.size == it.size) {
                    //更新
                    mViewBinding.rvRecord.updateCells(0, it.toMutableList())
                } else {
                    //移除所有重新添加
                    mViewBinding.rvRecord.removeAllCells()
                    mViewBinding.rvRecord.addCells(createCells(it))
                }
            }
            // Exposure is reported after the cells change, on every non-empty bind.
            exposeHelper?.expose(mViewBinding.rvRecord)
        } ?: run {
            // A null or empty list hides the list and shows the llDefault placeholder; any cells
            // already in rvRecord are left there, so a later non-empty bind with the same count
            // updates them instead of adding new ones.
            mViewBinding.rvRecord.visibility = View.GONE
            mViewBinding.llDefault.visibility = View.VISIBLE
        }
    }
}
