/*
 * Keeps shelf-wide flags in a companion object, so every caller shares one copy of each.
 */
package com.dz.business.shelf.vm

import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

class ShelfMainVM : PageVM<RouteIntent>() {

    companion object {
        /** 书架在编辑模式（选书删除）中 */
        var isEditMode = false

        private var refreshFlag = false
        /**
         * ShelfVM.deleteBooks sets this true when its request starts and false on success or
         * error.
         */
        private var deleteFlag = false

        fun setRefreshFlag(value: Boolean) {
            refreshFlag = value
        }

        fun setDeleteFlag(value: Boolean) {
            deleteFlag = value
        }

        fun getRefreshFlag(): Boolean {
            return refreshFlag
        }

        fun getDeleteFlag(): Boolean {
            return deleteFlag
        }
    }
}
