// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: keeps the settings the
// app starts the kit with. Players choose their track with its TrackSelector and let its
// VolcConfigUpdater adjust each source before preparing it. The licence and app info are kept
// only: nothing here checks them against a server.
package com.bytedance.playerkit.player.volcengine;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import com.bytedance.playerkit.player.cache.CacheKeyFactory;
import com.bytedance.playerkit.player.source.MediaSource;
import com.bytedance.playerkit.player.source.TrackSelector;

public final class VolcPlayerInit {
  private static AppInfo appInfo;
  private static CacheKeyFactory cacheKeyFactory = CacheKeyFactory.DEFAULT;
  private static TrackSelector trackSelector;
  private static VolcConfigUpdater configUpdater;

  private VolcPlayerInit() {
  }

  public static synchronized void init(Context context, AppInfo info, CacheKeyFactory keyFactory,
      TrackSelector selector, VolcSubtitleSelector subtitleSelector, VolcConfigUpdater updater,
      Object sourceRefresher) {
    appInfo = info;
    if (keyFactory != null) cacheKeyFactory = keyFactory;
    trackSelector = selector;
    configUpdater = updater;
  }

  public static TrackSelector trackSelector() {
    return trackSelector;
  }

  public static void updateConfig(MediaSource source) {
    if (configUpdater != null) configUpdater.updateVolcConfig(source);
  }

  /** Whether the device has a hardware HEVC (H.265) decoder. */
  public static boolean isSupportH265HardwareDecode() {
    for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
      if (info.isEncoder() || !info.isHardwareAccelerated()) continue;
      for (String type : info.getSupportedTypes()) {
        if (type.equalsIgnoreCase("video/hevc")) return true;
      }
    }
    return false;
  }

  public static final class AppInfo {
    public final String appId;
    public final String appName;
    public final String appChannel;
    public final String appVersion;
    public final String licenseUri;

    private AppInfo(Builder b) {
      appId = b.appId;
      appName = b.appName;
      appChannel = b.appChannel;
      appVersion = b.appVersion;
      licenseUri = b.licenseUri;
    }

    public static final class Builder {
      private String appId;
      private String appName;
      private String appChannel;
      private String appVersion;
      private String licenseUri;

      public Builder setAppId(String appId) {
        this.appId = appId;
        return this;
      }

      public Builder setAppName(String appName) {
        this.appName = appName;
        return this;
      }

      public Builder setAppChannel(String appChannel) {
        this.appChannel = appChannel;
        return this;
      }

      public Builder setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
      }

      public Builder setLicenseUri(String licenseUri) {
        this.licenseUri = licenseUri;
        return this;
      }

      public AppInfo build() {
        return new AppInfo(this);
      }
    }
  }
}
