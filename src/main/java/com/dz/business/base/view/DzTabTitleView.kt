/*
 * Tab title for a pager indicator that shows either text or an image, with an optional badge view
 * placed beside it. The indicator drives it through onEnter and onLeave with a progress fraction.
 * These blend the text colour between the normal and selected colours and, when smoothTransition
 * is on, scale the text and image. When smoothTransition is off, onSelected and onDeselected swap
 * the text size directly. In image style, the selected or normal URL is loaded on each selection
 * change, and a failed load falls back to text style. onLayout moves the badge next to the text or
 * the image.
 */
package com.dz.business.base.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import colorutil.evaluateColor
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dz.business.base.R
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadImage
import navigator.IPagerTitleView
import uikit.toPixel

/**
 * 带徽标的页面导航 TabTitle
 */

class DzTabTitleView(context: Context) :
    FrameLayout(context, null),
    IPagerTitleView {
    private val titleTextView: TextView
    private val titleImageView: ImageView
    var tabSelectedColor = 0
    var tabNormalColor = 0

    var tabSelectImageUrl: String? = null
    var tabNormalImageUrl: String? = null

    var smoothTransition = true
    var mAutoCancelBadge = true
    /**
     * Scale of a fully unselected title when smoothTransition is on; a fully selected title has
     * scale 1.0.
     */
    private val smallTextScale = 0.8571429f
    var tabSelectTextSize = toPixel(21f)
    var tabNormalTextSize = toPixel(18f)

    /**
     * Called with false when an image tab is selected, and with true when a text tab is selected
     * or a selected image fails to load.
     */
    var onIndicatorSelectVisibleListener: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
        }

    private var badgeView: View? = null

    /**
     * The identity check avoids removing and re-adding the same view. The old badge is removed
     * before the new one is added, and passing null only removes it.
     */
    fun setBadgeView(badgeView: View?) {
        if (this.badgeView === badgeView) return
        this.badgeView?.let { removeView(it) }
        this.badgeView = badgeView
        badgeView?.let {
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            addView(badgeView, lp)
        }
    }

    /**
     * Width and height are in dp and converted here. The image is centred with 10dp side margins,
     * the same as the text.
     */
    fun setIvTitleLayoutParams(width: Float, height: Float) {
        val layoutParams = FrameLayout.LayoutParams(
          DimenUtils.dpToPx(width)
            .toInt(), DimenUtils.dpToPx(height).toInt()
        )
        layoutParams.gravity = Gravity.CENTER
        layoutParams.marginStart = DimenUtils.dpToPxInt(10)
        layoutParams.marginEnd = DimenUtils.dpToPxInt(10)
        titleImageView.layoutParams = layoutParams
    }


    /**
     * The offsets are applied after the normal FrameLayout pass, which places the wrap-content
     * badge at the top left. Next to an image, the badge moves right by the image width plus its
     * own width, and down to the image's top. For text, its left edge moves to textRight and its
     * top to textTop.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        badgeView?.let {
            if (titleImageView.visibility ==View.VISIBLE){
                it.offsetLeftAndRight(titleImageView.width + it.width)
                it.offsetTopAndBottom((height - titleImageView.height) / 2)
            }else{
                it.offsetLeftAndRight((textRight - it.left).toInt())
                it.offsetTopAndBottom(textTop - it.top)
            }
        }
    }

    var isFakeBoldText = false
        set(value) {
            field = value
            titleTextView.paint.isFakeBoldText = value
        }

    /**
     * Worked example: at enterPercent 0.5 the scale is 0.857 + 0.143 × 0.5 ≈ 0.929, and the colour
     * is evaluateColor's blend at 0.5 from the normal colour toward the selected colour.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        titleTextView.setTextColor(evaluateColor(enterPercent, tabNormalColor, tabSelectedColor))
        if (smoothTransition) {
            titleTextView.scaleX = smallTextScale + (1.0f - smallTextScale) * enterPercent
            titleTextView.scaleY = smallTextScale + (1.0f - smallTextScale) * enterPercent
            titleImageView.scaleX = smallTextScale + (1.0f - smallTextScale) * enterPercent
            titleImageView.scaleY = smallTextScale + (1.0f - smallTextScale) * enterPercent
        }
    }

    /**
     * Mirror of onEnter. At leavePercent 0 the scale stays 1.0, and at leavePercent 1 it reaches
     * smallTextScale, while the colour runs from the selected colour toward the normal one.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        titleTextView.setTextColor(evaluateColor(leavePercent, tabSelectedColor, tabNormalColor))
        if (smoothTransition) {
            titleTextView.scaleX = 1.0f + (smallTextScale - 1.0f) * leavePercent
            titleTextView.scaleY = 1.0f + (smallTextScale - 1.0f) * leavePercent
            titleImageView.scaleX = 1.0f + (smallTextScale - 1.0f) * leavePercent
            titleImageView.scaleY = 1.0f + (smallTextScale - 1.0f) * leavePercent
        }
    }

    /**
     * With mAutoCancelBadge on, selecting the tab removes its badge, and deselecting does not put
     * it back.
     */
    override fun onSelected(index: Int, totalCount: Int) {
        if (badgeView != null && mAutoCancelBadge) {
            setBadgeView(null)
        }
        if (!smoothTransition) {
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabSelectTextSize)
        }

        // Only the request is started here. If it fails, selectedGlideListener shows the indicator
        // again and switches this tab to text style.
        if (isImageStyle) {
            onIndicatorSelectVisibleListener?.invoke(false)
           titleImageView.loadImage(tabSelectImageUrl, listener = selectedGlideListener)
        }else{
            onIndicatorSelectVisibleListener?.invoke(true)
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        if (!smoothTransition) {
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabNormalTextSize)
        }

        if (isImageStyle) {
            titleImageView.loadImage(tabNormalImageUrl, listener = deselectedGlideListener)
        }
    }

    /**
     * The content bounds come from the whole view: left and right in parent coordinates, top 0,
     * and bottom at the view's height.
     */
    override fun getContentLeft(): Int {
        return left
    }

    override fun getContentTop(): Int {
        return 0
    }

    override fun getContentRight(): Int {
        return right
    }

    override fun getContentBottom(): Int {
        return height
    }

    /**
     * Returning false lets Glide go on to put the drawable, or the error result, on the target
     * itself.
     */
    private val selectedGlideListener = object : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            onIndicatorSelectVisibleListener?.invoke(true)
            // Clearing isImageStyle hides the image and shows the text, so later selections use
            // text style until isImageStyle is set again.
            isImageStyle = false

            return false
        }
    }

    private val deselectedGlideListener = object : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            isImageStyle = false
            return false
        }
    }

    private val textRight: Float
        get() {
            val bounds = Rect()
            var maxLineText: String
            // For a multi-line title, the line with the most characters is the one measured.
            // Trailing empty pieces are dropped by dropLastWhile.
            if (titleTextView.text.toString().contains("\n")) {
                val textArray =
                    titleTextView.text.toString().split("\\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                maxLineText = ""
                for (text in textArray) {
                    if (text.length > maxLineText.length) {
                        maxLineText = text
                    }
                }
            } else {
                maxLineText = titleTextView.text.toString()
            }
            titleTextView.paint.getTextBounds(maxLineText, 0, maxLineText.length, bounds)
            val w = bounds.width().toFloat()
            val scale = if (smoothTransition) smallTextScale else 1.0f
            return titleTextView.left + (titleTextView.width + w * scale) / 2
        }

    /**
     * Top of one line of font height centred vertically in this view; for example, a height of 60
     * and a font height of 30 give 15.
     */
    private val textTop: Int
        get() {
            val fontMetrics = titleTextView.paint.fontMetrics
            val fontHeight = fontMetrics.bottom - fontMetrics.top
            val topPadding = (height - fontHeight) / 2
            return topPadding.toInt()
        }

    /**
     * The new value goes straight to the text view, and null shows empty text.
     */
    var title: String? = ""
        set(value) {
            field = value
            titleTextView.text = title
        }

    /**
     * Text and image are kept mutually exclusive: exactly one of them is VISIBLE.
     */
    var isImageStyle: Boolean = false
        set(value) {
            field = value
            titleTextView.visibility = if(value) GONE else VISIBLE
            titleImageView.visibility = if (value) VISIBLE else GONE
        }


    /**
     * Both children start in text style, and the image shows a default drawable until a URL is
     * loaded. The text starts at the selected size. The image is added with FrameLayout's default
     * match-parent params until setIvTitleLayoutParams replaces them.
     */
    init {
        titleTextView = TextView(context)
        titleTextView.gravity = Gravity.CENTER
        titleTextView.setSingleLine()
        titleTextView.ellipsize = TextUtils.TruncateAt.END
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabSelectTextSize)

        titleImageView = ImageView(context)
        titleImageView.setImageResource(R.drawable.dzui_ic_tab_title_def)
        addView(titleImageView)

        // 文字宽高包裹
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        layoutParams.marginStart = DimenUtils.dpToPxInt(10)
        layoutParams.marginEnd = DimenUtils.dpToPxInt(10)
        addView(titleTextView, layoutParams)
        titleImageView.visibility = GONE
        titleTextView.visibility = VISIBLE
    }
}
