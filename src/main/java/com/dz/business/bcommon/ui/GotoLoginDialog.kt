/*
 * Shows a login prompt that cannot be cancelled, driven by the OperationBean carried in the route
 * intent. initView styles the buttons from AppConfig, fills in the texts and reports a show event.
 * initData then picks the title and content colors depending on whether an external frame layout
 * was passed. Either button reports a click and dismisses, but only OK routes the bean's action. A
 * login event value of 1 also dismisses the dialog.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.AppConfig
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonGotoLoginDialogCompBinding
import com.dz.business.bcommon.vm.GotoLoginVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.platform.common.router.SchemeRouter
import app.ui.home.OperationHandler

/**
 * 去登录弹窗
 */
class GotoLoginDialog(context: Context) :
    BaseDialogComp<BcommonGotoLoginDialogCompBinding, GotoLoginVM>(context) {

    override fun initData() {
        dialogSetting.setBackgroundColor(getColor(R.color.common_50_000000_60_000000))
        dialogSetting.setCancelable(false)
        //有外部布局时隐藏标题，并使用该布局作为内容
        if (mViewModel.getRouteIntent()?.rootFrameLayout == null) {
            mViewBinding.tvTitle.setVisibility(View.VISIBLE)
            mViewBinding.tvContent.setTextColor(getColor(R.color.common_FF555555))
        } else {
            mViewBinding.tvTitle.setVisibility(View.GONE)
            mViewBinding.tvContent.setTextColor(getColor(R.color.common_FF222222))
            // The external layout replaces the default content, so the hidden title and darker
            // text color only matter when this layout is not used.
            setContentFrameLayout(mViewModel.getRouteIntent()?.rootFrameLayout!!)
        }
    }

    override fun initListener() {
        mViewBinding.btnOk.registerClickAction {
            // A null bean or a null action still reaches the router as a null action.
            val action = mViewModel.getRouteIntent()?.operationBean?.action
            SchemeRouter.route(action)
            // Both buttons report action 2, and the button label passed as element content is what
            // tells them apart.
            trackDialogClick(
                mViewModel.getRouteIntent()?.operationBean!!,
                2,
                mViewBinding.btnOk.text.toString()
            )
            dismiss()
        }

        // Cancel only reports and dismisses; it does not route.
        mViewBinding.btnCancel.registerClickAction {
            trackDialogClick(
                mViewModel.getRouteIntent()?.operationBean!!,
                2,
                mViewBinding.btnCancel.text.toString()
            )
            dismiss()
        }
    }

    override fun initView() {
        // Each AppConfig getter that returns null leaves that button's layout default in place.
        val data = AppConfig
        //按钮样式
        data.getPositiveButtonBg()?.let {
            mViewBinding.btnOk.background = it
        }
        data.getPositiveButtonTextColor()?.let { color ->
            mViewBinding.btnOk.setTextColor(color)
        }

        data.getNegativeButtonBg()?.let {
            mViewBinding.btnCancel.background = it
        }
        data.getNegativeButtonTextColor()?.let { color ->
            mViewBinding.btnCancel.setTextColor(color)
        }

        //填充数据
        mViewModel.getRouteIntent()?.operationBean?.let { bean ->
            mViewBinding.tvContent.setText(bean.showText)
            mViewBinding.btnOk.setText(bean.buttonText)
            // The show event is reported only when a bean exists, with action 1 and no element
            // content.
            trackDialogClick(bean, 1)
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Only the value 1 dismisses the dialog; every other login event value is ignored.
        PersonalME.getInstance().getLoginEvent().observeForever(uiId) {
            if (it == 1) {
                dismiss()
            }
        }
    }

    /**
     * Action 1 marks a show and action 2 a click. OperationHandler gets 0 for action 2 and 1 for
     * anything else. The content name joins showText and buttonText with "+", so "Get rewards" and
     * "Log in" become "Get rewards+Log in". Element content is set only when it is given.
     */
    fun trackDialogClick(bean: OperationBean, action: Int, elecContent: String? = null) {
        OperationHandler.get()?.reportEvent(
            bean.id,
            bean.activityId,
            if (action == 2) 0 else 1
        )
        DzTrackEvents.get().positionActionEvent()
            .setAction(action)
            .setActivityId(bean.activityId)
            .setOtypeId(bean.id)
            .setTitle(bean.title)
            .setTacticInfo(bean.userTacticInfo)
            .applyScheme(bean.action)
            .setPtype(bean.popupScene)
            .setOtypeType(bean.actTypeInfo)
            .setContentName(bean.showText + "+" + bean.buttonText)
            .also {
                elecContent?.let { it1 -> it.setEleContent(it1) }
            }
            .send()
    }

}
