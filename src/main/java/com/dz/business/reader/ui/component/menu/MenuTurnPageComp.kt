/*
 * Pairs four text views with anim types and marks the type from ReaderConfig as selected at init.
 * A tap selects that view and reports its type to the listener.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.dz.business.reader.databinding.ReaderMenuTurnPageCompBinding
import com.dz.business.reader.utils.ReaderConfig
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable
import reader.xo.config.AnimType

/**
 * The page-turn animation choices of the reader menu; the current one is selected.
 */
class MenuTurnPageComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<ReaderMenuTurnPageCompBinding, Any>(context, attrs, defStyle),
    ActionListenable<MenuTurnPageComp.ActionListener> {

    interface ActionListener : listener.ActionListener {
        fun onAnimTypeSelected(animType: AnimType)
    }

    /**
     * Selection is updated before the listener runs, even when no listener is set.
     */
    override var mActionListener: ActionListener? = null

    // A getter, not a lazy: initView runs from the super constructor, before this class's fields.
    private val items: List<Pair<TextView, AnimType>>
        get() = listOf(
            mViewBinding.tvCover to AnimType.COVER,
            mViewBinding.tvSlide to AnimType.SLIDE,
            mViewBinding.tvScroll to AnimType.SCROLL,
            mViewBinding.tvNone to AnimType.NONE,
        )

    override fun initData() {}

    override fun initView() {
        select(ReaderConfig.getAnimType())
    }

    override fun initListener() {
        // items builds a new four-pair list on each access, from the same binding views.
        items.forEach { (view, type) ->
            registerClickAction(view) {
                select(type)
                mActionListener?.onAnimTypeSelected(type)
            }
        }
    }

    private fun select(animType: AnimType) {
        // Exactly one view is selected when the type is one of the four; any other type leaves all
        // of them unselected.
        items.forEach { (view, type) -> view.isSelected = type == animType }
    }
}
