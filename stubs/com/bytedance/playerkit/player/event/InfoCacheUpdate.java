// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: how many bytes are
// cached.
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.utils.event.Event;

public class InfoCacheUpdate extends Event {
  public final long cachedBytes;

  public InfoCacheUpdate(Object owner, long cachedBytes) {
    super(Player.INFO_CACHE_UPDATE, owner);
    this.cachedBytes = cachedBytes;
  }
}
