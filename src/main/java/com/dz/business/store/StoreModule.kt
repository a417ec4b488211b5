/*
 * When onCreate runs, registers four store activities on Router, each under the route path
 * StoreMR.get() returns for it.
 */
package com.dz.business.store

import com.dz.business.base.store.StoreMR
import com.dz.business.store.ui.page.BookFilterActivity
import com.dz.business.store.ui.page.CommonChannelActivity
import com.dz.business.store.ui.page.CommonListActivity
import com.dz.business.store.ui.page.LimitFreeActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router

/**
 * 业务组件：书城
 */
class StoreModule : LibModule() {
    /**
     * A page left out of these calls gets no route from this module, so a new store activity needs
     * its own line here.
     */
    override fun onCreate() {
        Router.register(StoreMR.get().commonChannel(), CommonChannelActivity::class.java)
        Router.register(StoreMR.get().commonList(), CommonListActivity::class.java)
        Router.register(StoreMR.get().limitFree(), LimitFreeActivity::class.java)
        Router.register(StoreMR.get().bookFilter(), BookFilterActivity::class.java)
    }
}
