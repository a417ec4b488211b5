/*
 * Entry at the end of the recommended section that shows an OperationBean's title and routes its
 * action on click. It hides itself when nothing is bound.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.shelf.databinding.ShelfRecFooterCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

/**
 * 推荐书区末尾的运营入口：文字，点击打开它的链接。
 */
class ShelfRecFooterComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfRecFooterCompBinding, OperationBean>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        registerClickAction(this) {
            // The bean is read when the click happens; with none bound, a null action is routed.
            SchemeRouter.route(mData?.action)
        }
    }

    override fun bindData(data: OperationBean?) {
        super.bindData(data)
        mViewBinding.tvTitle.text = data?.title
        // Null data hides the whole footer, and any bean makes it visible again.
        visibility = if (data == null) GONE else VISIBLE
    }
}
