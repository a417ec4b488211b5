package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import com.dz.business.reader.databinding.ReaderCompAudioGuideBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * The bubble that points at the menu's listen button. Data: (already listening, listen button
 * shown). It shows while the button is shown and nothing is playing, until it is tapped once.
 */
class AudioGuideComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<ReaderCompAudioGuideBinding, Pair<Boolean, Boolean>>(context, attrs, defStyle) {

    override fun initData() {}

    override fun initView() {
        visibility = GONE
    }

    override fun initListener() {
        registerClickAction(this) {
            dismissed = true
            visibility = GONE
        }
    }

    override fun bindData(data: Pair<Boolean, Boolean>?) {
        super.bindData(data)
        val show = data != null && !data.first && data.second && !dismissed
        visibility = if (show) VISIBLE else GONE
    }

    companion object {
        private var dismissed = false
    }
}
