/*
 * Draws one background swatch from a BgItemBean and reports taps upward. bindData paints the
 * rounded color circle and shows the day-mode icon only for index 4. It also sets the tracking
 * text, then draws the selection background through setCheckedStatus. A tap on an unchecked item
 * first notifies OnItemActionListener; in MenuBgComp that clears the previously checked bean. The
 * item then marks its own bean checked and redraws itself without a rebind.
 */
package com.dz.business.reader.ui.component.menu

import com.dz.foundation.ui.widget.shape.setShapeBackground
import listener.ActionListenable
import listener.ActionListener
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderMenuBgItemCompBinding
import com.dz.business.reader.utils.ReaderConfig
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.base.ui.component.UIFrameComponent
import app.track.impl.applyTrackProperties

class MenuBgItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIFrameComponent<ReaderMenuBgItemCompBinding, BgItemBean>(context, attrs, defStyleAttr),
    ActionListenable<MenuBgItemComp.OnItemActionListener> {

    private var actionListener: OnItemActionListener? = null

    override var mActionListener: OnItemActionListener?
        get() = actionListener
        set(value) {
            actionListener = value
        }

    override fun initData() {

    }


    override fun bindData(data: BgItemBean?) {
        super.bindData(data)
        // With null data the view keeps whatever it showed before; only super.bindData runs.
        data ?: return
        mViewBinding.vBgColor.setShapeBackground(data.bgColor, DimenUtils.dp2px(18))

        if (data.index == 4) {
            mViewBinding.ivCheckMark.setVisibility(View.VISIBLE)
            mViewBinding.ivCheckMark.setImageResource(R.drawable.reader_ic_mode_day)
            // The index-4 entry is tracked under a fixed night label, not a color.
            applyTrackProperties(elementContent = "阅读背景:夜间")
        } else {
            mViewBinding.ivCheckMark.setVisibility(View.GONE)
            // The color is rendered as unpadded lowercase hex, for example bgColor -1 gives
            // "阅读背景:#ffffffff".
            applyTrackProperties(elementContent = "阅读背景:#" + Integer.toHexString(data.bgColor))
        }

        setCheckedStatus(data)
    }

    override fun initView() {

    }

    override fun initListener() {

        registerClickAction(this) {

            val data = mData ?: return@registerClickAction

            // Tapping the already-selected item does nothing, so the listener never fires twice
            // for the same choice.
            if (data.checked) {
                return@registerClickAction
            }

            // The listener is called before this bean is marked checked. That order lets the
            // parent's clearCheckedState skip this bean and clear the old one.
            mActionListener?.onItemClicked(data)
            data.checked = true
            setCheckedStatus(data)
        }
    }

    /**
     * Both branches repeat the check-mark rule from bindData, so the day icon stays visible for
     * index 4 whether or not it is selected.
     */
    private fun setCheckedStatus(data: BgItemBean) {
        if (data.checked) {
            if (data.index == 4) {
                mViewBinding.ivCheckMark.setVisibility(View.VISIBLE)
                mViewBinding.ivCheckMark.setImageResource(R.drawable.reader_ic_mode_day)
            }else{
                mViewBinding.ivCheckMark.setVisibility(View.GONE)
            }

            // The selected background color depends on night mode at redraw time. Items already
            // drawn keep their color until they are bound or updated again.
            val isDarkMode = ReaderConfig.isNightMode()
            val color = if (isDarkMode) {
                getColor(R.color.reader_color_FFDB7D06)
            } else {
                getColor(R.color.reader_color_FFFE9107)
            }

            setShapeBackground(color, DimenUtils.dp2px(18))
        } else {
            if (data.index == 4) {
                mViewBinding.ivCheckMark.setVisibility(View.VISIBLE)
                mViewBinding.ivCheckMark.setImageResource(R.drawable.reader_ic_mode_day)
            }else{
                mViewBinding.ivCheckMark.setVisibility(View.GONE)
            }

            // Unselected items get a transparent background with the same 18dp corners, so the
            // swatch layout does not shift between states.
            setShapeBackground(getColor(R.color.reader_color_00000000), DimenUtils.dp2px(18))
        }
    }

    interface OnItemActionListener : ActionListener {
        fun onItemClicked(data: BgItemBean)
    }
}
