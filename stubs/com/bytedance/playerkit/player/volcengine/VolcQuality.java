// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: the definition for a
// vertical resolution.
package com.bytedance.playerkit.player.volcengine;

import com.bytedance.playerkit.player.source.Quality;

public final class VolcQuality {
  private VolcQuality() {
  }

  public static Quality quality(int qualityRes) {
    return new Quality(qualityRes, qualityRes + "P");
  }
}
