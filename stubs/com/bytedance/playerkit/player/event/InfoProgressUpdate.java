// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: the position and
// duration while playing.
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.utils.event.Event;

public class InfoProgressUpdate extends Event {
  public final long currentPosition;
  public final long duration;

  public InfoProgressUpdate(Object owner, long currentPosition, long duration) {
    super(Player.INFO_PROGRESS_UPDATE, owner);
    this.currentPosition = currentPosition;
    this.duration = duration;
  }
}
