package com.dz.platform.common.base.ui.dialog

import android.app.Activity
import java.util.WeakHashMap

/**
 * The dialog components showing on one activity, newest last, and who wants to hear of them.
 */
class DialogManager private constructor() {

    interface DialogListener {
        fun onDialogShown(dialogManager: DialogManager, dialogComp: PDialogComponent<*>)

        fun onDialogDismissed(dialogManager: DialogManager, dialogComp: PDialogComponent<*>)
    }

    val dialogList = mutableListOf<PDialogComponent<*>>()
    private val listeners = mutableListOf<DialogListener>()

    fun addListener(listener: DialogListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: DialogListener) {
        listeners.remove(listener)
    }

    fun topDialog(): PDialogComponent<*>? = dialogList.lastOrNull()

    internal fun onShown(dialog: PDialogComponent<*>) {
        dialogList.remove(dialog)
        dialogList.add(dialog)
        listeners.toList().forEach { it.onDialogShown(this, dialog) }
    }

    internal fun onDismissed(dialog: PDialogComponent<*>) {
        if (dialogList.remove(dialog)) {
            listeners.toList().forEach { it.onDialogDismissed(this, dialog) }
        }
    }

    /** Back goes to the newest dialog on screen first (not one in a hidden tab's page); true when it took it. */
    fun onBackPressed(): Boolean = dialogList.lastOrNull { it.isShown }?.onBackPress() ?: false

    companion object {
        private val managers = WeakHashMap<Activity, DialogManager>()

        @JvmStatic
        fun of(activity: Activity): DialogManager = managers.getOrPut(activity) { DialogManager() }

        @JvmStatic
        fun peek(activity: Activity): DialogManager? = managers[activity]
    }
}
