/*
 * Passes the page status config straight to the inner status component of its layout. The wrapper
 * adds no setup, listeners or logic of its own.
 */
package com.dz.business.reader.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.ui.component.status.StatusConfig
import com.dz.business.reader.databinding.ReaderStatusCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 阅读页的页面状态（加载中、空、网络错误与重试），显示在阅读内容之上。
 */
class ReaderStatusComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderStatusCompBinding, StatusConfig>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {}

    override fun bindData(data: StatusConfig?) {
        super.bindData(data)
        // The inner component receives the same value as the base class, including null.
        mViewBinding.compStatus.bindData(data)
    }
}
