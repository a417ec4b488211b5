package com.dz.business.base.detail.intent

/**
 * Where the drama detail sheet was opened: the home feed, the play page's episode list, or full
 * screen play.
 */
enum class VideoDetailSceneEnum {
    HOME,
    VIDEO_CATALOG,
    VIDEO_FULL
}
