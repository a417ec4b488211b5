/*
 * Page-level ViewModel holding the RouteIntent that opened the page and a StatusBuilder;
 * setRouteIntent casts without a runtime type check, since RI is erased.
 */
package com.dz.business.base.vm

import com.dz.business.base.ui.component.status.StatusBuilder
import com.dz.foundation.router.RouteIntent

open class PageVM<RI : RouteIntent> : BaseVM() {
    var intent: RI? = null
    val statusHolder = StatusBuilder()

    fun getRouteIntent(): RI? = intent

    fun setRouteIntent(routeIntent: RouteIntent) {
        intent = routeIntent as RI
    }
}
