// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: per-source playback
// settings, kept in the source's extras.
package com.bytedance.playerkit.player.volcengine;

import com.bytedance.playerkit.player.source.MediaSource;
import com.bytedance.playerkit.player.source.Quality;

public class VolcConfig {
  public static final String EXTRA_VOLC_CONFIG = "extra_volc_config";

  /** Null unless the source's startup definition is chosen by the kit. */
  public QualityConfig qualityConfig;

  public static VolcConfig get(MediaSource source) {
    VolcConfig config = source.getExtra(EXTRA_VOLC_CONFIG, VolcConfig.class);
    if (config == null) {
      config = new VolcConfig();
      source.putExtra(EXTRA_VOLC_CONFIG, config);
    }
    return config;
  }

  public static class QualityConfig {
    public boolean enableStartupABR;
    public Quality userSelectedQuality;
  }
}
