/*
 * Shows a VIP entry card with the account's VIP expiry date, and opens the VIP purchase route when
 * clicked. initView reads the date from AccountStore. subscribeEvent runs initView again each time
 * the user-info event fires, observed against the given lifecycle owner, so the label follows
 * account changes. A click records a SourceNode through BranoViaStack and then starts the openVip
 * route. Each recycler-related override passes this component to RecyclerItemHelper, which works
 * out its position, parent list, cell and exposure.
 */
package com.dz.business.styles.style2.personal.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.styles.style2.databinding.Style2PersonalFragmentVipNormalBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import account.AccountStore
import branovia.BranoViaStack

/**
 * 开通会员
 * @param context Context
 * @param attrs AttributeSet?
 * @param defStyle Int
 */
class PersonalVipNormalCompStyle2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : UIConstraintComponent<Style2PersonalFragmentVipNormalBinding, Int>(context, attrs, defStyle) {

    /**
     * Nothing to load here, because the card's only data comes from AccountStore in initView.
     */
    override fun initData() {
    }

    override fun initView() {
        val expiresDate = AccountStore.vipExpiresDate()
        // An empty date leaves the label's current text in place instead of blanking it. So if a
        // refresh returns an empty value, a date set earlier stays on screen.
        if (expiresDate.isNotEmpty()) {
            mViewBinding.tvVipExpiresDate.text = expiresDate
        }
    }

    override fun initListener() {
        registerClickAction {
            // The source node is recorded before the route is built and started, with origin and
            // contentType fixed for this entry point.
            BranoViaStack.record(SourceNode().apply {
                origin = "grzx"
                contentType = "open_vip"
            })
            RechargeMR.get().openVip().apply {
                sourceType = 4
            }.start()
        }
    }

    override fun subscribeEvent(owner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(owner, lifecycleTag)
        // This calls initView again rather than copying its logic, so any change to how the date
        // is shown applies to both the first display and every refresh.
        PersonalME.get().userInfoChanged().observe(owner) {
            initView()
        }
    }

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
