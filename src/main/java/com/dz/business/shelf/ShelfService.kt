package com.dz.business.shelf

import android.content.Context
import com.dz.business.base.ui.BaseFragment
import com.dz.business.shelf.ui.component.ShelfBaseTopBarActionsComp
import servicemanager.ServiceManager
import service.IService as BaseService

/**
 * Declares the shelf fragment and top-bar actions contract. The companion looks up an
 * implementation from ServiceManager once, when the companion is initialised, and the nullable
 * result needs checking.
 */
interface ShelfService : BaseService {

    fun getShelfFragment(): BaseFragment<*, *>

    fun createTopBarActions(context: Context?): ShelfBaseTopBarActionsComp<*>?

    companion object {
        val mShelfService: ShelfService? = ServiceManager.get(ShelfService::class.java)

    }

}
