/*
 * Hosts a recharge component made by the RechargeComponentFactory service inside this layout and
 * starts payment through the same service. Each bindData with non-null data rebuilds the component
 * from the RechargeDataBean. setPayParam and statPay then act on whichever component the last bind
 * created, and both do nothing while none exists. So the calls only take effect in the order
 * bindData, then setPayParam, then statPay. The pay result is shown only as a toast.
 */
package com.dz.business.video.feed.detail.ui.component.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.recharge.component.RechargeComponent
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.track.trace.SourceNode
import com.dz.business.video.feed.databinding.VideoRechargeCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil
import recharge.RechargeComponentFactory
import pay.PayResultCallback
import listener.ActionListenable
import listener.ActionListener

/**
 * 订单页充值视图
 */
class OrderRechargeComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<VideoRechargeCompBinding, RechargeDataBean>(
        context, attrs, defStyleAttr
    ),
    ActionListenable<OrderRechargeComp.ActionCallback> {

    // 充值组件
    private var rechargeView: RechargeComponent? = null

    /**
     * Api
     */
    interface ActionCallback : ActionListener
    /**
     * 数据赋值
     */
    private fun setViewData(bean: RechargeDataBean) {
        // removeAllViews clears every child of this layout, not only the old recharge component,
        // before a new one is created for the fresh bean.
        if (rechargeView != null) {
            removeAllViews()
        }
        // If no service is registered, or the service returns null, rechargeView becomes null and
        // the layout stays empty.
        rechargeView = RechargeComponentFactory.service?.createTipComponent(context, bean)

        if (rechargeView != null) {
            // The component spans the full width and wraps its own height.
            val lp = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            addView(rechargeView as View, lp)
        }
        // Every callback body is empty, so selections and confirm or close events inside the
        // component are not passed on from here.
        rechargeView?.setRechargeModuleCallback(object : RechargeComponent.RechargeCallback {
            override fun onMoneySelected(money: RechargeMoneyBean) {
            }

            override fun onPayWaySelected(payWay: RechargePayWayBean?) {
            }

            override fun onCouponSelected(coupon: RechargeCouponItemBean?) {
            }

            override fun onPayMoneyChanged(money: String) {
            }

            override fun onConfirm() {
            }

            override fun onClose() {
            }
        })

    }

    /**
     * 业务变量
     */
    override var mActionListener: ActionCallback? = null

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

    override fun initData() {
    }

    override fun initListener() {}

    override fun initView() {}

    override fun nestExpose(view: DzRecyclerView?) {
        RecyclerItemHelper.exposeNestRecyclerView(this, view)
    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView?, itemView: View?
    ): RecyclerView.LayoutParams? {
        return RecyclerItemHelper.createLayoutParams(this, view, itemView)
    }

    override fun onExpose(exposed: Boolean) {
        RecyclerItemHelper.onExpose(this, exposed)
    }

    fun setRechargeCallback(rechargeCallback: OrderTipMarker)  {
    }

    fun setPayParam(node: SourceNode? = null, map: Map<String, Any?>? = null, sourceInfo: String = "", sourceType: Int = 0) {
        // Forwards the tracking node, extra map and source fields to the current component for its
        // pay request. If called before any bind, no component exists and the values are dropped.
        rechargeView?.setRechargePageRequestData(node, map, sourceInfo, sourceType)
    }

    fun statPay() {
        // The request comes from the component's current state; if there is no component, or it
        // returns null, no payment starts.
        val request = rechargeView?.getPayRequestParam()
        request?.apply {
            RechargeComponentFactory.service?.pay(context, request, object : PayResultCallback{
                override fun onResult(result: RechargePayResultBean) {
                    // Every result, success or failure, ends only in a toast of its message, and
                    // nothing is reported to mActionListener.
                    ToastUtil.show(result.message)
                }
            })
        }
    }

    override fun bindData(data: RechargeDataBean?) {
        super.bindData(data)
        // A null bean leaves the existing component unchanged.
        data?.apply {
            setViewData(this)
        }
    }
}
