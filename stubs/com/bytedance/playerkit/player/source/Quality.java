// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: a definition, by its
// vertical resolution (720) and its label ("720p").
package com.bytedance.playerkit.player.source;

public class Quality {
  private final int qualityRes;
  private final String qualityDesc;

  public Quality(int qualityRes, String qualityDesc) {
    this.qualityRes = qualityRes;
    this.qualityDesc = qualityDesc;
  }

  public int getQualityRes() {
    return qualityRes;
  }

  public String getQualityDesc() {
    return qualityDesc;
  }

  @Override
  public String toString() {
    return qualityDesc;
  }
}
