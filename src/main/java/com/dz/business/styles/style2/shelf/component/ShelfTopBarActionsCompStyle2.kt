/*
 * Attaches click actions to three entries of the Style2 top bar, each looked up by id in the bound
 * root.
 */
package com.dz.business.styles.style2.shelf.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.shelf.R
import com.dz.business.shelf.ui.component.ShelfBaseTopBarActionsComp
import com.dz.business.styles.style2.databinding.Style2ShelfTopBarActionsBinding

/**
 * Style2 书架顶栏：阅读记录、搜索、福利入口（去向在 ShelfBaseTopBarActionsComp）。
 */
class ShelfTopBarActionsCompStyle2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShelfBaseTopBarActionsComp<Style2ShelfTopBarActionsBinding>(context, attrs, defStyleAttr) {

    override fun initListener() {
        // The binding exposes no fields for these views, so each is found by an id from the shelf
        // module's R.
        val root = mViewBinding.root
        registerClickAction(root.findViewById<View>(R.id.rlWelfare)) { onWelfareClick() }
        registerClickAction(root.findViewById<View>(R.id.rlReadRecord)) { onReadRecordClick() }
        registerClickAction(root.findViewById<View>(R.id.rlSearch)) { onSearchClick() }
    }
}
