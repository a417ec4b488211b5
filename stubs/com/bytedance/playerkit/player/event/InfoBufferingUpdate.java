// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: how much of the
// media is buffered, in percent.
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.utils.event.Event;

public class InfoBufferingUpdate extends Event {
  public final int percent;

  public InfoBufferingUpdate(Object owner, int percent) {
    super(Player.INFO_BUFFERING_UPDATE, owner);
    this.percent = percent;
  }
}
