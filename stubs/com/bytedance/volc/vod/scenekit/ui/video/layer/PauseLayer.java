// Stand-in for the ByteDance/Volcengine player kit (scene kit), which no registry serves: the kit's own pause
// layer. The app uses its own (PauseLayer2), so this one has no view.
package com.bytedance.volc.vod.scenekit.ui.video.layer;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.volc.vod.scenekit.ui.video.layer.base.AnimateLayer;

public class PauseLayer extends AnimateLayer {
  @Override
  public String tag() {
    return "pause";
  }

  @Override
  protected View createView(ViewGroup parent) {
    return null;
  }
}
