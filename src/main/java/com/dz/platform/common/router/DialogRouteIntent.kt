package com.dz.platform.common.router

import android.content.Context
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.base.ui.dialog.PDialogComponent

/**
 * The intent of a dialog route: starting it builds the registered dialog component on the top
 * activity (or the one whose page id is [activityPageId]), hands it this intent and shows it.
 */
open class DialogRouteIntent : RouteIntent() {
    /** The page the dialog belongs to; the top activity when null. */
    var activityPageId: String? = null

    @Transient
    var showCallbackBlock: ((PDialogComponent<*>) -> Unit)? = null

    @Transient
    var dismissCallbackBlock: (() -> Unit)? = null

    override fun startTarget(target: Class<*>) {
        val activity = ActivityStack.findActivity(activityPageId) ?: ActivityStack.peek() ?: return
        val dialog = target.getConstructor(Context::class.java).newInstance(activity) as PDialogComponent<*>
        dialog.doInitByIntent(this)
        dialog.show()
    }
}
