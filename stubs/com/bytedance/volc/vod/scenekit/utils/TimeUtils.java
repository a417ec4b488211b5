// Stand-in for the ByteDance/Volcengine player kit (scene kit), which no registry serves: a time in ms as m:ss
// text (h:mm:ss from an hour on).
package com.bytedance.volc.vod.scenekit.utils;

import java.util.Locale;

public final class TimeUtils {
  private TimeUtils() {
  }

  public static String time2String(long ms) {
    long total = Math.max(0, ms) / 1000;
    long h = total / 3600, m = total / 60 % 60, s = total % 60;
    return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
  }
}
