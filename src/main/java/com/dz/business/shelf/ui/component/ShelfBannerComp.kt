/*
 * Base class for shelf banner items hosted in a DzRecyclerView. Every recycler hook passes this
 * view to RecyclerItemHelper: cell and parent lookup, item position, nested lists, layout params
 * and exposure. Subclasses therefore only supply the binding type, the model type and the three
 * init methods.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

abstract class ShelfBannerComp<VB : ViewDataBinding, M> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VB, M>(context, attrs, defStyleAttr) {

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemHelper.findRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemHelper.findRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemHelper.findItemPosition(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemHelper.findNestRecyclerView(this, view)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, nestRecyclerView)
    }

    override fun onCreateRecyclerViewItem(
        dzRecyclerView: DzRecyclerView, view: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemHelper.createLayoutParams(this, dzRecyclerView, view)
    }

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    /**
     * Exposure changes go straight to the helper; this class adds no tracking of its own.
     */
    override fun onExpose(exposed: Boolean) {
        RecyclerItemHelper.onExpose(this, exposed)
    }

    /**
     * Redeclared abstract so each concrete banner must implement its own data, view and listener
     * setup.
     */
    abstract override fun initData()

    abstract override fun initView()

    abstract override fun initListener()
}
