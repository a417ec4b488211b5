/*
 * Wraps the onShow and onDismiss extensions of DialogRouteIntent as plain methods that store the
 * callback and return the same intent.
 */
package com.dz.platform.common.router

import com.dz.platform.common.base.ui.dialog.PDialogComponent

/**
 * Java-style access to the dialog intent callbacks.
 */
object DialogRouter {
    fun <T : DialogRouteIntent> bind(intent: T, onShow: (PDialogComponent<*>) -> Unit): T =
        intent.onShow(onShow)

    fun <T : DialogRouteIntent> route(intent: T, onDismiss: () -> Unit): T = intent.onDismiss(onDismiss)
}
