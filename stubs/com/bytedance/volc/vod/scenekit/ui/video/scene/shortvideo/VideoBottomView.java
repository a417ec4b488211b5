// Stand-in for the ByteDance/Volcengine player kit (scene kit), which no registry serves: the strip under a
// feed video, told which item it stands under.
package com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.volc.vod.scenekit.data.model.VideoItem;

public class VideoBottomView extends FrameLayout {
  public VideoBottomView(Context context) {
    super(context);
  }

  public void bindItemData(VideoItem item) {
  }
}
