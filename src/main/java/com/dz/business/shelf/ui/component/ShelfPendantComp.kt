/*
 * Operation pendant showing an OperationBean's title and image. A click first tries to route the
 * bean's action. If the route returns false, OperationManager handles the bean against the
 * containing activity.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.shelf.R
import com.dz.business.shelf.databinding.ShelfPendantCompBinding
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

/**
 * 书架右下角的运营挂件：图与标题，点击打开它的链接，没有链接时展示运营弹窗。
 */
class ShelfPendantComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfPendantCompBinding, OperationBean>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        registerClickAction(this) {
            // With nothing bound, the click is ignored.
            val bean = mData ?: return@registerClickAction
            // route returns whether it handled the action; only when it returns false does the
            // fallback run.
            if (!SchemeRouter.route(bean.action)) {
                OperationManager.action(containerActivity, bean)
            }
        }
    }

    override fun bindData(data: OperationBean?) {
        super.bindData(data)
        // Null data clears the title.
        mViewBinding.tvPendant.text = data?.title
        mViewBinding.ivPendant.loadRoundImg(data?.image, 8, R.drawable.dz_default_operation_dialog)
    }
}
