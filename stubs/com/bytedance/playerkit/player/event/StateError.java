// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: playback failed.
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.PlayerException;
import com.bytedance.playerkit.utils.event.Event;

public class StateError extends Event {
  public final PlayerException e;

  public StateError(Object owner, PlayerException e) {
    super(Player.EVENT_STATE_ERROR, owner);
    this.e = e;
  }
}
