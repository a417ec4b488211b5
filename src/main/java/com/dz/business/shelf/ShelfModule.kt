/*
 * Hooks the shelf module into the app lifecycle. onCreate registers routes and binds
 * BookShelfManager to ShelfMSImpl in ServiceManager, while shelf data loading is deferred to the
 * protocol-agreement callback.
 */
package com.dz.business.shelf

import bookshelf.BookShelfManager
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.shelf.ui.component.ReadRecordDeleteDialogComp
import com.dz.business.shelf.ui.component.ShelfDeleteDialogComp
import com.dz.business.shelf.ui.page.RecordActivity
import com.dz.business.shelf.utils.ShelfDataUtil
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router
import servicemanager.ServiceManager

class ShelfModule : LibModule() {

    override fun onCreate() {
        initRouter()
        ServiceManager.register(BookShelfManager::class.java, ShelfMSImpl::class.java)
    }

    override fun onAgreeProtocol(isAgree: Boolean) {
        // isAgree is not checked, so data is initialised on every call of this hook.
        ShelfDataUtil.initData()
    }

    private fun initRouter() {
        with(ShelfMR.get()) {
            // Each ShelfMR path maps to the activity or dialog component that Router opens for it.
            Router.register(readRecord(), RecordActivity::class.java)
            
            Router.register(shelfDeleteDialog(), ShelfDeleteDialogComp::class.java)
            Router.register(readRecordDeleteDialog(), ReadRecordDeleteDialogComp::class.java)
        }
    }

    override fun onAppExit() {

    }

}
