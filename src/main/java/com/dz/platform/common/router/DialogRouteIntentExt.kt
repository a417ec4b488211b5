package com.dz.platform.common.router

import com.dz.platform.common.base.ui.dialog.PDialogComponent

/** Called with the dialog once it shows. */
fun <T : DialogRouteIntent> T.onShow(block: (PDialogComponent<*>) -> Unit): T {
    showCallbackBlock = block
    return this
}

/** Called when the dialog is dismissed. */
fun <T : DialogRouteIntent> T.onDismiss(block: () -> Unit): T {
    dismissCallbackBlock = block
    return this
}

/** The result of a dialog is its dismissal. */
fun <T : DialogRouteIntent> T.setResultCallback(block: () -> Unit): T = onDismiss(block)
