/*
 * Bottom bar shown in shelf edit mode. Its delete label counts the selected books passed to
 * bindData, and show and gone switch the bar's visibility.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.shelf.databinding.ShelfEditPanelCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 书架编辑模式的底栏：完成、删除（选中的本数）。
 */
class ShelfEditPanelComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfEditPanelCompBinding, List<ShelfBookInfo>>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {
        // Binding an empty list at setup shows the plain, dimmed label before anything is
        // selected.
        bindData(emptyList())
    }

    override fun initListener() {}

    /** 选中的书 */
    override fun bindData(data: List<ShelfBookInfo>?) {
        super.bindData(data)
        val count = data?.size ?: 0
        // Three selected books give 删除(3); an empty or null list gives 删除.
        mViewBinding.tvDelete.text = if (count > 0) "删除($count)" else "删除"
        // Only the opacity changes; the button is not disabled here.
        mViewBinding.tvDelete.alpha = if (count > 0) 1f else 0.5f
    }

    fun show() {
        visibility = VISIBLE
    }

    fun gone() {
        visibility = GONE
    }
}
