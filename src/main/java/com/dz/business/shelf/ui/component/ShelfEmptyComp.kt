/*
 * Placeholder shown when the shelf has no books. Its text and button label can be replaced by
 * BookEmptyBean, and the button opens the main page on the store tab.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.main.MainMR
import com.dz.business.shelf.data.BookEmptyBean
import com.dz.business.shelf.databinding.ShelfEmptyCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 书架没有书时的提示，按钮去书城。
 */
class ShelfEmptyComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfEmptyCompBinding, BookEmptyBean>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        registerClickAction(mViewBinding.tvGoStore) {
            // selectedTab is set on the route before start, so the main page opens on the tab
            // keyed "store".
            MainMR.get().main().apply { selectedTab = "store" }.start()
        }
    }

    override fun bindData(data: BookEmptyBean?) {
        super.bindData(data)
        // Null or empty strings keep the text already set in the layout, so the server only
        // overrides what it sends.
        data?.emptyText?.takeIf { it.isNotEmpty() }?.let { mViewBinding.tvEmpty.text = it }
        data?.buttonText?.takeIf { it.isNotEmpty() }?.let { mViewBinding.tvGoStore.text = it }
    }
}
