package cover

import com.dz.business.base.view.VideoCornerVo
import com.dz.foundation.imageloader.ImageLoader
import com.dz.foundation.imageloader.ImageTransform
import model.CoverVo

/** A cover given with the image loader's shape; every shape draws as the plain transform. */
class CoverInfo(coverUrl: String?, val imageShape: ImageLoader.ImageShape, corner: VideoCornerVo?) :
    CoverVo(coverUrl, ImageTransform.Normal, corner)
