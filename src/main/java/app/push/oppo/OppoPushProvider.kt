/*
 * Registers the app with the OPPO push service using the app key and secret read from app
 * metadata. Each registration or error result reaches the PushCallback held when init ran, through
 * OppoPushResultCallback.
 */
package app.push.oppo

import android.content.Context
import com.heytap.msp.push.HeytapPushManager
import push.AppMetaData
import push.PushCallback
import push.PushProvider

/**
 * OPPO PUSH
 */
class OppoPushProvider : PushProvider {

  private var callback: PushCallback? = null

  override fun init(context: Context) {
    HeytapPushManager.init(context, false)
    // The callback is wrapped at this point, so setRegisterCallback must be called before init for
    // results to reach it.
    HeytapPushManager.register(
      context,
      AppMetaData.get(context, "OPPO_APPKEY"),
      AppMetaData.get(context, "OPPO_APPSECRET"),
      OppoPushResultCallback(callback)
    )
  }

  override fun setRegisterCallback(registerCallback: PushCallback) {
    this.callback = registerCallback
  }

  override fun isSupported(context: Context): Boolean {
    return HeytapPushManager.isSupportPush(context)
  }
}
