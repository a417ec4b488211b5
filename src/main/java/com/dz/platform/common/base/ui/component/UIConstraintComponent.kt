package com.dz.platform.common.base.ui.component

import android.content.Context
import android.util.AttributeSet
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
