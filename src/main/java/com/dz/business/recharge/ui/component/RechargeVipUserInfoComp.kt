/*
 * Displays a VIP user's avatar, nickname, subtitle and banner text from a RechargeVipBean, and
 * opens a rule page when the rule icon is tapped. The rule text is not part of the bound data. It
 * comes from setVipRuleData, which must be called before the tap for the page to get a title and
 * content. The recycler overrides all delegate to RecyclerItemHelper so the component can act as a
 * recycler cell.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.recharge.R
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.business.recharge.databinding.RechargeVipUserInfoCompBinding
import com.dz.foundation.imageloader.ImageLoader
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargeVipUserInfoComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipUserInfoCompBinding, RechargeVipBean>(context, attrs, defStyleAttr) {

    /**
     * Written only by setVipRuleData. Until then it is null, and the rule page receives null title
     * and content.
     */
    private var ruleBean: RuleBean? = null

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(currentView: View) = RecyclerItemHelper.findNestRecyclerView(this, currentView)

    override fun getRecyclerCell() = RecyclerItemHelper.findRecyclerCell(this)

    override fun getRecyclerView() = RecyclerItemHelper.findRecyclerView(this)

    override fun getRecyclerViewItemPosition() = RecyclerItemHelper.findItemPosition(this)

    override fun initData() {
    }


    override fun initListener() {
        // Opens the VIP rule page with the current rule's title and content
        registerClickAction(mViewBinding.imgVipInfoRule) {
            RechargeMR.get().rechargeCouponRule().apply {
                type = 3
                title = ruleBean?.title
                content = ruleBean?.rule
            }.start()
        }
    }

    override fun initView() {
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, nestRecyclerView)
    }

    override fun onCreateRecyclerViewItem(recyclerView: DzRecyclerView, currentView: View) =
        RecyclerItemHelper.createLayoutParams(this, recyclerView, currentView)

    override fun onExpose(isNestCall: Boolean) {
        RecyclerItemHelper.onExpose(this, isNestCall)
    }


    fun setVipRuleData(ruleBean: RuleBean) {
        this.ruleBean = ruleBean
    }

    /**
     * Null data writes nothing, so the previous avatar and texts stay on screen. For non-null
     * data, each null text field becomes an empty string, which clears stale text from an earlier
     * bind.
     */
    override fun bindData(data: RechargeVipBean?) {
        super.bindData(data)
        data?.apply {
            // The common default avatar drawable is passed to the loader as the fallback image.
            ImageLoader.load(
                mViewBinding.imgUserIcon,
                data.avatar,
                R.drawable.common_ic_default_avatar
            )

            mViewBinding.tvUserId.text = data.nickName ?: ""
            mViewBinding.tvVipState.text = data.subtitle ?: ""
            mViewBinding.tvVipDes.text = data.bannerText ?: ""
        }
    }
}
