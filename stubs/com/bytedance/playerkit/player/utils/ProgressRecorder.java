// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: the positions reached
// per video, kept for this process, so that playing a video again goes on from there.
package com.bytedance.playerkit.player.utils;

import java.util.concurrent.ConcurrentHashMap;

public final class ProgressRecorder {
  private static final ConcurrentHashMap<String, Long> PROGRESS = new ConcurrentHashMap<>();

  private ProgressRecorder() {
  }

  /** The recorded position of the video, or -1 when none is recorded. */
  public static long getProgress(String key) {
    if (key == null) return -1;
    Long value = PROGRESS.get(key);
    return value == null ? -1 : value;
  }

  public static void recordProgress(String key, long position) {
    if (key != null) PROGRESS.put(key, position);
  }
}
