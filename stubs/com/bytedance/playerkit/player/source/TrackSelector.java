// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: picks the track a
// player starts with, out of a source's tracks of one type.
package com.bytedance.playerkit.player.source;

import java.util.List;

public interface TrackSelector {
  int TYPE_PLAY = 0;

  Track selectTrack(int type, int trackType, List<Track> tracks, MediaSource source);
}
