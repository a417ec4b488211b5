/*
 * Adapts the push SDK's result service to PushCallback. A registration forwards its regId as
 * success and an error forwards its code and message, both tagged "oppo". Every other event is
 * only logged.
 */
package app.push.oppo

import com.dz.foundation.base.utils.Logger
import com.heytap.msp.push.callback.ICallBackResultService
import push.PushCallback

/**
 * OPPO Push 回调
 */
class OppoPushResultCallback(private val callback: PushCallback?) : ICallBackResultService {
  override fun onGetPushStatus(i: Int, i1: Int) {
    Logger.i("PUSH_OPPO", "onGetPushStatus $i $i1")
  }

  override fun onGetNotificationStatus(i: Int, i1: Int) {
    Logger.i("PUSH_OPPO", "onGetNotificationStatus $i $i1")
  }

  override fun onError(code: Int, msg: String?, s: String?, s1: String?) {
    Logger.e("PUSH_OPPO", "onError code:$code, msg:$msg")
    // The listener is optional; with none given, the error is only logged.
    callback?.onError("oppo", "出现异常：code:$code, msg:$msg")
  }

  override fun onRegister(code: Int, regId: String, s: String?, s1: String?) {
    callback?.onSuccess("oppo", regId)
  }

  override fun onUnRegister(code: Int, s: String?, s1: String?) {
    Logger.i("PUSH_OPPO", "onUnRegister $code")
  }

  override fun onSetPushTime(code: Int, value: String?) {
    Logger.i("PUSH_OPPO", "onSetPushTime $code $value")
  }
}
