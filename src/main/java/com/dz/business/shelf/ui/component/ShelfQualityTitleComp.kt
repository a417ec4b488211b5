/*
 * Heading of the quality section, set straight from the bound string.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.shelf.databinding.ShelfQualityTitleCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 书架列表里精品书区的标题。
 */
class ShelfQualityTitleComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfQualityTitleCompBinding, String>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {}

    override fun bindData(data: String?) {
        super.bindData(data)
        // A null string clears the heading.
        mViewBinding.tvTitle.text = data
    }
}
