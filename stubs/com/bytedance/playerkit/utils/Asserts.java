// Stand-in for the ByteDance/Volcengine player kit, which no registry serves.
package com.bytedance.playerkit.utils;

public final class Asserts {
  private Asserts() {
  }

  public static <T> T checkNotNull(T value) {
    if (value == null) throw new NullPointerException();
    return value;
  }
}
