/*
 * Shows one actor card, a cover image and a name from an ActorCardInfoVo, as an item inside a
 * DzRecyclerView. bindData fills the views, and a click on the card records a component click and
 * then routes to the actor's action. The recycler and exposure overrides pass this component to
 * RecyclerItemHelper, which does the lookup and exposure work.
 */
package com.dz.business.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.video.data.ActorCardInfoVo
import com.dz.business.detail.R
import com.dz.business.detail.databinding.DetailCompActorCardItemBinding
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

/**
 * 演员卡片条目组件
 * */
class DetailActorCardItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<DetailCompActorCardItemBinding, ActorCardInfoVo>(
    context, attrs, defStyleAttr
) {

    override fun bindData(data: ActorCardInfoVo?) {
        super.bindData(data)
        // A null item returns early, so the views keep whatever an earlier bind set.
        data ?: return

        // Loads the icon with a 0.5dp value converted to pixels and the detail_1A000000 colour;
        // the same default photo drawable is given for both trailing drawable arguments.
        mViewBinding.ivCover.load(
            data.icon,
            DimenUtils.dpToPx(0.5f).toInt(),
            getColor(R.color.detail_1A000000),
            R.drawable.bbase_actor_ic_default_photo,
            R.drawable.bbase_actor_ic_default_photo
        )
        mViewBinding.tvCoverName.text = data.name
    }

    override fun initListener() {
        registerClickAction {
            // Nothing is tracked or routed when there is no bound data or the actor has no action;
            // a card that has an action is tracked first and then routed.
            val actor = mData ?: return@registerClickAction
            val action = actor.action ?: return@registerClickAction
            trackClick()
            SchemeRouter.route(action)
        }
    }

    fun trackClick() {
        DzTrackEvents.get().componentClickEvent().setName("演员组件2").track()
    }

    override fun initView() {}
    override fun initData() {}
    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams {
        // Wraps content in both directions instead of asking RecyclerItemHelper for layout params,
        // as the other item components in this package do.
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemHelper.findRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemHelper.findRecyclerCell(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerItemHelper.findNestRecyclerView(this, itemView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemHelper.findItemPosition(this)
    }

    override fun nestExpose(exposeView: DzRecyclerView?) {
        RecyclerItemHelper.exposeNestRecyclerView(this, exposeView)
    }

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemHelper.onExpose(this, isExpose)
    }
}
