package dialoghelper

import android.app.Activity
import com.dz.platform.common.base.ui.dialog.DialogManager
import com.dz.platform.common.base.ui.dialog.PDialogComponent

/**
 * Reaches the dialog components an activity shows.
 */
object DialogHelper {
    fun getDialogManager(activity: Activity): DialogManager? = DialogManager.peek(activity)

    fun currentDialog(activity: Activity): PDialogComponent<*>? = getDialogManager(activity)?.topDialog()
}
