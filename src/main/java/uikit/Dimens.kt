package uikit

import com.dz.foundation.base.utils.DimenUtils

/** [dp] in pixels on this screen. */
fun toPixel(dp: Float): Float = DimenUtils.dp(dp)
