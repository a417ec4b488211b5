/*
 * A dialog built as a full-screen backdrop view over the activity's content, or over a chosen
 * FrameLayout. show attaches it, binds its lifecycle once, may play the enter animation, and moves
 * it to the newest place in the activity's DialogManager. dismiss may play the exit animation
 * first, then detaches it and notifies the manager and the listeners. The isShowing, dismissing
 * and initialized flags keep show, dismiss and initialization from running twice.
 */
package com.dz.platform.common.base.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.base.ui.component.UIComponent
import util.ActivityUtils

/**
 * A dialog drawn over its activity's content: a full-screen backdrop holding the binding's
 * layout. The init steps run once, from doInitByIntent (or from show when no intent came).
 * Back and outside taps close it as its DialogSetting says.
 */
abstract class PDialogComponent<VB : ViewDataBinding>(context: Context) : FrameLayout(context),
    UIComponent<VB, Any> {

    override val mLazyFiledMap: MutableMap<String, Any> = mutableMapOf()

    override var mData: Any? = null

    /**
     * The binding is inflated into this view during construction, before the init block below, so
     * the content root already exists there.
     */
    override val mViewBinding: VB = UIComponent.inflateBinding(this)

    val dialogSetting = DialogSetting()

    var isShowing = false
        private set

    /**
     * These guards make sure initComponent and bindLifecycle each run only once for the dialog's
     * whole life, however many times it is shown.
     */
    private var initialized = false
    private var lifecycleBound = false
    /**
     * This stays true while the exit animation runs, so repeated dismiss calls are ignored until
     * removal.
     */
    private var dismissing = false
    private var onDismissBlock: (() -> Unit)? = null
    private var onShowBlock: (() -> Unit)? = null
    private var container: FrameLayout? = null

    init {
        // Only setBackgroundColor, setBgTransparent, setBgDim and setAlignCenter trigger a
        // reapply. The cancel flags are read at the moment of a tap or a back press.
        dialogSetting.setOnChanged { applySetting() }
        applySetting()
        setOnClickListener {
            // The backdrop itself is this view. Taps land here only outside the clickable content
            // root.
            if (dialogSetting.enable && dialogSetting.canceledOnTouchOutside) dismiss()
        }
        // Taps on the content stay in the dialog.
        mViewBinding.root.isClickable = true
    }

    private fun applySetting() {
        setBackgroundColor(dialogSetting.backgroundColor)
        // Centering is applied only when alignCenter is true. Setting it back to false later
        // leaves the gravity centred.
        if (dialogSetting.alignCenter) {
            (mViewBinding.root.layoutParams as? LayoutParams)?.gravity = Gravity.CENTER
            mViewBinding.root.requestLayout()
        }
    }

    /** Anim resource played on the content when it shows, 0 for none. */
    open fun getEnterAnim(): Int = 0

    open fun getExitAnim(): Int = 0

    open fun doInitByIntent(intent: RouteIntent?) {
        // Only the first call runs initComponent. A later intent does not rerun the init steps.
        if (!initialized) {
            initialized = true
            initComponent(context, null, 0)
        }
    }

    fun setOnDismissListener(block: () -> Unit) {
        onDismissBlock = block
    }

    /** Shows the dialog inside [layout] instead of over the whole activity. */
    fun setContentFrameLayout(layout: FrameLayout) {
        // This is read on the next show; without it the dialog goes into the activity's
        // android.R.id.content.
        container = layout
    }

    fun setOnShowListener(block: () -> Unit) {
        onShowBlock = block
    }

    fun getFragmentActivity(view: View): FragmentActivity? = ActivityUtils.activityOf(view) as? FragmentActivity

    open fun onShow() {}

    open fun onDismiss() {}

    /** Back while showing: closes a cancelable dialog; true means back was taken. */
    open fun onBackPress(): Boolean {
        if (dialogSetting.enable && dialogSetting.cancelable) dismiss()
        // Back is always consumed, even when the dialog is not cancelable, so the page does not
        // close behind it.
        return true
    }

    open fun show() {
        // A second show while the dialog is already showing does nothing.
        if (isShowing) return
        if (!initialized) doInitByIntent(null)
        // Without an activity, on a finishing one, or without a content view, show returns and
        // isShowing stays false.
        val activity = ActivityUtils.getActivity(context) ?: return
        if (activity.isFinishing) return
        val content = container ?: activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        (parent as? ViewGroup)?.removeView(this)
        // Android refuses to add a view that already has a parent, so it is detached from any old
        // one first.
        content.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        isShowing = true
        // bindLifecycle runs after the view is attached, so its host can be found.
        if (!lifecycleBound) {
            lifecycleBound = true
            bindLifecycle()
        }
        if (dialogSetting.startShow && getEnterAnim() != 0) {
            mViewBinding.root.startAnimation(AnimationUtils.loadAnimation(context, getEnterAnim()))
        }
        // The manager is created on first use. onShown moves this dialog to the end of the list,
        // making it the first to get back presses.
        DialogManager.of(activity).onShown(this)
        onShow()
        onShowBlock?.invoke()
    }

    open fun dismiss() {
        if (!isShowing || dismissing) return
        // Without an exit animation, removal happens at once.
        if (getExitAnim() != 0) {
            dismissing = true
            val anim = AnimationUtils.loadAnimation(context, getExitAnim())
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    // post defers the removal to a later UI-thread message, outside the
                    // animation's end callback.
                    post { removeDialog() }
                }
            })
            mViewBinding.root.startAnimation(anim)
        } else {
            removeDialog()
        }
    }

    private fun removeDialog() {
        // The flag is cleared first, so a later dismiss works again. The isShowing check makes a
        // repeated removal a no-op.
        dismissing = false
        if (!isShowing) return
        isShowing = false
        (parent as? ViewGroup)?.removeView(this)
        // peek does not create a manager just to report a dismissal.
        ActivityUtils.getActivity(context)?.let { DialogManager.peek(it)?.onDismissed(this) }
        onDismiss()
        onDismissBlock?.invoke()
    }
}
