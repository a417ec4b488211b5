/*
 * Shows the actor cards for a feed item as cells in an inner DzRecyclerView, one
 * VideoFeedActorCardItemComp per ActorCardInfoVo, and hides itself when there are none.
 */
package com.dz.business.video.feed.ui.compnent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.utils.RecyclerItemBuilder
import com.dz.business.base.video.data.ActorCardInfoVo
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.video.feed.databinding.VideoFeedCompActorCardBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class VideoFeedActorCardComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<VideoFeedCompActorCardBinding, MutableList<ActorCardInfoVo>?>(context,
    attrs,
    defStyleAttr) {

    override fun bindData(data: MutableList<ActorCardInfoVo>?) {
        super.bindData(data)
        // Each bind starts hidden, so rebinding with a null or empty list hides cards from an
        // earlier bind.
        visibility = GONE
        if(data.isNullOrEmpty()){
            return
        }
        visibility = VISIBLE
        // All old cells are removed before the new ones are added, so rebinds replace the list
        // instead of appending to it.
        mViewBinding.drv.removeAllCells()
        mViewBinding.drv.addCells(RecyclerItemBuilder.buildItems(VideoFeedActorCardItemComp::class.java,
            data))
    }

    override fun initData() {

    }

    override fun initListener() {
    }

    override fun initView() {
        // With no item animator, swapping every cell on rebind shows no change animation.
        mViewBinding.drv.itemAnimator=null
    }

     fun trackShow(){
        DzTrackEvents.get().componentShowEvent().setName("演员组件1").track()
    }

    fun onPageSelected(){
        // Visible means the last bind had at least one actor; each call sends another show event,
        // with no dedup.
        if(this.visibility==VISIBLE){
            trackShow()
        }
    }

    /**
     * These recycler hooks hand this view to RecyclerItemHelper.
     */
    override fun getRecyclerCell() = RecyclerItemHelper.findRecyclerCell(this)

    override fun getRecyclerView() = RecyclerItemHelper.findRecyclerView(this)

    override fun getNestRecyclerView(recyclerView: View?) =
        RecyclerItemHelper.findNestRecyclerView(this, recyclerView)

    override fun decideExposeView() = RecyclerItemHelper.decideExposeView(this)

    override fun getRecyclerViewItemPosition() = RecyclerItemHelper.findItemPosition(this)

    override fun nestExpose(nested: DzRecyclerView?) =
        RecyclerItemHelper.exposeNestRecyclerView(this, nested)

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView?,
        view: View?,
    ) = RecyclerItemHelper.createLayoutParams(this, parent, view)

    override fun onExpose(exposed: Boolean) = RecyclerItemHelper.onExpose(this, exposed)
}
