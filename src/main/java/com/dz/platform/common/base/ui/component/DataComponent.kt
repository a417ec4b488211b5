package com.dz.platform.common.base.ui.component

/**
 * A view that shows one data item: the item last bound is kept in mData.
 */
interface DataComponent<M> {
    var mData: M?

    fun bindData(data: M?) {
        mData = data
    }
}
