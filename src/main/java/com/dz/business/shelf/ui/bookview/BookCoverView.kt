/*
 * Plays the book-closing animation: a background bitmap and a cover bitmap start scaled up to fill
 * the view at its top-left corner, then shrink and slide to a target point while the cover swings
 * shut. initCloseBook stores the bitmaps, sizes and target, then starts two linear animators. The
 * animators drive closeFactor and flipFactor, and onDraw reads both on each frame. The scale
 * factors use the size that onSizeChanged recorded. When closeFactor reaches 0 the view hides
 * itself.
 */
package com.dz.business.shelf.ui.bookview

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.dz.foundation.base.utils.Logger

import kotlin.math.max
import kotlin.math.min

/**
 * 用于实现关闭书时的翻转动画
 */

class BookCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var viewWidth = 0
    private var viewHeight = 0

    private lateinit var coverBitmap: Bitmap
    private lateinit var bgBitmap: Bitmap
    private var coverWidth = 0f
    private var coverHeight = 0f
    /**
     * 图片的一半
     */
    private var halfCoverHeight = 0f

    /**
     * Target top-left point of the cover, in view pixels; a zero or negative coordinate means the
     * animation is not shown.
     */
    private var endLocationX = 0f
    private var endLocationY = 0f
    /**
     * Scale that stretches the cover to the view's short and long sides. For example, a 1080×1920
     * view with a 200×300 cover gives 5.4 and 6.4.
     */
    private var scaleX = 0f
    private var scaleY = 0f

    private val coverMatrix = Matrix()
    private var coverRect = Rect()
    private val camera = Camera()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var hidden = true
    /**
     * 1 means full view size at the origin, 0 means cover size at the end location.
     */
    private var closeFactor = 1f //从1到0
    /**
     * Goes from 1 to 0 over 390 ms, so the cover rotates from -90° (edge-on) to 0° (flat).
     */
    private var flipFactor = 1f

    /*初始化关闭书的参数*/
    fun initCloseBook(
        coverBitmap: Bitmap?,
        bgBitmap: Bitmap?,
        mCoverWidth: Float?,
        mCoverHeight: Float?,
        endLocation: IntArray?
    ) {
        Logger.log(
            "closeBookAnimation",
            "coverBitmap ${coverBitmap == null}, bgBitmap ${bgBitmap == null}," +
                    "mCoverWidth ${mCoverWidth == null},mCoverHeight ${mCoverHeight == null}," +
                    "endLocation = $endLocation"
        )
        if (coverBitmap == null || bgBitmap == null || mCoverWidth == null || mCoverHeight == null || endLocation == null) {
            this.hidden = true
            this.visibility = GONE
            return
        }
        if (endLocation[0] <= 0 || endLocation[1] <= 0) {
            this.visibility = GONE
            return
        }
        this.hidden = false
        this.coverBitmap = coverBitmap
        this.bgBitmap = bgBitmap
        coverWidth = mCoverWidth
        coverHeight = mCoverHeight
        endLocationX = endLocation[0].toFloat()
        endLocationY = endLocation[1].toFloat()
        // min/max pair the short side with the cover width and the long side with the height, so
        // orientation does not matter.
        scaleX = min(viewWidth, viewHeight).toFloat() / mCoverWidth
        scaleY = max(viewWidth, viewHeight).toFloat() / mCoverHeight
        halfCoverHeight = 0.5f * mCoverHeight
        coverRect = Rect(0, 0, mCoverWidth.toInt(), mCoverHeight.toInt())
        this.visibility = VISIBLE
        invalidate()
        startCloseAnimation()
    }

    private fun startCloseAnimation() {
        if (hidden) return

        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = LinearInterpolator()
            duration = 500
            addUpdateListener { animation ->
                val value = animation!!.animatedValue as Float
                closeFactor = 1 - value
                invalidate()
                if (closeFactor == 0f) {
                    visibility = View.GONE
                }
            }
        }

        // Finishes 110 ms before the shrink animator, so the cover lies flat for the last part of
        // the move.
        val flipAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = LinearInterpolator()
            duration = 390
            addUpdateListener { animation ->
                val value = animation!!.animatedValue as Float
                flipFactor = 1 - value
                invalidate()
            }
        }

        val set = AnimatorSet()
        set.playTogether(animator, flipAnimator)
        set.start()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width
        viewHeight = height
        // A clickable view consumes touches, so taps do not reach the views underneath while this
        // one is shown.
        isClickable = true
    }

    override fun onDraw(canvas: Canvas) {
        if (hidden) return
        canvas.save()

        // Linear interpolation from (0,0) at closeFactor 1 to the end location at closeFactor 0.
        canvas.translate(
            endLocationX - endLocationX * closeFactor,
            endLocationY - endLocationY * closeFactor
        )
        val scaleDeltaX = scaleX - 1
        val scaleDeltaY = scaleY - 1
        // Scale runs from scaleX/scaleY down to 1. With scaleX 5.4 and closeFactor 0.5, this gives
        // 1 + 4.4 × 0.5 = 3.2.
        canvas.scale(1 + scaleDeltaX * closeFactor, 1 + scaleDeltaY * closeFactor)

        camera.save()
        // A more distant camera flattens the perspective of the rotation.
        camera.setLocation(0f, 0f, -20f)
        camera.rotateY(-(90 * flipFactor))
        camera.getMatrix(coverMatrix)
        camera.restore()

        // Pre/post translation moves the rotation pivot to the cover's vertical middle on its left
        // edge, so the cover swings like a hinge.
        coverMatrix.preTranslate(0f, -halfCoverHeight)
        coverMatrix.postTranslate(0f, halfCoverHeight)

        // The background is stretched into coverRect (cover size), while the cover bitmap is drawn
        // at its own size through the rotation matrix.
        canvas.drawBitmap(bgBitmap, null, coverRect, paint)
        canvas.drawBitmap(coverBitmap, coverMatrix, paint)
        canvas.restore()
    }

}
