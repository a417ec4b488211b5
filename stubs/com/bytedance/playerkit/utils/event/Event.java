// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: something that
// happened to a player or a playback controller, with its code and the object it came from.
package com.bytedance.playerkit.utils.event;

public class Event {
  private final int code;
  private final Object owner;

  public Event(int code, Object owner) {
    this.code = code;
    this.owner = owner;
  }

  public int code() {
    return code;
  }

  /** The object that sent the event, or null when it is not a {@code clazz}. */
  public <T> T owner(Class<T> clazz) {
    return clazz.isInstance(owner) ? clazz.cast(owner) : null;
  }

  public <T extends Event> T cast(Class<T> clazz) {
    return clazz.cast(this);
  }
}
