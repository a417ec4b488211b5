package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import com.dz.business.reader.databinding.ReaderMenuSwitchChapterCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable

/**
 * Previous chapter, progress in the chapter, next chapter.
 */
class MenuSwitchChapterComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<ReaderMenuSwitchChapterCompBinding, Any>(context, attrs, defStyle),
    ActionListenable<MenuSwitchChapterComp.ActionListener> {

    interface ActionListener : listener.ActionListener {
        fun onPreChapterClick()
        fun onNextChapterClick()

        /** The seekbar was let go at [progress] (a page index in the chapter). */
        fun onProgressSelected(progress: Int)
    }

    override var mActionListener: ActionListener? = null

    /** Set when the user lets the seekbar go: the next progress update from the pages is skipped. */
    var flagStopTrackingTouch = false

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        registerClickAction(mViewBinding.tvPreChapter) { mActionListener?.onPreChapterClick() }
        registerClickAction(mViewBinding.tvNextChapter) { mActionListener?.onNextChapterClick() }
        mViewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                flagStopTrackingTouch = true
                mActionListener?.onProgressSelected(seekBar.progress)
            }
        })
    }

    fun setSeekBarProgress(max: Int, progress: Int) {
        mViewBinding.seekBar.max = max
        mViewBinding.seekBar.progress = progress
    }
}
