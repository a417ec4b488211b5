// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: its log, written to
// android.util.Log while ENABLE_LOG is on.
package com.bytedance.playerkit.utils;

import android.util.Log;

public final class L {
  public static boolean ENABLE_LOG = false;

  private L() {
  }

  public static void v(Object who, String method, Object... values) {
    if (ENABLE_LOG) Log.v(tag(who), line(method, values));
  }

  public static void d(Object who, String method, Object... values) {
    if (ENABLE_LOG) Log.d(tag(who), line(method, values));
  }

  private static String tag(Object who) {
    return who == null ? "PlayerKit" : who.getClass().getSimpleName();
  }

  private static String line(String method, Object... values) {
    StringBuilder sb = new StringBuilder(method);
    for (Object v : values) sb.append(' ').append(v);
    return sb.toString();
  }
}
