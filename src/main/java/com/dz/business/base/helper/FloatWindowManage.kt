package com.dz.business.base.helper

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.base.ui.component.DataComponent

/**
 * Small windows floating over the page on top (the listening player, a coupon): one of each kind,
 * built from its class with the page as context, shown at the bottom end of the page's content
 * unless another [Gravity] is given.
 */
class FloatWindowManage private constructor() {

    companion object {
        private val instance by lazy { FloatWindowManage() }

        fun get(): FloatWindowManage = instance
    }

    private val shown = HashMap<Class<out View>, View>()

    /** Shows a window of [clazz] with [data] on the page on top, in place of one shown before. */
    fun <T : View> show(clazz: Class<T>, data: Any?, gravity: Int = Gravity.BOTTOM or Gravity.END) {
        val activity: Activity = ActivityStack.topActivity() ?: return
        dismiss(clazz)
        val view = clazz.getConstructor(android.content.Context::class.java).newInstance(activity)
        @Suppress("UNCHECKED_CAST")
        (view as? DataComponent<Any?>)?.bindData(data)
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val margin = DimenUtils.dp2px(16)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            gravity
        ).apply { setMargins(margin, margin, margin, if (gravity and Gravity.BOTTOM == Gravity.BOTTOM) margin * 5 else margin) }
        content.addView(view, params)
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                if (shown[clazz] === v) shown.remove(clazz)
            }
        })
        shown[clazz] = view
    }

    fun dismiss(clazz: Class<out View>) {
        val view = shown.remove(clazz) ?: return
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
