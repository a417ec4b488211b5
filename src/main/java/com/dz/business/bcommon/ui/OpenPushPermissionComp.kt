/*
 * Banner asking the user to enable push notifications. bindData stores the OperationBean, reports
 * its display and shows its two texts. The open button routes the bean's action and the close
 * button hides the view, and both report a click. The view also hides itself once the enabled flow
 * emits true.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.bcommon.databinding.BcommonOpenPushPermissionCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

class OpenPushPermissionComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    UIConstraintComponent<BcommonOpenPushPermissionCompBinding, OperationBean>(
        context,
        attrs,
        defStyleAttr
    ) {

    /**
     * Stays null until bindData receives non-null data, so earlier clicks neither route nor
     * report.
     */
    var bean: OperationBean? = null
    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.tvOpen.registerClickAction {
            bean?.let {
                // An empty or null action makes the open click do nothing, not even tracking.
                if (!it.action.isNullOrEmpty()) {
                    OperationManager.trackClick(it, "开启")
                    SchemeRouter.route(it.action)
                }
            }
        }

        mViewBinding.ivClose.registerClickAction {
            // The view hides even when no bean is bound; only the tracking depends on the bean.
            visibility = GONE
            bean?.let {
                OperationManager.trackClick(it, "取消")
            }
        }
    }

    override fun initView() {
    }

    override fun bindData(data: OperationBean?) {
        super.bindData(data)
        data?.let {
            bean = it
            OperationManager.trackShow(it)
            mViewBinding.tvDesc.text = it.text1
            mViewBinding.tvOpen.text = it.text2
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        com.dz.business.base.bcommon.OperationFlows().enabledFlow.observe(lifecycleOwner, lifecycleTag) {
            // Only true hides the view. False or null leave it unchanged, and nothing here makes
            // it visible again.
            if (it == true) {
                visibility = GONE
            }
        }
    }
}
