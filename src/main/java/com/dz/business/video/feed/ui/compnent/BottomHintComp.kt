/*
 * Shows a BookHint as a hint row in a recycler list. The row has an icon, a title made from two
 * text fields, colors parsed from hex strings, and an arrow tinted to the hint color. bindData
 * lets the base class store the data, then styles the views. Tapping the component routes to the
 * hint's action and sends a click tracking event with the source node given earlier through
 * setSourceNode.
 */
package com.dz.business.video.feed.ui.compnent

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.video.data.BookHint
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoFeedCompBottomHintBinding
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.foundation.ui.widget.shape.setShapeBackground
import com.dz.platform.common.router.SchemeRouter

class BottomHintComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<VideoFeedCompBottomHintBinding, BookHint>(context, attrs, defStyleAttr) {

    /**
     * Attached to the click tracking event; it stays null if setSourceNode was never called.
     */
    private var sourceNode: SourceNode? = null

    fun setSourceNode(sourceNode: SourceNode?) {
        this.sourceNode = sourceNode
    }

    private fun setArrowIconTint(colorHex: String) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.video_feed_ic_bottom_hint_arrow)
        drawable?.let {
            // Calling mutate before wrapping gives this view its own drawable state, so the tint
            // does not spread to other users of the same resource.
            val wrappedDrawable = DrawableCompat.wrap(it.mutate())
            DrawableCompat.setTint(wrappedDrawable, Color.parseColor(colorHex))
            mViewBinding.ivArrow.setImageDrawable(wrappedDrawable)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setViewData(data: BookHint) {
        // Any exception ends the remaining steps without a report. For example, a malformed
        // hintColor leaves the title text set but uncolored, and skips the background and the
        // arrow.
        runCatching {
            mViewBinding.ivIcon.load(data.hintIcon)
            // Null parts count as empty, so hintDesc "Read" with recommendedText null gives
            // "Read".
            mViewBinding.tvTitle.text = (data.hintDesc ?: "") + (data.recommendedText ?: "")
            mViewBinding.tvTitle.setTextColor(Color.parseColor(data.hintColor))
            mViewBinding.llGroupHint.setShapeBackground(Color.parseColor(data.hintBackground), 0f)
            // The arrow is tinted only for a non-null hintColor that parseColor above has already
            // accepted.
            data.hintColor?.let { color ->
                setArrowIconTint(color)
            }
        }
    }

    /**
     * Every recycler-related override below hands this component to RecyclerItemHelper, so layout,
     * lookup and exposure behavior lives there.
     */
    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerItemHelper.findRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*> {
        return RecyclerItemHelper.findRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemHelper.findItemPosition(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerItemHelper.findNestRecyclerView(this, view)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, view)
    }

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun onExpose(isFull: Boolean) {
        RecyclerItemHelper.onExpose(this, isFull)
    }

    /**
     * No setup is needed here because bindData fills the views.
     */
    override fun initView() {
    }

    override fun initData() {
    }

    /**
     * A tap does nothing unless mData has an action; the route runs before the tracking event is
     * sent.
     */
    override fun initListener() {
        registerClickAction(this) {
            mData?.action?.let {
                SchemeRouter.route(it)
                if(mData != null) {
                    DzTrackEvents.get().itemClickEvent().setSourceNode(sourceNode).track()
                }
            }
        }
    }

    /**
     * super runs first so mData is in place for the click handler. A null data skips setViewData,
     * so the views keep their previous content.
     */
    override fun bindData(data: BookHint?) {
        super.bindData(data)
        data?.let {
            setViewData(it)
        }
    }
}
