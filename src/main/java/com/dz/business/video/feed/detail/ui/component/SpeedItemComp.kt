/*
 * Draws one tappable speed option in the speed dialog's list. The owning cell sets
 * mActionListener, and bindData fills the label through formatSpeedLabel and the colours through
 * setTextSelect. A tap anywhere on the item sends the bound speed to that listener's onChange. The
 * item is sized to wrap its content inside the recycler.
 */
package com.dz.business.video.feed.detail.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoCompDramaSpeedItemBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import shape.ShapeDrawableFactory
import listener.ActionListenable
import listener.ActionListener

class SpeedItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VideoCompDramaSpeedItemBinding, VideoSpeedBean>(context, attrs, defStyleAttr), ActionListenable<SpeedItemComp.SpeedChangeListener> {

    /**
     * The owning cell's setActionListener fills this in. While it is null, taps do nothing.
     */
    override var mActionListener: SpeedChangeListener? = null

    override fun initData() {
    }

    override fun initListener() {
        // mData can still be null before binding, so the listener may receive a null speed.
        registerClickAction(this@SpeedItemComp) {
            mActionListener?.onChange(mData?.speed)
        }
    }

    override fun initView() {
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: VideoSpeedBean?) {
        super.bindData(data)
        // Null data leaves the previous label and styling in place.
        data?.let {
            mViewBinding.tvName.text = formatSpeedLabel(it.speed)
            setTextSelect(it.selected)
        }
    }

    private fun setTextSelect(select:Boolean){
        if (select){
            // Both states use a rounded 6dp background and differ only in fill and text colour,
            // taken from resources.
            mViewBinding.tvName.background = ShapeDrawableFactory.createDrawable(radius = DimenUtils.dp2px(6f), solidColor = getColor(R.color.video_feed_29FFFFFF))
            mViewBinding.tvName.setTextColor(getColor(R.color.video_feed_FFFF4B00))
        }else{
            mViewBinding.tvName.background = ShapeDrawableFactory.createDrawable(radius = DimenUtils.dp2px(6f), solidColor = getColor(R.color.video_feed_14FFFFFF))
            mViewBinding.tvName.setTextColor(getColor(R.color.video_feed_FFFFFFFF))
        }
    }

    /**
     * Listed whole speeds drop the ".0" that Float's toString adds, so 2f gives "2X" and not
     * "2.0X". Other values go through toString: 1.5f gives "1.5X", and an unlisted whole value
     * like 4f gives "4.0X".
     */
    fun formatSpeedLabel(speed: Float): String {
        return when (speed) {
            1f -> "1X"
            2f -> "2X"
            3f -> "3X"
            else -> "${speed}X"
        }
    }

    /**
     * SpeedDialog implements this to learn which speed was tapped.
     */
    interface SpeedChangeListener: ActionListener {
        fun onChange(speed : Float?)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        childView: View
    ): RecyclerView.LayoutParams {
        // The item wraps its content in both directions, so it sizes to its label instead of
        // filling the row.
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }
}
