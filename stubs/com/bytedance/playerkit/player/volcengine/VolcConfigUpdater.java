// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: adjusts a source's
// VolcConfig before a player prepares it.
package com.bytedance.playerkit.player.volcengine;

import com.bytedance.playerkit.player.source.MediaSource;

public interface VolcConfigUpdater {
  void updateVolcConfig(MediaSource source);
}
