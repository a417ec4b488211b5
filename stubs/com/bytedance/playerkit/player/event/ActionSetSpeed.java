// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: the speed was set.
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.utils.event.Event;

public class ActionSetSpeed extends Event {
  public final float speed;

  public ActionSetSpeed(Object owner, float speed) {
    super(Player.ACTION_SET_SPEED, owner);
    this.speed = speed;
  }
}
