// Stand-in for the vivo push SDK, which no registry serves. There is no vivo push service on
// this host: the device is reported unsupported, turning push on answers a failure state and no
// registration id is ever handed out.
package com.vivo.push;

import android.content.Context;

import com.vivo.push.listener.IPushQueryActionListener;

public final class PushClient {
  /** State and error code given when the device has no vivo push service. */
  public static final int STATE_NOT_SUPPORTED = 101;
  private static PushClient instance;

  private PushClient() {
  }

  public static synchronized PushClient getInstance(Context context) {
    if (instance == null) {
      instance = new PushClient();
    }
    return instance;
  }

  public void initialize(PushConfig config) {
  }

  public boolean isSupport() {
    return false;
  }

  public void turnOnPush(IPushActionListener listener) {
    if (listener != null) {
      listener.onStateChanged(STATE_NOT_SUPPORTED);
    }
  }

  public void getRegId(IPushQueryActionListener listener) {
    if (listener != null) {
      listener.onFail(STATE_NOT_SUPPORTED);
    }
  }
}
