/*
 * Shows either a coloured hint row with a tinted arrow or a row of grey text tags, chosen from a
 * Pair whose first element is a BookHint and whose second is a list of tag strings. bindData hides
 * everything first and then reveals only the branch that has data, so the hint wins whenever both
 * are present. A click on the hint row routes the hint's action and records an item click with the
 * SourceNode given through setSourceNode. The recycler overrides delegate to RecyclerItemHelper.
 */
package com.dz.business.detail.ui.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.video.data.BookHint
import com.dz.business.detail.R
import com.dz.business.detail.databinding.DetailCompHintOrTagBinding
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import kotlin.Pair

/**
 *@Description 剧本提示或标签组件
 *
 */
class DetailHintOrTagComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<DetailCompHintOrTagBinding, Pair<BookHint?, List<String>?>>(
    context, attrs, defStyleAttr
) {
    /**
     * Read only when the hint row is clicked, so it can be set before or after bindData.
     */
    private var sourceNode: SourceNode? = null

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {
        mViewBinding.llHintBg.registerClickAction {
            // Clicks do nothing without a bound hint; with one, the item click is tracked even
            // when the hint has no action to route.
            mData?.first?.let {
                it.action?.let {
                    SchemeRouter.route(it)
                }
                DzTrackEvents.get().itemClickEvent().setSourceNode(sourceNode).track()
            }

        }

    }

    fun setSourceNode(sourceNode: SourceNode?) {
        this.sourceNode = sourceNode
    }

    fun createTintedArrowDrawable(color: String): Drawable? {
        val arrowDrawable = ContextCompat.getDrawable(context, R.drawable.detail_ic_arrows_next)
        arrowDrawable?.let {
            // mutate gives this arrow its own state so the tint does not reach other drawables
            // loaded from the same resource; null is returned only when the resource cannot be
            // loaded.
            val wrappedDrawable = DrawableCompat.wrap(arrowDrawable.mutate())
            DrawableCompat.setTint(wrappedDrawable, Color.parseColor(color))
            return wrappedDrawable
        }
        return null
    }

    override fun bindData(data: Pair<BookHint?, List<String>?>?) {
        super.bindData(data)
        // Everything starts hidden, so with null data or with both elements null the whole
        // component stays GONE.
        visibility = GONE
        mViewBinding.flTag.visibility = View.GONE
        mViewBinding.llHintBg.visibility = View.GONE
        data?.first?.let {
            // Color.parseColor throws on a string it cannot parse, and the same colour string
            // tints both the hint text and the arrow.
            var color = it.hintColor ?: "#FFF25B1C"
            mViewBinding.tvHint.run {
                setTextColor(Color.parseColor(color))
                text = NullSafeUtil.nullToEmpty(it.hintDesc)
            }
            mViewBinding.tvHintRight.run {
                setImageDrawable(createTintedArrowDrawable(color))
            }
            mViewBinding.llHintBg.visibility = View.VISIBLE
            this@DetailHintOrTagComp.visibility = View.VISIBLE
            return
        }
        // Reached only without a hint; old tag views are removed first so a rebind does not append
        // to them, and an empty list still shows the component with no tags.
        data?.second?.let { it ->
            val tagFlowLayout = mViewBinding.flTag
            tagFlowLayout.removeAllViews()
            it.forEach {
                val textView = TextView(tagFlowLayout.context)
                // dpToPx returns pixels, so the unit is PX and the result is a 12dp text size.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dpToPx(12f))
                textView.setTextColor(getColor(R.color.detail_FF7F7F7F))
                textView.text = NullSafeUtil.nullToEmpty(it)
                tagFlowLayout.addView(textView)
            }
            tagFlowLayout.visibility = View.VISIBLE
            this@DetailHintOrTagComp.visibility = View.VISIBLE
            return
        }

    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemHelper.createLayoutParams(this, view, itemView)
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

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemHelper.onExpose(this, isExpose)
    }

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }
}
