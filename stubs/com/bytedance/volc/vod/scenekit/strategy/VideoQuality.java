// Stand-in for the ByteDance/Volcengine player kit (scene kit), which no registry serves: the definition the user
// chose in the kit's settings, by vertical resolution; 0 when none was chosen.
package com.bytedance.volc.vod.scenekit.strategy;

import com.bytedance.playerkit.player.source.MediaSource;
import com.bytedance.volc.vod.scenekit.VideoSettings;

public final class VideoQuality {
  public static final String KEY_USER_SELECTED_QUALITY_RES = "quality_user_selected_res";

  private VideoQuality() {
  }

  public static int getUserSelectedQualityRes(MediaSource source) {
    return VideoSettings.intValue(KEY_USER_SELECTED_QUALITY_RES);
  }
}
