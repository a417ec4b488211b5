package push

import android.content.Context

/**
 * A vendor push channel that registers when initialized.
 */
interface PushProvider {
    fun init(context: Context)

    fun setRegisterCallback(registerCallback: PushCallback)

    fun isSupported(context: Context): Boolean
}
