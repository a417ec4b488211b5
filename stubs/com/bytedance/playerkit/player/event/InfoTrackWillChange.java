// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: a track switch is
// about to happen.
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.source.Track;
import com.bytedance.playerkit.utils.event.Event;

public class InfoTrackWillChange extends Event {
  public final Track current;
  public final Track target;

  public InfoTrackWillChange(Object owner, Track current, Track target) {
    super(Player.INFO_TRACK_WILL_CHANGE, owner);
    this.current = current;
    this.target = target;
  }
}
