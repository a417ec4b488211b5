// Stand-in for the ByteDance/Volcengine player kit (scene kit), which no registry serves: one video of a feed,
// with its id, cover, media source and extra data. The item is kept in its source's extras, so
// get(source) finds it again.
package com.bytedance.volc.vod.scenekit.data.model;

import com.bytedance.playerkit.player.source.MediaSource;
import com.bytedance.playerkit.player.source.Track;
import com.bytedance.playerkit.utils.MD5;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class VideoItem {
  public static final String EXTRA_VIDEO_ITEM = "extra_video_item";

  private final String vid;
  private final MediaSource mediaSource;
  private final String cover;
  private final Map<String, Object> extras = new HashMap<>();

  private VideoItem(String vid, MediaSource mediaSource, String cover) {
    this.vid = vid;
    this.mediaSource = mediaSource;
    this.cover = cover;
    mediaSource.putExtra(EXTRA_VIDEO_ITEM, this);
  }

  /** An item playing one URL; its id is the URL's MD5. */
  public static VideoItem createUrlItem(String url, String cover) {
    String vid = MD5.getMD5(url);
    MediaSource source = new MediaSource(vid, 0);
    Track track = new Track();
    track.setTrackType(Track.TRACK_TYPE_VIDEO);
    track.setUrl(url);
    source.setTracks(Collections.singletonList(track));
    return new VideoItem(vid, source, cover);
  }

  /** An item over a source with several tracks (definitions); a positive duration is kept. */
  public static VideoItem createMultiStreamUrlItem(String vid, MediaSource source, long duration, String cover,
      Object subtitles) {
    if (duration > 0) source.setDuration(duration);
    return new VideoItem(vid, source, cover);
  }

  public static VideoItem get(MediaSource source) {
    return source == null ? null : source.getExtra(EXTRA_VIDEO_ITEM, VideoItem.class);
  }

  /** With sync on, players keep this item's position in ProgressRecorder under its id. */
  public static void syncProgress(VideoItem item, boolean sync) {
    item.mediaSource.setSyncProgressId(sync ? item.vid : null);
  }

  /** Copies the extras of one item into another, replacing those of the same key. */
  public static void copyExtras(VideoItem from, VideoItem to) {
    to.extras.putAll(from.extras);
  }

  public String getVid() {
    return vid;
  }

  public MediaSource getMediaSource() {
    return mediaSource;
  }

  public String getCover() {
    return cover;
  }

  public void putExtra(String key, Object value) {
    extras.put(key, value);
  }

  public <T> T getExtra(String key, Class<T> clazz) {
    Object value = extras.get(key);
    return clazz.isInstance(value) ? clazz.cast(value) : null;
  }
}
