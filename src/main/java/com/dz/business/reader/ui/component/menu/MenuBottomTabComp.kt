/*
 * Builds the reader menu's bottom bar with catalog, theme and settings buttons, and forwards taps
 * to a Listener. Colours and icons come from ReaderConfig through updateTheme. updateTheme runs at
 * init, after each theme or settings tap, on resetState, and whenever ReaderInsideEvents reports a
 * colour style change. The selected flag on ivTheme mirrors night mode. The selected flag on
 * ivSetting is the settings toggle, and it is kept across theme redraws.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderMenuBottomTabCompBinding
import com.dz.business.reader.utils.ReaderConfig
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable
import listener.ActionListener
import androidx.lifecycle.LifecycleOwner

class MenuBottomTabComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    UIConstraintComponent<ReaderMenuBottomTabCompBinding, Any>(context, attrs, defStyleAttr),
    ActionListenable<MenuBottomTabComp.Listener> {

    /**
     * Callbacks for the three buttons; the component only reports taps, and the listener decides
     * what they do.
     */
    interface Listener : ActionListener {
        /**
         * 点击了目录
         */
        fun onCatalogClick()

        /**
         * 点击了主题切换
         */
        fun onThemeToggled(isNight: Boolean)

        /**
         * 点击了设置
         */
        fun onSettingToggled(isSelected: Boolean)
    }

    override var mActionListener: Listener? = null

    override fun initData() {

    }

    override fun initListener() {
        mViewBinding.llCatalog.run {
            registerClickAction {
                mActionListener?.onCatalogClick()
            }
        }
        mViewBinding.llTheme.run {
            registerClickAction {
                // ivTheme.isSelected is true exactly when the last redraw saw night mode, so its
                // negation is the requested mode; updateTheme then re-reads ReaderConfig, so the
                // icon and label change only if the listener has already switched the config.
                mActionListener?.onThemeToggled(!mViewBinding.ivTheme.isSelected)
                updateTheme()
            }
        }
        mViewBinding.llSetting.run {
            registerClickAction {
                // The flag is flipped before redrawing and notifying, so updateTheme picks the
                // matching icon and the listener receives the new state.
                mViewBinding.ivSetting.isSelected = !mViewBinding.ivSetting.isSelected
                updateTheme()
                mActionListener?.onSettingToggled(mViewBinding.ivSetting.isSelected)
            }
        }
    }

    override fun initView() {
        updateTheme()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderInsideEvents.get().colorStyleChanged().observe(lifecycleOwner, lifecycleTag) {
            updateTheme()
        }
    }

    /**
     * Sets the background from the current theme, then repaints texts and icons for night or day
     * mode based on ReaderConfig.isNightMode.
     */
    fun updateTheme() {
        setBackgroundColor(ReaderConfig.currentTheme().bgColor)

        // 黑夜
        val isNightMode: Boolean = ReaderConfig.isNightMode()

        if (isNightMode) {
            applyNightTheme()
        } else {
            applyDayTheme()
        }
    }

    fun applyNightTheme() {
        mViewBinding.tvCatalog.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
        mViewBinding.tvTheme.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
        mViewBinding.tvSetting.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
        //目录icon
        mViewBinding.ivCatalog.setImageResource(R.drawable.reader_ic_catalog_night)
        //主题icon
        mViewBinding.ivTheme.run {
            // The label names the mode a tap would switch to, so night mode shows the day label;
            // setting isSelected here is what the theme click handler reads.
            mViewBinding.tvTheme.text = "日间"
            isSelected = true
            setImageResource(R.drawable.reader_icon_theme_switch_night)
        }
        //设置icon
        mViewBinding.ivSetting.run {
            // The settings icon keeps its selected state and only swaps to the night artwork for
            // that state.
            setImageResource(if (isSelected) R.drawable.reader_icon_setting_night_selected else R.drawable.reader_icon_setting_night)
        }


    }

    fun applyDayTheme() {

        // Day mode uses resource colours, and the setting icon below is again chosen by its
        // current selection.
        mViewBinding.tvCatalog.setTextColor(getColor(R.color.common_FF2D2D2D))
        mViewBinding.tvTheme.setTextColor(getColor(R.color.common_FF2D2D2D))
        mViewBinding.tvSetting.setTextColor(getColor(R.color.common_FF2D2D2D))
        mViewBinding.ivCatalog.setImageResource(R.drawable.reader_ic_catalog)
        mViewBinding.ivTheme.run {
            mViewBinding.tvTheme.text = "夜间"
            isSelected = false
            setImageResource(R.drawable.reader_icon_theme_switch_day)
        }
        mViewBinding.ivSetting.run {
            setImageResource(if (isSelected) R.drawable.reader_icon_setting_selected else R.drawable.reader_icon_setting)
        }

    }

    /**
     * Clears the settings toggle without notifying the listener, then redraws so the icon returns
     * to its unselected form.
     */
    fun resetState() {
        mViewBinding.ivSetting.isSelected = false

        updateTheme()
    }

}
