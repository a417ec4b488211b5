package push

import android.content.Context

/**
 * A vendor push channel that registers when initialized.
 */
interface PushService {
    fun initialize(context: Context)

    fun setRegisterCallback(registerCallback: PushCallback)

    fun isSupport(context: Context): Boolean
}
