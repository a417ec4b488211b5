// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: why playback failed.
package com.bytedance.playerkit.player;

public class PlayerException extends Exception {
  /** The source has no track with a URL that can be played. */
  public static final int CODE_SOURCE_NOT_PLAYABLE = -1;

  private final int code;

  public PlayerException(int code, String message) {
    super(message);
    this.code = code;
  }

  public int getCode() {
    return code;
  }
}
