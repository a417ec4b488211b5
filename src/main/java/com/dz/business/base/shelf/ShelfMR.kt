/*
 * Declares the shelf module's routes: the reading record page and its two delete confirmations,
 * each method giving the intent for its path.
 */
package com.dz.business.base.shelf

import com.dz.business.base.intent.AlertDialogIntent
import com.dz.business.base.shelf.intent.ShelfDeleteDialogIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.Router
import route.Route

interface ShelfMR : IModuleRouter {
    companion object {
        /**
         * The instance is built lazily from the Router on the first get() and shared by every
         * later call.
         */
        private val instance: ShelfMR by lazy {
            Router.getInstance().of(ShelfMR::class.java) as ShelfMR
        }

        fun get(): ShelfMR = instance

        /** 阅读/观看记录 */
        const val READ_RECORD = "read_record"

        /** 删除书架书籍确认 */
        const val SHELF_DELETE_DIALOG = "shelf_delete_dialog"

        /** 删除阅读记录确认 */
        const val READ_RECORD_DELETE_DIALOG = "read_record_delete_dialog"
    }

    /**
     * Returns a bare RouteIntent, so this route takes no arguments beyond what RouteIntent holds.
     */
    @Route(READ_RECORD)
    fun readRecord(): RouteIntent

    @Route(SHELF_DELETE_DIALOG)
    fun shelfDeleteDialog(): ShelfDeleteDialogIntent

    @Route(READ_RECORD_DELETE_DIALOG)
    fun readRecordDeleteDialog(): AlertDialogIntent
}
