/*
 * Starts Vivo push through PushClient, with the privacy statement marked as agreed, and then asks
 * to turn push on. When turn-on reports state 0, it queries the registration id and passes it, or
 * an error, to the stored PushCallback under the tag "vivo". The callback is read only when that
 * async result arrives, so setRegisterCallback should run before then; if no callback is set, the
 * result is dropped.
 */
package app.push

import android.content.Context
import android.text.TextUtils
import com.vivo.push.PushClient
import com.vivo.push.PushConfig
import com.vivo.push.listener.IPushQueryActionListener
import push.PushCallback
import push.PushProvider

class VivoPushService : PushProvider {
    override fun init(context: Context) {
        val config = PushConfig.Builder().agreePrivacyStatement(true).build()
        PushClient.getInstance(context).initialize(config)
        // The result arrives later; only state 0 goes on to fetch the id, and any other state
        // produces no callback at all.
        PushClient.getInstance(context)
            .turnOnPush { i -> onTurnOnResult(context, this, i) }
    }

    override fun setRegisterCallback(registerCallback: PushCallback) {
        this.mPushCallback = registerCallback
    }

    override fun isSupported(context: Context): Boolean {
        return PushClient.getInstance(context).isSupport()
    }

    private var mPushCallback: PushCallback? = null // 回调

    private class RegIdListener : IPushQueryActionListener {
        private val service: VivoPushService

        constructor(service: VivoPushService) {
            this.service = service
        }

        override fun onSuccess(regid: String) {
            // An empty id is reported through onError rather than passed on as a success.
            if (!TextUtils.isEmpty(regid)) {
                getRegisterCallback(service)?.onSuccess("vivo", regid)
            } else {
                getRegisterCallback(service)?.onError("vivo", "获取pushId失败")
            }
        }

        override fun onFail(errCode: Int) {
            getRegisterCallback(service)?.onError("vivo", "获取pushId失败, $errCode")
        }
    }

    companion object {
        private fun onTurnOnResult(context: Context, service: VivoPushService, state: Int) {
            if (state == 0) {
                PushClient.getInstance(context).getRegId(RegIdListener(service))
            }
        }

        /**
         * Reads the service's private callback at the moment of the result, so a later
         * setRegisterCallback replaces whichever one gets notified.
         */
        private fun getRegisterCallback(service: VivoPushService): PushCallback? {
            return service.mPushCallback
        }
    }
}
