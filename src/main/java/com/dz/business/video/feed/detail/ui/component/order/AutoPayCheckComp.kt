/*
 * Shows an auto-pay checkbox and its title on an order page and keeps both in line with whether
 * the agreement may be toggled. setAgreementClickable and setContainerType each rebuild the title
 * from the agreementClickable flag and the unit word, so calling them in either order ends with
 * the same text. The flag must be set before bindData, because bindData checks the box only when
 * both the bound value and the flag are true. A tap anywhere on the component flips the box
 * through toggleAutoPay, and isAutoPayChecked reads the box state back.
 */
package com.dz.business.video.feed.detail.ui.component.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.video.feed.databinding.VideoAutoPayCheckCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class AutoPayCheckComp @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<VideoAutoPayCheckCompBinding, Boolean>(context, attrs, defStyleAttr) {

    // 是否支持点击协议
    private var agreementClickable: Boolean? = true

    // Mirrors the checkbox after each toggle or bind.
    private var autoPayChecked = true

    // what the next unlock is: an episode, or a chapter in the reader's order dialog
    private var unit = "集"

    fun setAgreementClickable(clickable: Boolean) {
        agreementClickable = clickable
        mViewBinding.cbAutoPay.visibility = if (clickable) VISIBLE else GONE
        mViewBinding.tvTitle.text =
            if (clickable) "余额充足时自动解锁下一" + unit else "购买后整部剧免费看"
    }

    /** The reader's order dialog ("single_order") unlocks chapters, not episodes. */
    fun setContainerType(type: String) {
        // Only "single_order" changes the unit, and nothing here sets it back to 集, so a later
        // call with another type keeps 章.
        if (type == "single_order") unit = "章"
        mViewBinding.tvTitle.text =
            if (agreementClickable == true) "余额充足时自动解锁下一$unit" else "购买后整部剧免费看"
    }

    fun toggleAutoPay() {
        // When the agreement is not clickable the box is hidden, and taps leave it unchanged.
        if (agreementClickable == true) {
            mViewBinding.cbAutoPay.isChecked = !mViewBinding.cbAutoPay.isChecked
            autoPayChecked = mViewBinding.cbAutoPay.isChecked
        }
    }

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(view: View?): DzRecyclerView? {
        return RecyclerItemHelper.findNestRecyclerView(this, view)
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

    override fun initData() {}

    override fun initListener() {
        registerClickAction(this, 10L) {
            toggleAutoPay()
        }
    }

    override fun initView() {}

    // Reads the checkbox itself rather than the autoPayChecked field.
    fun isAutoPayChecked() = mViewBinding.cbAutoPay.isChecked

    override fun nestExpose(view: DzRecyclerView?) {
        RecyclerItemHelper.exposeNestRecyclerView(this, view)
    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView?,
        itemView: View?,
    ): RecyclerView.LayoutParams? {
        return RecyclerItemHelper.createLayoutParams(this, view, itemView)
    }

    override fun onExpose(exposed: Boolean) {
        RecyclerItemHelper.onExpose(this, exposed)
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        mViewBinding.tvTitle.setTextColor(color)
    }

    /** Reader's order page themes: a light title on the night background, the dark one by day. */
    fun setNightMode(night: Boolean) {
        setTitleTextColor(if (night) 0xFFAEAEAE.toInt() else 0xFF222222.toInt())
    }

    override fun bindData(data: Boolean?) {
        super.bindData(data)
        // For example, data true with a non-clickable agreement leaves the box unchecked, and null
        // data also unchecks it.
        mViewBinding.cbAutoPay.isChecked = data == true && agreementClickable == true
        autoPayChecked = mViewBinding.cbAutoPay.isChecked
    }
}
