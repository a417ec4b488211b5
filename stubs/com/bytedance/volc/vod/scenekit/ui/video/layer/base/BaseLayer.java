// Stand-in for the ByteDance/Volcengine player kit (scene kit), which no registry serves: the base of the app's
// video layers.
package com.bytedance.volc.vod.scenekit.ui.video.layer.base;

import com.bytedance.playerkit.player.playback.VideoLayer;

public abstract class BaseLayer extends VideoLayer {
  public void requestDismiss(String from) {
    dismiss();
  }

  public void requestHide(String from) {
    hide();
  }
}
