package com.dz.foundation.imageloader

/** 图片的变换方式；Normal 为原样显示，不裁圆角 */
enum class ImageTransform { Normal }
