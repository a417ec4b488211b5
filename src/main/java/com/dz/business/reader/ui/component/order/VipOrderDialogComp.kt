/*
 * Shows a VIP order and recharge dialog with the bottom in/out animations and hands nearly all
 * behaviour to a VipOrderDialogHelper. initData builds that helper from the view model and a Views
 * object over the bound views. After that, binding, setup, readiness, events, clicks, dismiss and
 * release all forward to it. Closing can be held back by the helper's coupon exit-retain check.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.track.impl.applyTrackProperties
import com.dz.business.base.recharge.component.RechargeAgreementComp
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderVipOrderDialogCompBinding
import com.dz.business.reader.vm.VipOrderVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.foundation.ui.widget.DzButton
import com.dz.foundation.ui.widget.DzImageView
import com.dz.foundation.ui.widget.DzNestedScrollView
import com.dz.foundation.ui.widget.DzTextView

class VipOrderDialogComp @JvmOverloads constructor(
    context: Context,
) :
    BaseDialogComp<ReaderVipOrderDialogCompBinding, VipOrderVM>(
        context,
    ) {
    /**
     * Assigned only in initData; any override that reaches this lateinit before then would throw.
     */
    lateinit var helper: VipOrderDialogHelper

    companion object {
        /**
         * Answers from a flag on VipOrderDialogHelper itself, so it is shared by every helper, not
         * bound to one dialog instance.
         */
        fun isUiShown() = VipOrderDialogHelper.uiShownFlag
    }

    override fun getEnterAnim(): Int {
        return R.anim.common_bottom_in
    }

    override fun getExitAnim(): Int {
        return R.anim.common_bottom_out
    }


    /**
     * Registers this UI id after the base bind; onRelease hands the same id to onUiDismissed.
     */
    override fun onBind() {
        super.onBind()
        helper.registerUi(getUiId())
    }

    /**
     * If tryShowCouponExitRetain returns true the dialog stays open because super.dismiss is
     * skipped; only a false result closes it.
     */
    override fun dismiss() {
        if (helper.tryShowCouponExitRetain()) return
        super.dismiss()
    }

    override fun initData() {
        dialogSetting.setCanceledOnTouchOutside(false)
        val compRecharge = mViewBinding.compRecharge
        val compAgreementRoot: RechargeAgreementComp =
            mViewBinding.compAgreementRoot
        val payButton = mViewBinding.btnAction
        val tvTip = mViewBinding.ivHand
        val tvTitle = mViewBinding.tvTitle
        val tvClose = mViewBinding.ivClose
        val nsScrollView = mViewBinding.nsRecharge
        val rootView = mViewBinding.root
        // The Views getters just return the views captured above, so the helper can drive this
        // layout without knowing its binding class; VipOrderDialogCompB builds its helper the same
        // way.
        helper =
            VipOrderDialogHelper(mViewModel, object : VipOrderDialogHelper.Views {
                override val dialog get() = this@VipOrderDialogComp
                override val rechargeContainer: View get() = nsScrollView
                override val titleView: TextView get() = tvTitle
                override val handView: ImageView get() = tvTip
                override val rechargeButton: TextView get() = payButton
                override val rechargeAgreement: RechargeAgreementComp get() = compAgreementRoot
                override val rechargeComp: OrderVipRechargeComp get() = compRecharge
                override val rootView: View get() = mViewBinding.root
            })
    }

    override fun onReady() {
        helper.checkEnterPopOperate()
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            // Set before dismiss so tryShowCouponExitRetain can see that the user asked to close.
            helper.setCanShowExitRetain(true)
            dismiss()
        }
        // Records the button's current text as the tracked element content, then starts payment
        // through the helper.
        registerClickAction(mViewBinding.btnAction) {
            it.applyTrackProperties(elementContent = mViewBinding.btnAction.text.toString())
            helper.toPay()
        }
    }

    override fun initView() {
        helper.initialize()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        helper.subscribeEvents(lifecycleOwner, lifecycleTag)
    }

    /**
     * These recycler and exposure overrides each delegate to RecyclerItemHelper, passing this
     * dialog.
     */
    override fun getRecyclerView() = RecyclerItemHelper.findRecyclerView(this)

    override fun getRecyclerCell() = RecyclerItemHelper.findRecyclerCell(this)

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemHelper.findItemPosition(this)
    }

    override fun getNestRecyclerView(rv: View) =
        RecyclerItemHelper.findNestRecyclerView(this, rv)

    override fun nestExpose(rv: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this,rv)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemHelper.onExpose(this, isExpose)
    }

    /**
     * Always true, so this component opts out of its own tracking; the pay click still tags
     * properties through applyTrackProperties.
     */
    override fun isTrackDisabled(): Boolean {
        return true
    }

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun onCreateRecyclerViewItem(rv: DzRecyclerView, view: View): RecyclerView.LayoutParams {
        return RecyclerItemHelper.createLayoutParams(this, rv, view)
    }

    /**
     * Reports this UI id to the helper before the base release runs.
     */
    override fun onRelease() {
        helper.onUiDismissed(getUiId())
        super.onRelease()
    }
}
