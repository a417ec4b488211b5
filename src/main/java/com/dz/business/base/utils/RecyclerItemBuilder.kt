/*
 * Wraps data items in RecyclerCell objects that carry the component class used to render them, the
 * item and an optional listener; buildItems does this for a whole list and keeps its order.
 */
package com.dz.business.base.utils

import androidx.databinding.ViewDataBinding
import callback.IndexedAction
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ItemListener
import result.ActionResult

object RecyclerItemBuilder {
fun <T> buildCell(
    component: Class<out UIConstraintComponent<out ViewDataBinding, out Any>>,
    data: T,
    listener: ItemListener? = null,
): RecyclerCell<T> {
    return RecyclerCell<T>().apply {
        this.viewClass = component
        this.viewData = data
        this.actionListener = listener
    }
}

fun <T> buildItems(
    component: Class<out UIConstraintComponent<out ViewDataBinding, out Any>>,
    data: List<T>,
    listener: ItemListener? = null,
    onEach: IndexedAction<Int, T, ActionResult>? = null,
): List<RecyclerCell<T>> {
    return data.mapIndexed { index, item ->
        onEach?.invoke(index, item)
        buildCell(component, item, listener)
    }
}
}
