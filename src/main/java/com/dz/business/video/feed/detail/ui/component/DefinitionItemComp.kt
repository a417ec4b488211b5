/*
 * Renders one definition option as a row in the dialog's list and passes taps on to its listener.
 * bindData fills in the upper-cased name, the description and a VIP tag for 1080p, then styles the
 * row through setItemSelect using the option's selected flag. The dialog changes those flags and
 * calls notifyDataSetChanged, which binds the rows again. A tap records a tracking element that
 * carries the definition text, then hands the bound option to mActionListener.
 */
package com.dz.business.video.feed.detail.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoCompDramaDefinitionItemBinding
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable
import listener.ActionListener
import shape.ShapeDrawableFactory
import app.track.impl.trackElement

/**
 * 短剧详情-清晰度切换弹窗
 */
class DefinitionItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VideoCompDramaDefinitionItemBinding, VideoDefinitionOption>(
    context, attrs, defStyleAttr
), ActionListenable<DefinitionItemComp.ItemListener> {

    /**
     * Receives row taps; while it is null, a tap is only tracked.
     */
    override var mActionListener: DefinitionItemComp.ItemListener? = null

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(this) {
            // With no bound data, a tap does nothing, not even tracking.
            mData?.run {
                trackElement("$definition", title = "清晰度切换弹窗")
                mActionListener?.onClickDefinition(this)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: VideoDefinitionOption?) {
        super.bindData(data)
        data?.run {
            mViewBinding.run {
                // Only the exact string "1080p" gets the VIP tag. The else branch hides it again
                // because a reused row may still be showing it.
                if (definition == "1080p") {
                    tvTips.visibility = View.VISIBLE
                    tvTips.text = "VIP"
                } else {
                    tvTips.visibility = View.GONE
                }
                // For example, "720p" is shown as "720P".
                tvName.text = definition.uppercase()
                tvDes.text = description
                setItemSelect(selected)
            }
        }
    }

    /**
     * A selected row uses the drawable resource and the selected text color. An unselected row
     * gets a rounded shape with an 8dp radius filled with video_feed_14FFFFFF and the normal text
     * color.
     */
    private fun setItemSelect(selected: Boolean) {
        if (selected) {
            setBackgroundResource(R.drawable.video_feed_definition_item_bg)
            mViewBinding.tvName.setTextColor(getColor(R.color.video_feed_definition_item_text_selected))
            mViewBinding.tvDes.setTextColor(getColor(R.color.video_feed_definition_item_text_selected))
        } else {
            background = ShapeDrawableFactory.createDrawable(
                radius = 8f.dp,
                solidColor = getColor(R.color.video_feed_14FFFFFF)
            )
            mViewBinding.tvName.setTextColor(getColor(R.color.video_feed_definition_item_text_normal))
            mViewBinding.tvDes.setTextColor(getColor(R.color.video_feed_definition_item_text_normal))
        }
    }

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun getRecyclerView() = RecyclerItemHelper.findRecyclerView(this)

    override fun getRecyclerCell() = RecyclerItemHelper.findRecyclerCell(this)

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, view)
    }

    override fun getRecyclerViewItemPosition(): Int =
        RecyclerItemHelper.findItemPosition(this)

    override fun getNestRecyclerView(view: View): DzRecyclerView? =
        RecyclerItemHelper.findNestRecyclerView(this, view)

    /**
     * Unlike the other components, this row uses a fixed full width and wraps its height instead
     * of going through RecyclerItemHelper.
     */
    override fun onCreateRecyclerViewItem(
        nestRecyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemHelper.onExpose(this, isExpose)
    }

    override fun initData() {
    }

    interface ItemListener : ActionListener {
        fun onClickDefinition(item: VideoDefinitionOption)
    }
}
