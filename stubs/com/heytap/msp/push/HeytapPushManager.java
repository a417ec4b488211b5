// Stand-in for the OPPO/Heytap push SDK, which no registry serves. There is no Heytap push
// service on this host: push is reported unsupported and register answers with an error.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public final class HeytapPushManager {
  /** Error code given when the device has no Heytap push service. */
  public static final int ERROR_NOT_SUPPORTED = -2;

  private HeytapPushManager() {
  }

  public static void init(Context context, boolean debug) {
  }

  public static boolean isSupportPush(Context context) {
    return false;
  }

  public static void register(Context context, String appKey, String appSecret,
      ICallBackResultService callback) {
    if (callback != null) {
      String pkg = context.getPackageName();
      callback.onError(ERROR_NOT_SUPPORTED, "push service not supported on this device", pkg, pkg);
    }
  }
}
