/*
 * Shows an operation popup either as a web page or as a rounded image, chosen by isWebDialog on
 * the bean from the route intent. In image mode the exposure is reported, and a tap reports a
 * click, records the source node and routes to the bean's action. In web mode a WebViewComp is
 * created; if it is not ready, the dialog is hidden and a 3-second timeout is armed, which the
 * load callback cancels before attaching the view. The page closes the dialog through
 * dismissWebDialog, gets back presses over the JS bridge, and onDestroy cancels any pending
 * timeout.
 */
package com.dz.business.bcommon.ui

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.base.ui.web.WebDialogListener
import com.dz.business.base.ui.web.jsinterface.JsBridgeHelper
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonMarketingDialogBinding
import com.dz.business.bcommon.vm.OperationDialogVM
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.platform.common.router.SchemeRouter
import app.ui.home.OperationHandler
import branovia.BranoViaStack
import util.ActivityUtils

class OperationDialog(context: Context) : BaseDialogComp<BcommonMarketingDialogBinding, OperationDialogVM>(context),
    WebDialogListener {

    private var operationBean: OperationBean? = null
    private var webComp: WebViewComp? = null
    /**
     * Set only when the web component was not ready at show time; it dismisses the dialog if the
     * page never reports onLoaded.
     */
    private var timeoutTask: TaskHandle? = null

    override fun initData() {
        mViewModel.getRouteIntent()?.let {
            operationBean = it.getOperationBean()
        }
        operationBean?.run {
            // Web mode only makes the background transparent. Image mode blocks cancel but still
            // allows closing by touching outside.
            if (isWebDialog) {
                dialogSetting.setBackgroundColor(getColor(R.color.common_transparent))
            } else {
                dialogSetting.setCancelable(false)
                dialogSetting.setCanceledOnTouchOutside(true)
            }
        }
    }

    override fun initView() {
        operationBean?.let {
            if (it.isWebDialog) {
                showWebDialog(it)
            } else {
                showImageDialog(it)
            }
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            mViewModel.getRouteIntent()?.onClose()
            dismiss()
        }
        registerClickAction(mViewBinding.ivImage) {
            mViewModel.getRouteIntent()?.onJump()
            // onJump fires even when the action is empty; an empty action skips reporting and
            // routing, but the dialog is still dismissed below.
            mOperationBean?.let {
                if (it.getAction().isNullOrEmpty()) {
                    return@let
                }
                // Click events use 0 for reportEvent and 2 for reportOperation, while the show
                // path in showImageDialog uses 1 for both.
                OperationHandler.get()?.reportEvent(it.id, it.activityId, 0)
                reportOperation(it, 2)
                // 在跳转之前，先缓存当前的sourceNode
                mViewModel.getRouteIntent()?.getSourceNode()?.let {
                    BranoViaStack.record(it)
                }
                SchemeRouter.route(it.getAction())
            }
            dismiss()
        }
    }

    fun showImageDialog(it: OperationBean) {
        mViewBinding.ivImage.visibility = View.VISIBLE
        mViewBinding.ivClose.visibility = View.VISIBLE
        // The corner radius is 8 dp converted to pixels, and the same default drawable fills both
        // drawable arguments.
        mViewBinding.ivImage.loadRoundImg(
            it.getImage(),
            DimenUtils.dp2px(8),
            R.drawable.dz_default_operation_dialog,
            R.drawable.dz_default_operation_dialog,
        )
        reportOperation(it, 1)
        OperationHandler.get()?.reportEvent(it.id, it.activityId, 1)
    }

    fun showWebDialog(it: OperationBean) {
        mViewBinding.ivImage.visibility = View.GONE
        mViewBinding.ivClose.visibility = View.GONE
        Logger.d("OperationDialog", "doWebInitView")
        webComp = OperationManager.createWebViewComp(context, it)
        webComp?.let { comp ->
            comp.getWebManager().setWebDialogListener(this)
            comp.getWebView().setBackgroundColor(0) // 背景设置为透明
            if (comp.hasReadyToShow()) {
                showWebView(comp)
            } else { // 如果没准备好，就依等页面资源加载好
                // 先隐藏dialog
                visibility = View.INVISIBLE
                // 预防webView加载失败，做个3s的定时
                timeoutTask = TaskManager.delayTask(3000) {
                    Logger.d("OperationDialog", "showTimeOut")
                    dismiss()
                }
                comp.setWebLoadCallback(object : WebViewComp.LoadCallback {
                    override fun onLoaded() {
                        visibility = View.VISIBLE
                        // 取消超时的定时，并展示dialog
                        timeoutTask?.cancel();
                        showWebView(comp)
                    }
                })
            }
        }
    }

    fun showWebView(comp: WebViewComp) {
        val activity: Activity? = ActivityUtils.getActivity(this@OperationDialog)
        // Returns without attaching when the host activity is finishing or destroyed; a null
        // activity is not treated as gone, so the view is still attached.
        if (activity != null && (activity.isDestroyed || activity.isFinishing)) {
            return;
        }
        Logger.d("OperationDialog", "doWebShow")
        mViewBinding.run {
            // Clearing first keeps a second call from stacking two copies of the component in the
            // container.
            container.removeAllViews()
            val lp = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            // All four edges are pinned to the parent, so with MATCH_PARENT the web view fills the
            // container.
            lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            container.addView(comp, lp)
        }
        // web内部页面显示的时候，回调给web
        JsBridgeHelper.callJs(comp.getWebView(), "Common", "onDialogShow", "")
    }

    /**
     * With a web component, a ready page receives the back press and it is consumed, while an
     * unready page returns false. Only without a web component does the base handling run.
     */
    override fun onBackPress(): Boolean {
        webComp?.let {
            if (it.hasReadyToShow()) {
                JsBridgeHelper.callJs(it.getWebView(), "Common", "onBackPress", "")
                return true
            } else {
                // 如果web不可用
                return false
            }
        }
        return super.onBackPress()
    }

    override fun dismissWebDialog(closeType: Int) {
        // Close types 1 and 2 also notify the route intent through onClose; any other type only
        // dismisses.
        if (closeType == 1 || closeType == 2) {
            mViewModel.getRouteIntent()?.onClose()
        }
        dismiss()
    }

    /**
     * Supplies the route's source node as JSON to the web layer through WebDialogListener, or null
     * when there is no intent or node.
     */
    override fun getSource(): String? {
        return mViewModel.getRouteIntent()?.getSourceNode()?.toJson()
    }

    /**
     * The image click listener reads the bean through this property, and it reads and writes the
     * same operationBean field.
     */
    var mOperationBean: OperationBean?
        get() = operationBean
        set(value) {
            operationBean = value
        }

    fun reportOperation(bean: OperationBean, eventType: Int) {
        OperationManager.trackOperation(bean, eventType)
    }

    override fun onDestroy() {
        // Cancelling here keeps the 3-second timeout from calling dismiss after the dialog is
        // destroyed.
        timeoutTask?.cancel()
        super.onDestroy()
    }

}
