// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: what a player plays,
// its tracks and its extra data. The duration is 0 until someone who knows it sets it.
package com.bytedance.playerkit.player.source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaSource {
  private final String mediaId;
  private List<Track> tracks;
  private long duration;
  private String syncProgressId;
  private final Map<String, Object> extras = new HashMap<>();

  public MediaSource(String mediaId, int sourceType) {
    this.mediaId = mediaId;
  }

  public String getMediaId() {
    return mediaId;
  }

  public List<Track> getTracks() {
    return tracks;
  }

  public void setTracks(List<Track> tracks) {
    this.tracks = tracks;
  }

  /** The tracks of one type, in their order. */
  public List<Track> getTracks(int trackType) {
    List<Track> result = new ArrayList<>();
    if (tracks != null) {
      for (Track t : tracks) if (t.getTrackType() == trackType) result.add(t);
    }
    return result;
  }

  public long getDuration() {
    return duration;
  }

  public void setDuration(long duration) {
    this.duration = duration;
  }

  /** The key under which ProgressRecorder keeps this source's position, or null for none. */
  public String getSyncProgressId() {
    return syncProgressId;
  }

  public void setSyncProgressId(String syncProgressId) {
    this.syncProgressId = syncProgressId;
  }

  public void putExtra(String key, Object value) {
    extras.put(key, value);
  }

  public <T> T getExtra(String key, Class<T> clazz) {
    Object value = extras.get(key);
    return clazz.isInstance(value) ? clazz.cast(value) : null;
  }
}
