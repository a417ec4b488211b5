/*
 * Fills flowLayout with one small grey TextView for each tag string every time data is bound.
 */
package com.dz.business.store.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.dz.business.store.databinding.StoreVideoTagLayoutCompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 短剧的标签，一行排不下时换行。
 */
class VideoTagLayoutComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreVideoTagLayoutCompBinding, List<String>>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun bindData(data: List<String>?) {
        super.bindData(data)
        // The layout is cleared on every bind, including a null bind, so tags from an earlier list
        // never remain. Null or empty data leaves it empty.
        mViewBinding.flowLayout.removeAllViews()
        data?.forEach { tag ->
            mViewBinding.flowLayout.addView(TextView(context).apply {
                text = tag
                textSize = 10f
                // 0xFF888888 is a Long literal because it exceeds the Int range; toInt() turns it
                // into the opaque grey colour int.
                setTextColor(0xFF888888.toInt())
                setPadding(DimenUtils.dp(4), 0, DimenUtils.dp(4), 0)
            })
        }
    }
}
