/*
 * Closing text of the quality section, set straight from the bound string.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.shelf.databinding.ShelfQualityFooterCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 书架列表里精品书区的结尾文字。
 */
class ShelfQualityFooterComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfQualityFooterCompBinding, String>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {}

    override fun bindData(data: String?) {
        super.bindData(data)
        // A null string clears the text.
        mViewBinding.tvTitle.text = data
    }
}
