// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: a stall has begun.
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.utils.event.Event;

public class InfoBufferingStart extends Event {
  public final int bufferId;

  public InfoBufferingStart(Object owner, int bufferId) {
    super(Player.INFO_BUFFERING_START, owner);
    this.bufferId = bufferId;
  }
}
