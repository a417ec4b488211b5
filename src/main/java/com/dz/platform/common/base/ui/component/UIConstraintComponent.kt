package com.dz.platform.common.base.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout that inflates its binding (the first type argument) into itself and shows one M.
 */
abstract class UIConstraintComponent<VB : ViewDataBinding, M> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), UIComponent<VB, M> {

    override val mLazyFiledMap: MutableMap<String, Any> = mutableMapOf()

    override var mData: M? = null

    override val mViewBinding: VB = UIComponent.inflateBinding(this)

    init {
        initComponent(context, attrs, defStyleAttr)
    }

    override fun bindData(data: M?) {
        mData = data
    }

    /**
     * Built while hidden, as its page is laid out, the component's content loses its layout request
     * and ConstraintLayout then never takes it in; showing the component asks for that layout again.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (changedView === this && visibility == VISIBLE) getChildAt(0)?.requestLayout()
    }

    private var lifecycleBound = false

    /** Subscriptions are made once, on the first attach, when the host is known. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!lifecycleBound) {
            lifecycleBound = true
            bindLifecycle()
        }
    }
}
