/*
 * One actor cell: it loads the actor's icon as a circular image, shows the name, and opens the
 * actor's action scheme through SchemeRouter when tapped. VideoFeedActorCardComp builds one of
 * these for each ActorCardInfoVo in its list.
 */
package com.dz.business.video.feed.ui.compnent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.video.data.ActorCardInfoVo
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoFeedCompActorCardItemBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadCircle
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

class VideoFeedActorCardItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<VideoFeedCompActorCardItemBinding, ActorCardInfoVo>(context,
    attrs,
    defStyleAttr) {

    override fun bindData(data: ActorCardInfoVo?) {
        super.bindData(data)
        // A null item leaves the image and name from any earlier bind unchanged.
        data?.let {
            // Passes 0.5dp converted to pixels and a colour resource, with the default actor photo
            // as both the placeholder and the error image.
            mViewBinding.ivCover.loadCircle(data.icon,
                DimenUtils.dp2px(0.5f).toInt(),
                getColor(R.color.video_feed_33FFFFFF),
                errorResId = R.drawable.bbase_actor_ic_default_photo,
                placeholderResId = R.drawable.bbase_actor_ic_default_photo)
            mViewBinding.tvCoverName.setText(data.name)
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        // The whole cell is clickable, but only a non-null action is tracked and routed; with no
        // action a tap does nothing.
        registerClickAction(this) {
            mData?.action?.let {
                trackClick()
                SchemeRouter.route(it)
            }
        }
    }


    fun trackClick(){
        DzTrackEvents.get().componentClickEvent().setName("演员组件1").track()
    }

    override fun initView() {
    }

    override fun getRecyclerCell() = RecyclerItemHelper.findRecyclerCell(this)

    override fun getRecyclerView() = RecyclerItemHelper.findRecyclerView(this)

    override fun getNestRecyclerView(recyclerView: View?) =
        RecyclerItemHelper.findNestRecyclerView(this, recyclerView)

    override fun decideExposeView() = RecyclerItemHelper.decideExposeView(this)

    override fun getRecyclerViewItemPosition() = RecyclerItemHelper.findItemPosition(this)

    override fun nestExpose(nested: DzRecyclerView?) =
        RecyclerItemHelper.exposeNestRecyclerView(this, nested)

    /**
     * Unlike the other hooks, the layout params are built here as WRAP_CONTENT in both directions,
     * so each cell takes the size of its content.
     */
    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView?,
        view: View?,
    ) =  RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    /**
     * Exposure handling is left to RecyclerItemHelper, as in the other recycler hooks.
     */
    override fun onExpose(exposed: Boolean) = RecyclerItemHelper.onExpose(this, exposed)

}
