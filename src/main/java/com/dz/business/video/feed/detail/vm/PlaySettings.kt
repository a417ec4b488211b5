package com.dz.business.video.feed.detail.vm

import kv.KvStore

/** The play page's saved playback speed. */
object PlaySettings : KvStore {
    var playSpeed: Float by delegate("playSpeed", 1.0f)
}
