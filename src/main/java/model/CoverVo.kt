package model

import com.dz.business.base.view.VideoCornerVo
import com.dz.foundation.imageloader.ImageTransform

/** What a cover shows: the image, how it is drawn, and the corner label. */
open class CoverVo(
    val coverUrl: String?,
    val imageTransform: ImageTransform = ImageTransform.Normal,
    val cornerVo: VideoCornerVo? = null
)
