/*
 * Shows an OperationBean as a floating card. bindData records a show event and fills the title,
 * content and button text. Each of the two click handlers records a click or a close through
 * OperationManager and then asks FloatWindowManage to dismiss windows of this class.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.helper.FloatWindowManage
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.bcommon.databinding.BcommonCompOperaCouponBinding
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 顶部通知运营位（1030 topNotificationOpera）：浮在页面上的优惠券提醒。
 * 点按按它的 action 跳转并收起；关闭按钮只收起。
 */
class OperaCouponComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<BcommonCompOperaCouponBinding, OperationBean>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        registerClickAction(this) {
            // A tap before any bean is bound does nothing at all, not even dismiss.
            val bean = mData ?: return@registerClickAction
            // The button's label as bindData set it goes with the click event, e.g. 去使用 when
            // buttonText was null.
            OperationManager.trackClick(bean, mViewBinding.tvAction.text.toString())
            // A null or empty action skips routing, but the window is still dismissed below.
            bean.action?.takeIf { it.isNotEmpty() }?.let { SchemeRouter.route(it) }
            FloatWindowManage.get().dismiss(OperaCouponComp::class.java)
        }
        registerClickAction(mViewBinding.ivClose) {
            mData?.let { OperationManager.trackClose(it) }
            FloatWindowManage.get().dismiss(OperaCouponComp::class.java)
        }
    }

    override fun bindData(data: OperationBean?) {
        super.bindData(data)
        // A null bean leaves the views as they were and records no show.
        data ?: return
        OperationManager.trackShow(data)
        mViewBinding.tvTitle.text = NullSafeUtil.nullToEmpty(data.title)
        // text1 wins even when empty: text1 of "" gives an empty, hidden line rather than falling
        // back to stuckInfo's name.
        val content = data.text1 ?: data.stuckInfo?.name
        mViewBinding.tvContent.text = NullSafeUtil.nullToEmpty(content)
        mViewBinding.tvContent.visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
        mViewBinding.tvAction.text = data.buttonText ?: "去使用"
    }
}
