/*
 * Holds the Type enum; its only value is COVER.
 */
package com.dz.foundation.imageloader

/** 图片绑定数据的样式 */
object ImageStyle {
    enum class Type { COVER }
}
