/*
 * Builds the reader menu's font size stepper: a minus button, the current size, and a plus button.
 * The size lives in the bound FontSizeBean. Each tap changes that bean by 2 within 12 to 60,
 * passes the new value to FontSizeListener.setFontSize, refreshes the number and updates the
 * button's tracking property. Touch listeners dim a button while it is pressed. Colours follow
 * ReaderConfig and are redrawn when ReaderInsideEvents reports a colour style change.
 */
package com.dz.business.reader.ui.component.menu

import com.dz.foundation.ui.widget.shape.setShapeBackground
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderMenuFontSizeCompBinding
import com.dz.business.reader.utils.ReaderConfig
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil
import app.track.impl.applyTrackProperties
import listener.ActionListenable
import listener.ActionListener
import androidx.lifecycle.LifecycleOwner

class MenuFontSizeComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    UIConstraintComponent<ReaderMenuFontSizeCompBinding, MenuFontSizeComp.FontSizeBean>(
        context,
        attrs,
        defStyleAttr
    ),
    ActionListenable<MenuFontSizeComp.FontSizeListener> {

    override var mActionListener: FontSizeListener? = null

    //是否按下+
    private var increasePressed = false

    //是否按下-
    private var reducePressed = false

    override fun initData() {

    }

    override fun initListener() {
        mViewBinding.llReduce.run {
            registerClickAction {
                reduceFontSize()
            }

            // Dims the text and button on press and restores them on release or cancel; the
            // pressed flag keeps repeated DOWN or UP events from reapplying the alpha.
            setOnTouchListener { _, event ->
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (!reducePressed) {
                            reducePressed = true
                            mViewBinding.tvReduce.alpha = 0.5f
                            mViewBinding.llReduce.alpha = 0.7f
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (reducePressed) {
                            reducePressed = false
                            mViewBinding.tvReduce.alpha = 1f
                            mViewBinding.llReduce.alpha = 1f
                        }
                    }
                }

                // Returning false leaves the touch unconsumed, so the click registered through
                // registerClickAction still fires.
                false
            }
        }

        mViewBinding.llIncrease.run {
            registerClickAction {
                increaseFontSize()
            }

            setOnTouchListener { _, event ->
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (!increasePressed) {
                            increasePressed = true
                            mViewBinding.tvIncrease.alpha = 0.5f
                            mViewBinding.llIncrease.alpha = 0.7f
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (increasePressed) {
                            increasePressed = false
                            mViewBinding.tvIncrease.alpha = 1f
                            mViewBinding.llIncrease.alpha = 1f
                        }
                    }
                }

                false
            }
        }
    }


    override fun initView() {
        updateTheme()

        applyButtonStyle()
    }

    /**
     * Only a non-null bean updates the displayed number; with no bean bound, both buttons do
     * nothing, and no toast is shown either.
     */
    override fun bindData(data: FontSizeBean?) {
        super.bindData(data)
        data?.let { setViewData(it) }
    }

    /**
     * Forwards the new size to the listener; if none is set, the size changes only in the bean and
     * the label.
     */
    private fun setFontSize(fontSize: Int) {
        mActionListener?.setFontSize(fontSize)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderInsideEvents.get().colorStyleChanged().observe(lifecycleOwner, lifecycleTag) {
            updateTheme()
        }
    }


    private fun setViewData(data: FontSizeBean) {
        mViewBinding.tvFontSize.text = data.fontSize.toString()
    }


    /**
     * The bound is checked before stepping: at 58 a tap gives 60, and the next tap only shows the
     * maximum size toast.
     */
    fun increaseFontSize() {
        mData?.let {
            if (it.fontSize >= 60) {
                ToastUtil.show("已是最大字号")
                return
            }

            //字号+2
            it.setFontSize2(it.fontSize + 2)
            // The listener gets the new size before the label is refreshed.
            setFontSize(it.fontSize)

            setViewData(it)

            //埋点
            mViewBinding.llIncrease.applyTrackProperties(
                elementParam = it.fontSize
            )
        }
    }

    /**
     * Mirror of increaseFontSize: at 14 a tap gives 12, and below that only the minimum size toast
     * appears.
     */
    fun reduceFontSize() {
        mData?.let {
            if (it.fontSize <= 12) {
                ToastUtil.show("已是最小字号")
                return
            }

            //字号-2
            it.setFontSize2(it.fontSize - 2)
            setFontSize(it.fontSize)

            setViewData(it)


            //埋点
            mViewBinding.llReduce.applyTrackProperties(
                elementParam = it.fontSize
            )
        }
    }

    /**
     * Same switch as in the bottom tab: the background comes from the current theme, and the night
     * or day painter is chosen by ReaderConfig.isNightMode.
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

    /**
     * Night mode uses fixed ARGB literals rather than colour resources; both buttons get an 18dp
     * rounded shape background in a translucent fill.
     */
    fun applyNightTheme() {

        mViewBinding.tvFontSizeTitle.setTextColor(Color.parseColor("#CC8A8A8A"))

        mViewBinding.llReduce.setShapeBackground(
            Color.parseColor("#14FFFFFF"),
            DimenUtils.dp(18)
        )

        mViewBinding.tvReduce.setTextColor(Color.parseColor("#CC8A8A8A"))

        mViewBinding.tvFontSize.setTextColor(Color.parseColor("#CC8A8A8A"))

        mViewBinding.llIncrease.setShapeBackground(
            Color.parseColor("#14FFFFFF"),
            DimenUtils.dp(18)
        )
        mViewBinding.tvIncrease.setTextColor(Color.parseColor("#CC8A8A8A"))
    }

    fun applyDayTheme() {
        mViewBinding.tvFontSizeTitle.setTextColor(getColor(R.color.reader_color_FF1D242E))
        mViewBinding.tvReduce.setTextColor(getColor(R.color.reader_color_FF1D242E))
        mViewBinding.tvFontSize.setTextColor(getColor(R.color.reader_color_FF1D242E))
        mViewBinding.tvIncrease.setTextColor(getColor(R.color.reader_color_FF1D242E))

        mViewBinding.llReduce.setShapeBackground(
            getColor(R.color.reader_color_0D000000),
            DimenUtils.dp(18)
        )

        mViewBinding.llIncrease.setShapeBackground(
            getColor(R.color.reader_color_0D000000),
            DimenUtils.dp(18)
        )
    }

    /**
     * Attaches tracking properties to both buttons once at init; later taps add the resulting font
     * size as the element parameter.
     */
    fun applyButtonStyle() {
        //埋点
        mViewBinding.llReduce.applyTrackProperties()
        mViewBinding.llIncrease.applyTrackProperties()
    }

    /**
     * Holds the size shown by this component; by default it starts from
     * ReaderConfig.defaultFontSize().
     */
    data class FontSizeBean(
        var fontSize: Int = ReaderConfig.defaultFontSize()
    ) {
        /**
         * Mutates the bean in place; because mData refers to this same object, the next tap steps
         * from the updated value.
         */
        public fun setFontSize2(fontSize: Int) {
            this.fontSize = fontSize
        }
    }

    interface FontSizeListener : ActionListener {
        /**
         * 设置字号
         */
        fun setFontSize(fontSize: Int)
    }
}
