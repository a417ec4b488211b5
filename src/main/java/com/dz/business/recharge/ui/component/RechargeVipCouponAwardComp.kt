/*
 * Shows a coupon card bound to StuckData and lets the user claim it. bindData fills in the amount,
 * name and limit text, then refreshActionState styles the action button from the data's
 * localReceived flag. Tapping the button records a track property and calls receiveCoupon.
 * receiveCoupon passes the data's ids and scene to BCommonBridge's checkPushPermission. A true
 * callback marks the data as received and restyles the button.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.bcommon.BCommonBridge
import com.dz.business.base.recharge.data.StuckData
import com.dz.business.recharge.databinding.RechargeVipCouponAwardCompBinding
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.widget.shape.setShapeBackground
import com.dz.platform.common.R
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.track.impl.applyTrackProperties

/**
 * des: 会员优惠券领取组件
 */
class RechargeVipCouponAwardComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipCouponAwardCompBinding, StuckData>(
    context, attrs, defStyleAttr
) {

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvAction) {
            mViewBinding.tvAction.applyTrackProperties(elementContent = "点击领取")
            receiveCoupon()
        }
    }

    override fun initView() {
    }

    /**
     * Null data leaves the views as they were.
     */
    override fun bindData(data: StuckData?) {
        super.bindData(data)
        data?.apply {
            setViewData(this)
        }
    }

    private fun setViewData(data: StuckData) {
        mViewBinding.tvMoney.text = data.mon?.toString()
        mViewBinding.tvCouponName.text = data.name
        mViewBinding.tvCouponDes.text = data.limitDesc
        refreshActionState()
    }

    fun receiveCoupon(){
        // This returns silently if the data, any of its four id or scene fields, or the bridge is
        // null, so the tap then has no visible effect.
        val data = mData ?: return
        val localOperateId = data.localOperateId ?: return
        val id = data.id ?: return
        val localActivityId = data.localActivityId ?: return
        val stuckScene = data.stuckScene ?: return

        val bCommonService = BCommonBridge.getInstance() ?: return
        bCommonService.checkPushPermission(localOperateId,
            localActivityId,
            id,
            stuckScene){
            // Only a true result sets the flag, and mData is read again here, so the flag goes on
            // whichever data is bound when the callback runs.
            if (it) {
                mData?.localReceived = true
                refreshActionState()
            }
        }
    }

    fun refreshActionState(){
        // Missing data or a null flag count as not received, giving an enabled "点击领取" button on
        // the full white color.
        val received = mData?.localReceived ?: false
        mViewBinding.tvAction.isEnabled = !received
        mViewBinding.tvAction.text = if (received){
            "已领取"
        }else{
            "点击领取"
        }
        // The 15.dp argument is the same in both states; only the color changes.
        mViewBinding.tvAction.setShapeBackground(
            if (!received) getColor(R.color.common_FFFFFF_FFFFFF) else getColor(R.color.common_99FFFFFF),
            15.dp
        )
    }
}
