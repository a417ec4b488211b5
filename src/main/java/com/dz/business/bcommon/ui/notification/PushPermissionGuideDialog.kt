package com.dz.business.bcommon.ui.notification

import android.content.Context
import android.os.Build
import android.view.View
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonPushPermissionDialogCompBinding
import com.dz.business.bcommon.vm.PushGuideVM
import com.dz.foundation.base.utils.ConnectivityUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import listener.BaseActionListener

class PushPermissionGuideDialog(context: Context) : BaseDialogComp<BcommonPushPermissionDialogCompBinding, PushGuideVM>(context) {

    override fun initData() {
        // With no operation intent, operationBean stays null. Then no exposure or click is
        // reported and confirm navigates nowhere, so both buttons only dismiss.
        mViewModel.getOperationIntent()?.let {
            operationBean = it.operationBean
        }
        // Tapping outside cannot close the dialog, so it closes only through the allow or reject
        // buttons, or the early dismiss in initView.
        dialogSetting.setCanceledOnTouchOutside(false)
    }

    override fun initListener() {}

    override fun initView() {
        // If notifications are already on, the dialog closes before any guide is added or any
        // exposure is reported.
        if (ConnectivityUtil.isNotificationEnabled(context)) {
            dismiss()
            return
        }
        // Clearing first keeps a repeated initView from stacking a second guide.
        mViewBinding.flContent.removeAllViews()
        mViewBinding.flContent.addView(getDialogView())
        operationBean?.let {
            OperationManager.trackShow(it)
        }
    }

    override fun getEnterAnim(): Int {
        return R.anim.common_bottom_in
    }

    override fun getExitAnim(): Int {
        return R.anim.common_bottom_out
    }

    private var operationBean: OperationBean? = null

    // Picks the guide matching the device vendor; other vendors get the OPPO guide.
    private fun getDialogView(): UIConstraintComponent<*, *> {
        val manufacturer = Build.MANUFACTURER
        val brand = Build.BRAND

        return when {
            // Checks the manufacturer or the brand, ignoring case. The branches are tried in
            // order, so the first matching vendor wins.
            manufacturer.equals("xiaomi", true) || brand.equals("xiaomi", true) -> {
                GuideXiaomiView(context)
            }
            manufacturer.equals("oppo", true) || brand.equals("oppo", true) -> {
                GuideOppoView(context)
            }
            manufacturer.equals("vivo", true) || brand.equals("vivo", true) -> {
                GuideVivoView(context)
            }
            manufacturer.equals("HUAWEI", true) || brand.equals("HUAWEI", true) -> {
                GuideHuaweiView(context)
            }
            manufacturer.equals("HONOR", true) || brand.equals("HONOR", true) -> {
                GuideHonorView(context)
            }
            else -> {
                GuideOppoView(context)
            }
        }.apply {
            mActionListener = object : ActionListener {
                override fun onConfirm() {
                    operationBean?.let {
                        // Without a non-empty action, confirm reports nothing and does not
                        // navigate; it still dismisses.
                        if (!it.action.isNullOrEmpty()) {
                            OperationManager.trackClick(it, "开启")
                            SchemeRouter.route(it.action)
                        }
                    }
                    // Runs whether or not the navigation above happened.
                    dismiss()
                }

                override fun onCancel() {
                    operationBean?.let {
                        // Cancel is reported even when the bean has no action.
                        OperationManager.trackClick(it, "取消")
                    }
                    dismiss()
                }

            }
        }
    }

    interface ActionListener: BaseActionListener {

        fun onConfirm()

        fun onCancel()

    }


    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(childView: View) = RecyclerItemHelper.findNestRecyclerView(this, childView)

    override fun getRecyclerCell() = RecyclerItemHelper.findRecyclerCell(this)

    override fun getRecyclerView() = RecyclerItemHelper.findRecyclerView(this)

    override fun getRecyclerViewItemPosition() = RecyclerItemHelper.findItemPosition(this)

    override fun nestExpose(dzRecyclerView: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, dzRecyclerView)
    }

    override fun onCreateRecyclerViewItem(dzRecyclerView: DzRecyclerView, view: View) = RecyclerItemHelper.createLayoutParams(this, dzRecyclerView, view)

    override fun onExpose(unExpose: Boolean) {
        RecyclerItemHelper.onExpose(this, unExpose)
    }
}
