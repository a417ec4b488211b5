/*
 * All loads here end in ImageLoader.request, which skips a finishing or destroyed activity and
 * builds one Glide request; a resource id of 0 means no placeholder or error image, and most entry
 * points default the error image to the placeholder. The extensions differ only in
 * transformations: a positive radius gives center crop then rounded corners, radius 0 or
 * ImageTransform.Normal gives none, and circle loads use CircleCrop then the CircleBorder stroke.
 */
package com.dz.foundation.imageloader

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import java.security.MessageDigest

/**
 * 图片加载（Glide）：网络或本地地址加载到 ImageView，可带占位图、错误图、圆角、圆形和描边。
 */
object ImageLoader {

    /** 封面的外形 */
    enum class ImageShape { DEFAULT }

    @JvmStatic
    @JvmOverloads
    fun load(imageView: ImageView, imageUrl: String?, placeholder: Int = 0, errorPlaceholder: Int = placeholder) {
        imageView.loadImage(imageUrl, placeholder, errorPlaceholder)
    }

    /** 宿主页面已销毁时不再发起加载（Glide 会抛异常） */
    internal fun canLoad(context: Context): Boolean {
        // Only a context that is itself an Activity is checked; the application or a wrapper
        // around an activity always passes.
        val activity = context as? Activity ?: return true
        return !activity.isFinishing && !activity.isDestroyed
    }

    internal fun request(
        view: ImageView,
        url: String?,
        placeholder: Int,
        error: Int,
        listener: RequestListener<Drawable>?,
        vararg transformations: Transformation<Bitmap>
    ) {
        if (!canLoad(view.context)) return
        // Glide.with(view) ties the request to the view's lifecycle, and into replaces any earlier
        // request on the same view.
        var builder: RequestBuilder<Drawable> = Glide.with(view).load(url)
        if (placeholder != 0) builder = builder.placeholder(placeholder)
        if (error != 0) builder = builder.error(error)
        // Transformations apply in the order given, so CenterCrop runs before RoundedCorners.
        if (transformations.isNotEmpty()) builder = builder.transform(*transformations)
        if (listener != null) builder = builder.listener(listener)
        builder.into(view)
    }
}

/**
 * With no transformation Glide falls back to one matching the ImageView's scale type.
 */
private fun roundTransforms(radius: Int): Array<Transformation<Bitmap>> =
    if (radius > 0) arrayOf(CenterCrop(), RoundedCorners(radius)) else emptyArray()

/** 加载图片，可选占位图、错误图、变换、圆角和监听 */
fun ImageView.loadImage(
    mediaUrl: String?,
    defaultPlaceHolder: Int = 0,
    errorPlaceHolder: Int = defaultPlaceHolder,
    transform: ImageTransform? = null,
    roundedRadius: Int = 0,
    listener: RequestListener<Drawable>? = null
) {
    val transforms = if (transform == ImageTransform.Normal) emptyArray() else roundTransforms(roundedRadius)
    ImageLoader.request(this, mediaUrl, defaultPlaceHolder, errorPlaceHolder, listener, *transforms)
}

fun ImageView.load(
    url: String?,
    placeholderRes: Int = 0,
    errorRes: Int = placeholderRes,
    transform: ImageTransform? = null,
    roundRadius: Int = 0,
    listener: RequestListener<Drawable>? = null
) = loadImage(url, placeholderRes, errorRes, transform, roundRadius, listener)

/** 圆形头像，带 borderWidth 像素宽的描边 */
fun ImageView.load(url: String?, borderWidth: Int, borderColor: Int, placeholderRes: Int, errorRes: Int) =
    loadCircle(url, borderWidth, borderColor, errorRes, placeholderRes)

/**
 * Unlike the load overloads, the error id comes before the placeholder id here, and the error
 * image has no placeholder default.
 */
fun ImageView.loadCircle(
    url: String?,
    borderWidth: Int = 0,
    borderColor: Int = 0,
    errorResId: Int = 0,
    placeholderResId: Int = 0
) {
    // CircleCrop first yields a round bitmap, whose edge the border is then stroked onto; a border
    // width of 0 or less leaves it unchanged.
    ImageLoader.request(this, url, placeholderResId, errorResId, null, CircleCrop(), CircleBorder(borderWidth, borderColor))
}

/** 圆角图片，radius 为像素 */
fun ImageView.loadRoundImg(url: String?, radius: Int, placeholder: Int = 0, error: Int = placeholder) =
    ImageLoader.request(this, url, placeholder, error, null, *roundTransforms(radius))

fun ImageView.loadRoundImage(url: String?, radius: Int, placeholder: Int = 0, error: Int = placeholder) =
    loadRoundImg(url, radius, placeholder, error)

fun ImageView.loadCorner(url: String?, radius: Int, placeholder: Int = 0, error: Int = placeholder) =
    loadRoundImg(url, radius, placeholder, error)

fun ImageView.loadCover(url: String?, radius: Int, placeholder: Int = 0, error: Int = placeholder) =
    loadRoundImg(url, radius, placeholder, error)

/** 在圆形图片外沿画一圈描边 */
private class CircleBorder(private val width: Int, private val color: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        if (width <= 0) return toTransform
        // Drawing needs a mutable bitmap, so the stroke goes on a mutable copy rather than on the
        // input.
        val result = toTransform.copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = width.toFloat()
            color = this@CircleBorder.color
        }
        val radius = minOf(result.width, result.height) / 2f
        // A stroke is centered on its path, so the radius shrinks by half the width to keep it
        // inside: a 100x100 bitmap with width 4 draws at radius 48, covering 46 to 50.
        Canvas(result).drawCircle(result.width / 2f, result.height / 2f, radius - width / 2f, paint)
        return result
    }

    // Width and color are in the key, so cached results with different borders stay apart.
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("CircleBorder($width,$color)".toByteArray())
    }

    // equals and hashCode follow the same two fields as the cache key, as Glide compares
    // transformations when reusing loads.
    override fun equals(other: Any?) = other is CircleBorder && other.width == width && other.color == color

    override fun hashCode() = 31 * width + color
}
