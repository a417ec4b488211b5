// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: a track switch is
// done.
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.source.Track;
import com.bytedance.playerkit.utils.event.Event;

public class InfoTrackChanged extends Event {
  public final Track pre;
  public final Track current;

  public InfoTrackChanged(Object owner, Track pre, Track current) {
    super(Player.INFO_TRACK_CHANGED, owner);
    this.pre = pre;
    this.current = current;
  }
}
