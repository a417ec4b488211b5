/*
 * A dialog component that shows an operation bean's four text fields as title, description, unlock
 * button and open-VIP button, and acts on the user's choice. initView binds the bean that initData
 * read from the view model's intent; if none was set, nothing is bound or tracked. Unlock reports
 * a click and posts the bean to the AdConfig operation channel. The open-VIP button routes the
 * bean's action scheme and closes the dialog. The recycler and exposure overrides all delegate to
 * RecyclerItemHelper.
 */
package com.dz.business.video.feed.detail.ui.component

import app.ad.countdown.AdConfig
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.video.feed.databinding.VideoFeedAdUnlockContinueDialogCompBinding
import com.dz.business.video.feed.detail.vm.AdUnlockDialogVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.PBaseActivity
import com.dz.platform.common.router.SchemeRouter
import branovia.BranoViaStack
import util.ActivityUtils

/**
 * 广告继续解锁弹窗组件
 */

class AdUnlockContinueDialog(context: Context) :
    BaseDialogComp<VideoFeedAdUnlockContinueDialogCompBinding, AdUnlockDialogVM>(context) {

    /** 功能操作数据bean */
    private var operationBean: OperationBean? = null

    override fun onReady() {
        super.onReady()
    }

    /**
     * 设置view的数据
     */
    private fun OperationBean.setViewData() {
        // A bean without a tag takes the page id of the hosting activity when that activity is a
        // PBaseActivity; otherwise the tag stays null.
        if (tag.isNullOrEmpty()) {
            tag = (ActivityUtils.getActivity(this@AdUnlockContinueDialog) as? PBaseActivity)
                ?.activityPageId
        }
        // title标题
        mViewBinding.tvTitle.text = text1
        // 描述
        mViewBinding.tvDes.text = text2
        // 立即解锁按钮
        mViewBinding.tvUnlock.text = text3
        // 开通会员按钮
        mViewBinding.tvOpenVip.text = text4
    }

    override fun decideExposeView() {
        return RecyclerItemHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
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

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }
        registerClickAction(mViewBinding.tvUnlock) {
            onUnlockClick()
        }
        registerClickAction(mViewBinding.tvOpenVipBg) {
            navigateToAction()
            dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Marked not cancelable; in this class dismiss is called only from the close icon, the
        // open-VIP button and the ad count observer.
        dialogSetting.setCancelable(false)
        operationBean?.apply {
            // hasUsed stops the same bean from being tracked and bound twice, for example when the
            // view is initialized again with a bean already shown.
            if(hasUsed){
                return@apply
            }
            hasUsed = true
            OperationManager.trackShow(this)
            setViewData()
        }
    }

    fun onUnlockClick() {
        unlock()
    }

    private fun unlock() {
        reportClick()
        operationBean?.let {
            // The click is reported before the bean is posted, and the dialog is not dismissed on
            // this path.
            AdConfig.get().getOperation().post(it)
        }
    }

    override fun initData() {
        mViewModel.pageName = "广告继续解锁弹窗"
        val d = mViewModel.intent
        if (d != null) {
            operationBean = d.operationBean
        }
    }

    fun navigateToAction() {
        operationBean?.action?.let { scheme ->
            val sourceNode = mViewModel.intent?.sourceNode
            // The source node is recorded only when the intent carries one, before routing to the
            // scheme; a null action skips both.
            if(sourceNode != null){
                BranoViaStack.record(sourceNode) }
            SchemeRouter.route(scheme)

        }
    }

    fun reportClick() {
        operationBean?.let {
            OperationManager.trackClick(it)
        }
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, view)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView, view: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemHelper.createLayoutParams(this, parent, view)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerItemHelper.onExpose(this, expose)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Any emission of the ad count closes the dialog, whatever its value.
        AdConfig.get().getAdCount().observe(lifecycleTag) {
            dismiss()
        }
    }
}
