// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: names the cache entry
// of a media URL.
package com.bytedance.playerkit.player.cache;

import com.bytedance.playerkit.utils.MD5;

public interface CacheKeyFactory {
  CacheKeyFactory DEFAULT = url -> MD5.getMD5(url);

  String generateCacheKey(String url);
}
