// Stand-in for the ByteDance/Volcengine player kit (scene kit), which no registry serves: the kit's settings,
// kept in SharedPreferences; a setting not stored is false or 0.
package com.bytedance.volc.vod.scenekit;

import android.content.Context;
import android.content.SharedPreferences;

public final class VideoSettings {
  private static SharedPreferences prefs;

  private VideoSettings() {
  }

  public static void init(Context context, Object settingsOverride) {
    prefs = context.getSharedPreferences("volc_video_settings", Context.MODE_PRIVATE);
  }

  public static boolean booleanValue(String key) {
    return prefs != null && prefs.getBoolean(key, false);
  }

  public static int intValue(String key) {
    return prefs == null ? 0 : prefs.getInt(key, 0);
  }
}
