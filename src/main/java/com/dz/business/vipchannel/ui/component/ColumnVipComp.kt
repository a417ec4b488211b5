/*
 * Renders one membership purchase block in the vip channel list: a header, an optional banner,
 * price gears, coupons, pay ways, an agreement and a pay button. bindData chooses between a full
 * layout, whose data goes to ColumnVipVM, and a short fixed-height placeholder. The view model
 * sends state back through LiveData that initData subscribes to, and each emission refreshes one
 * part of the view. Clicks on gears, pay ways and coupons go to the view model, which owns the
 * selection (selectedIndex, selectedMoney) that the observers read. viewModel is lateinit, so
 * every path that touches it needs initData to have run first.
 */
package com.dz.business.vipchannel.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import storeui.BannerAdapter
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.recharge.component.AgreementActionListener
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.recharge.ui.component.RechargeCouponComp
import com.dz.business.recharge.ui.component.RechargePayWayMainVipBlockComp
import com.dz.business.recharge.utils.NumberFormatter as RechargeUtil
import com.dz.business.vipchannel.R
import com.dz.business.vipchannel.data.VipColumnData
import com.dz.business.vipchannel.databinding.VipchannelColumnVipCompBinding
import com.dz.business.vipchannel.vm.ColumnVipVM
import com.dz.foundation.base.utils.dp2px
import com.dz.foundation.ui.view.recycler.scrollToItem
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil
import expose.ExposeComponent as ExposeItem
import listener.ActionListenable
import listener.ActionListener
import app.track.impl.applyTrackProperties
import viewmodel.ComponentVMProvider

/**
 * @Description: 会员中心列表项
 * */
class ColumnVipComp @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VipchannelColumnVipCompBinding, VipColumnData>(
    context, attr, defStyleAttr,
), ExposeItem, RechargePayWayMainVipBlockComp.BlockClickListener, ActionListenable<ColumnVipComp.Listener> {
    /**
     * Lets a host receive the final pay button text each time the amount observer rewrites it.
     */
    interface Listener : ActionListener {
        fun onPayTextChanged(text: String)
    }

    override var mActionListener: Listener? = null

    /**
     * Set in initData to the provider's instance, or to a new ColumnVipVM when the provider
     * returns null.
     */
    private lateinit var viewModel: ColumnVipVM

    /**
     * Only called when a UI lifecycle owner exists; without one, the view never reacts to view
     * model changes.
     */
    private fun subscribeLiveData(owner: LifecycleOwner) {
        // Each non-null vip emission rebuilds the whole section through initViewData.
        viewModel.getVipLiveData().observe(owner) {
            if (it != null) {
                initViewData()
            }
        }
        viewModel.getPayAmountLiveData().observe(owner) {
            if (it != null) {
                // Refreshes the selected gear cell first, so the cell and the button show the same
                // amount.
                mViewBinding.rvMoney.updateCell(viewModel.selectedIndex, viewModel.selectedMoney)
                val amount = RechargeUtil.formatTwoDecimals(it.toDouble())
                val butText = viewModel.getButtonText()
                // With no template the default text is used; otherwise every "Q" in the template
                // becomes the formatted amount, so a template "开通Q元" turns into "开通" + amount +
                // "元".
                if (butText.isNullOrEmpty()) {
                    mViewBinding.tvDoPay.text = "立即充值：${amount} 元"
                } else {
                    mViewBinding.tvDoPay.text = butText.replace("Q", amount.toString())
                }
                mActionListener?.onPayTextChanged(mViewBinding.tvDoPay.text.toString())
            }
        }
        // There is no null check here, so a null coupon is passed on together with the selected
        // gear's fields.
        viewModel.getCouponLiveData().observe(owner) {
            mViewBinding.vipCouponComp.setBindData(
                viewModel.getVipLiveData().value?.hasStuck,
                viewModel.selectedMoney?.cycleUnit,
                viewModel.selectedMoney?.gearLx,
                viewModel.selectedMoney?.mon,
                it,
                viewModel.selectedMoney?.optimalStuck,
            )
        }
        viewModel.getAgreementLiveData().observe(owner) {
            if (it != null) {
                // The user's earlier choice in mData overrides the incoming checkAgreement, so a
                // rebind does not reset the checkbox.
                mData?.userCheckAgreement?.let { status -> it.checkAgreement = status }
                mViewBinding.compVipAgreementRoot.bindData(it)
            }
        }
        viewModel.getPayResultLiveData().observe(owner) {
            if (it != null) {
                ToastUtil.show(it.message)
            }
        }
    }

    override fun initData() {
        // A fallback instance is used when the provider has none for this component.
        viewModel = ComponentVMProvider.get(this, ColumnVipVM::class.java) ?: ColumnVipVM()
        getUILifecycleOwner()?.let {
            subscribeLiveData(it)
        }
    }

    override fun initListener() {
        mViewBinding.vipCouponComp.setSelectCouponListener(object :
            RechargeCouponComp.CouponSelectListener {
            override fun onCouponSelect(bean: RechargeCouponItemBean) {
                // Setting the LiveData also fires the coupon observer above, which rebinds the
                // coupon view with the chosen coupon.
                viewModel.getCouponLiveData().setData(bean)
                viewModel.onCouponSelected()
            }
        })
        mViewBinding.compVipAgreementRoot.setMActionListener(object :
            AgreementActionListener {
            override fun onAgreementCheck(isCheck: Boolean) {
                // Stored as 1 or 0 in mData so the agreement observer can restore it on the next
                // bind.
                mData?.userCheckAgreement = if (isCheck) 1 else 0
            }
        })
        registerClickAction(
            mViewBinding.tvDoPay,
            2000L,
        ) {
            it.applyTrackProperties(
                elementContent = mViewBinding.tvDoPay.text.toString()
            )
            // Payment is blocked only when the agreement is shown and unchecked. If getPop is 1, a
            // policy dialog opens whose confirm checks the agreement, records 1 and then pays.
            // Otherwise the agreement text is shown as a toast and nothing is paid.
            if (viewModel.getVipLiveData().value?.showAgreement == 1 && !mViewBinding.compVipAgreementRoot.getAgreementSelect()) {
                if (viewModel.getPop() == 1) {
                    val intent = BCommonMR.get().policyTips()
                    intent.pType = "mainvip"
                    intent.policyType = 4
                    intent.gearLx = mViewBinding.compVipAgreementRoot.gearLx
                    intent.setSureListener {
                        mViewBinding.compVipAgreementRoot.setAgreementPolicy()
                        mData?.userCheckAgreement = 1
                        viewModel.doPay(context)
                    }
                    intent.start()
                } else {
                    ToastUtil.show(mViewBinding.compVipAgreementRoot.getAgreementText())
                }
            } else {
                viewModel.doPay(context)
            }
        }
        registerClickAction(mViewBinding.tvPayWayMore) {
            // Remembered in mData so that initViewData shows the full list again after a rebuild.
            mData?.userShowAllPayWay = true
            mViewBinding.tvPayWayMore.visibility = View.GONE
            viewModel.payWayList?.apply {
                // Appends only the items after the first zcNum, and only while the list holds no
                // more than zcNum children, so a repeated tap does not duplicate them. Example:
                // with 5 ways and zcNum 2, items 2 to 4 are added.
                if (this.size > viewModel.zcNum && mViewBinding.rvPayWay.childCount <= viewModel.zcNum) {
                    mViewBinding.rvPayWay.addCells(
                        viewModel.buildPayWayItems(
                            this.subList(
                                viewModel.zcNum,
                                this.size
                            ), this@ColumnVipComp
                        )
                    )
                    mViewBinding.rvPayWay.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initView() {
        clipChildren = false
        // Removes the default item animations when updateCell refreshes the selected gear.
        mViewBinding.rvMoney.itemAnimator = null
        mViewBinding.moneyTipsComp.setVipChannelTipsBg()
    }

    /**
     * Rebuilds the visible section from the view model's current vip data, gear list and pay-way
     * list.
     */
    fun initViewData() {

        mViewBinding.llBottomRoot.visibility = View.VISIBLE
        viewModel.getVipLiveData().value?.let { vipBean ->
            mViewBinding.vipCouponComp.visibility =
                if ((vipBean.showStuck ?: 0) == 1) View.VISIBLE else View.GONE
            mViewBinding.compVipAgreementRoot.visibility =
                if ((vipBean.showAgreement ?: 0) == 1) View.VISIBLE else View.GONE
            // The pay-way block is shown only when forcGear is 1.
            if (vipBean.forcGear == 1) {
                mViewBinding.clPayWay.visibility = View.VISIBLE
                mViewBinding.tvPayWayTitle.text = vipBean.title2.orEmpty()
            } else {
                mViewBinding.clPayWay.visibility = View.GONE
            }
            mViewBinding.userHeaderInfoComp.bindData(vipBean)
            if (vipBean.iapText.isNullOrEmpty()) {
                mViewBinding.tvIapDesc.visibility = View.GONE
            } else {
                mViewBinding.tvIapDesc.text = vipBean.iapText
                mViewBinding.tvIapDesc.visibility = View.VISIBLE
            }
        }
        // The gear cells are cleared before they are added, so repeated vip emissions do not stack
        // up duplicates.
        mViewBinding.rvMoney.removeAllCells()
        mViewBinding.rvMoney.addCells(
            viewModel.buildMoneyItems(
                4,
                viewModel.getListPageSize(),
                this
            )
        )
        mViewBinding.moneyDescComp.visibility = View.GONE
        mViewBinding.moneyTipsComp.visibility = View.GONE
        mViewBinding.vipRightsComp.bindData(viewModel.getEquityInfo())
        mViewBinding.rvPayWay.removeAllCells()
        // Decides how many pay ways to show. If the user already expanded the list, all are shown.
        // With zcNum 2 and 5 ways, the first 2 are shown plus the "more" button. With zcNum 0, or
        // zcNum at least the list size, all are shown.
        var addSelectCells = false
        if (mData?.userShowAllPayWay == true) {
            addSelectCells = true
        } else {
            if (viewModel.zcNum > 0 && viewModel.zcNum < (viewModel.payWayList?.size ?: 0)) {
                mViewBinding.rvPayWay.addCells(
                    viewModel.buildPayWayItems(
                        viewModel.payWayList?.take(
                            viewModel.zcNum
                        ), this
                    )
                )
                mViewBinding.tvPayWayMore.visibility = View.VISIBLE
                mViewBinding.tvPayWayMore.text = viewModel.zcText
                addSelectCells = false
            } else {
                addSelectCells = true
            }
        }
        if (addSelectCells) {
            mViewBinding.rvPayWay.addCells(viewModel.buildPayWayItems(viewModel.payWayList, this))
            mViewBinding.tvPayWayMore.visibility = View.GONE
        }
        // 设置挡位字段
        viewModel.selectedMoney?.let {
            mViewBinding.moneyDescComp.bindData(it.introWords)
            mViewBinding.moneyTipsComp.bindData(it.gearShowWords)
        }
        // Keeps the selected gear in view after the list is rebuilt.
        mViewBinding.rvMoney.scrollToItem(viewModel.selectedIndex, false)
    }

    override fun onMoneyClick(position: Int, bean: RechargeMoneyBean) {
        // Collapses the old gear's expanded description before showing the clicked gear's texts.
        mViewBinding.moneyDescComp.setCurrentExpandStatus(false)
        mViewBinding.moneyDescComp.bindData(bean.introWords)
        mViewBinding.moneyTipsComp.bindData(bean.gearShowWords)
        // The view model receives both recyclers, so it can update the gear cells and the pay-way
        // cells together.
        viewModel.handleMoneyClick(
            mViewBinding.rvMoney,
            mViewBinding.rvPayWay,
            position,
            bean
        )
        mViewBinding.rvMoney.scrollToItem(position)
    }

    override fun onPayWayClick(position: Int, bean: RechargePayWayBean) {
        viewModel.handlePayWayClick(
            mViewBinding.rvMoney,
            mViewBinding.rvPayWay,
            position,
            bean
        )
    }

    /**
     * Gear animations are not used in this component.
     */
    override fun startMoneyAnimator(moneyPosArray: IntArray) {
    }

    override fun bindData(data: VipColumnData?) {
        super.bindData(data)
        val items = data?.bannerData?.items
        val hasBanner = !items.isNullOrEmpty()
        // Without banner items, the alternate top background is used and the banner is hidden.
        if (!hasBanner) {
            mViewBinding.vTopBg.setBackgroundResource(R.drawable.vipchannel_top_bg2)
            mViewBinding.banner.visibility = View.GONE
        } else {
            mViewBinding.vTopBg.setBackgroundResource(R.drawable.vipchannel_top_bg)
            mViewBinding.banner.visibility = View.VISIBLE
            mViewBinding.banner.adapter = BannerAdapter(
                    items
                )
        }
        // Valid data gets the full, wrap-content layout. Otherwise only the header is bound
        // (possibly with null), the placeholder is shown, and the height is fixed at 276dp with a
        // banner or 165dp without one.
        if (data != null && data.isValid()) {
            viewModel.bindData(data)
            // The existing params are changed and then assigned back, so that the new height is
            // applied.
            layoutParams?.let {
                it.height = RecyclerView.LayoutParams.WRAP_CONTENT
                layoutParams = it
            }
            mViewBinding.clContent.visibility = View.VISIBLE
            mViewBinding.vNoGearTop.visibility = View.GONE
        } else {
            mViewBinding.userHeaderInfoComp.bindData(data)
            mViewBinding.clContent.visibility = View.GONE
            mViewBinding.vNoGearTop.visibility = View.VISIBLE
            layoutParams = if (hasBanner) {
                RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, 276.dp2px()
                )
            } else {
                RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, 165.dp2px()
                )
            }
        }
    }
}
