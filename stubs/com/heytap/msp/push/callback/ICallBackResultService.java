// Stand-in for the OPPO/Heytap push SDK, which no registry serves: the results of register and
// the status queries.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
  void onRegister(int code, String regId, String packageName, String miniPackageName);

  void onUnRegister(int code, String packageName, String miniPackageName);

  void onSetPushTime(int code, String value);

  void onGetPushStatus(int code, int status);

  void onGetNotificationStatus(int code, int status);

  void onError(int code, String message, String packageName, String miniPackageName);
}
