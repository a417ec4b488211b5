package com.dz.business.video.data

/** When the order dialog of a locked episode comes up: before its preview, or after the preview ends. */
enum class PullOrderScene {
    PREVIEW_BEFORE,
    PREVIEW_AFTER,
}
