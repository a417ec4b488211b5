// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: one stream of a media
// source, by its type (1 = video), URL, backup URLs and definition.
package com.bytedance.playerkit.player.source;

import java.util.List;

public class Track {
  public static final int TRACK_TYPE_VIDEO = 1;

  private int trackType;
  private String url;
  private List<String> backupUrls;
  private Quality quality;

  public int getTrackType() {
    return trackType;
  }

  public void setTrackType(int trackType) {
    this.trackType = trackType;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public List<String> getBackupUrls() {
    return backupUrls;
  }

  public void setBackupUrls(List<String> backupUrls) {
    this.backupUrls = backupUrls;
  }

  public Quality getQuality() {
    return quality;
  }

  public void setQuality(Quality quality) {
    this.quality = quality;
  }

  @Override
  public String toString() {
    return "Track(" + quality + ", " + url + ")";
  }
}
