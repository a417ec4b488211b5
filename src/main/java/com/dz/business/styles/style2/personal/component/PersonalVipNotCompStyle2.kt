/*
 * Shows a VIP entry card for accounts without VIP, with a subtitle from AccountStore, and opens
 * the VIP purchase route when clicked. initView sets the subtitle once. The user-info observer,
 * registered against the given lifecycle owner, sets it again on each change. A click records a
 * SourceNode through BranoViaStack, then starts the openVip route with sourceType 4. Position,
 * cell, parent list and exposure queries are all handed to RecyclerItemHelper along with this
 * component.
 */
package com.dz.business.styles.style2.personal.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.styles.style2.databinding.Style2PersonalFragmentVipNotBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import account.AccountStore
import branovia.BranoViaStack

/**
 * 开通会员：未开通会员
 * @param context Context
 * @param attrs AttributeSet?
 * @param defStyle Int
 */
class PersonalVipNotCompStyle2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : UIConstraintComponent<Style2PersonalFragmentVipNotBinding, Int>(context, attrs, defStyle) {

    override fun initData() {
    }

    override fun initView() {
        // ifEmpty swaps in the fixed text only for a zero-length string, so a subtitle made only
        // of spaces is still shown as it is.
        mViewBinding.tvUnvipSubtitle.text = AccountStore.unvipSubtitle()
            .ifEmpty { "海量书籍免费看" }
    }

    override fun initListener() {
        // This is the same click path as the expiry-date card: the node is recorded first, then
        // the route is built, given sourceType 4 and started.
        registerClickAction {
            BranoViaStack.record(SourceNode().apply {
                origin = "grzx"
                contentType = "open_vip"
            })
            RechargeMR.get().openVip().apply {
                sourceType = 4
            }.start()
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Here the subtitle uses the same fallback as initView, so an empty value after a user
        // info change does not blank the label.
        PersonalME.get().userInfoChanged().observe(lifecycleOwner) {
            mViewBinding.tvUnvipSubtitle.text = AccountStore.unvipSubtitle()
                .ifEmpty { "海量书籍免费看" }
        }
    }

    /**
     * Exposure, like the other recycler hooks below, is resolved by RecyclerItemHelper from where
     * this view sits in its list.
     */
    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemHelper.findItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemHelper.findRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemHelper.findRecyclerCell(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemHelper.findNestRecyclerView(this, view)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        targetView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemHelper.createLayoutParams(this, recyclerView, targetView)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, recyclerView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemHelper.onExpose(this, isExpose)
    }
}
