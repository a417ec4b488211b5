// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: names of the codec and
// decoder ids that a player reports (0 = unknown, as the stand-in player decodes nothing).
package com.bytedance.playerkit.player;

public final class dzaikan_2 {
  private dzaikan_2() {
  }

  /** Codec name: 1 h264, 2 h265, anything else Unknown. */
  public static String dzaikan(int codecId) {
    switch (codecId) {
      case Player.CODEC_ID_H264: return "h264";
      case Player.CODEC_ID_H265: return "h265";
      default: return "Unknown";
    }
  }

  /** Decoder name: 1 Hardware, 2 Software, anything else Unknown. */
  public static String f(int decoderType) {
    switch (decoderType) {
      case Player.DECODER_TYPE_HARDWARE: return "Hardware";
      case Player.DECODER_TYPE_SOFTWARE: return "Software";
      default: return "Unknown";
    }
  }
}
