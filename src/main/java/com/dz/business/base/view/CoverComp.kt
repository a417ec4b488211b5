/*
 * Shows a cover image with an optional corner label over it, for use as an item inside a recycler
 * list. Corner radii are read from XML attributes once, at construction, and a uniform radius
 * takes precedence over the four per-corner values. bindData(CoverVo) loads the image and styles
 * the label from the cornerVo type. The recycler-related overrides all hand this view to
 * RecyclerItemHelper. The String overload of bindData only loads an image and leaves the label as
 * it was.
 */
package com.dz.business.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.R
import com.dz.business.base.databinding.BbaseCoverCompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.ImageTransform
import com.dz.foundation.imageloader.loadImage
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import model.CoverVo
import shape.ShapeDrawableFactory

/**
 * 封面控件（带角标）
 * */
@SuppressLint("CustomViewStyleable")
class CoverComp @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BbaseCoverCompBinding, CoverVo>(context, attributeSet, defStyleAttr) {

    /**
     * 四个圆角
     * */
    private var coverRadius = 0f

    /**
     * 左上角圆角
     * */
    private var topLeftRadius = 0f

    /**
     * 右上角圆角
     * */
    private var topRightRadius = 0f

    /**
     * 左下角圆角
     * */
    private var bottomLeftRadius = 0f

    /**
     * 右下角圆角
     * */
    private var bottomRightRadius = 0f

    /**
     * Radii are read only when an AttributeSet is given; a view built in code keeps all radii at
     * 0, and applyCornerRadius is not run.
     */
    init {
        attributeSet?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.CoverComp, 0, 0)
            coverRadius =
                typedArray.getDimension(R.styleable.CoverComp_cover_radius, 0f)
            topLeftRadius =
                typedArray.getDimension(R.styleable.CoverComp_cover_top_left_radius, 0f)
            topRightRadius =
                typedArray.getDimension(R.styleable.CoverComp_cover_top_right_radius, 0f)
            bottomLeftRadius =
                typedArray.getDimension(R.styleable.CoverComp_cover_bottom_left_radius, 0f)
            bottomRightRadius =
                typedArray.getDimension(R.styleable.CoverComp_cover_bottom_right_radius, 0f)
            typedArray.recycle()
            applyCornerRadius()
        }
    }

    /**
     * 设置圆角
     * */
    private fun applyCornerRadius() {
        // Precedence example: cover_radius 8dp with cover_top_left_radius 4dp gives all four
        // corners 8dp. The per-corner values are used only when cover_radius is 0 or less. If
        // every value is 0, the card's radius is left untouched.
        if (coverRadius > 0) {
            mViewBinding.cardView.setRadius(coverRadius)
        } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            // The uniform radius is cleared first. The four values are then passed in top-left,
            // top-right, bottom-right, bottom-left order, which differs from the order the fields
            // are declared in.
            mViewBinding.cardView.setRadius(0f)
            mViewBinding.cardView.setRadius(
                topLeftRadius,
                topRightRadius,
                bottomRightRadius,
                bottomLeftRadius
            )
        }
    }

    override fun onExpose(visibleRatio: Boolean) {
        RecyclerItemHelper.onExpose(this, visibleRatio)
    }

    /**
     * Nothing is set up here; all content is applied in bindData.
     */
    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    /**
     * A null value runs only the super call, so the previous image and label stay on screen.
     */
    override fun bindData(value: CoverVo?) {
        super.bindData(value)
        value?.let { bean ->
            mViewBinding.ivBookCover.loadImage(
                bean.coverUrl,
                R.drawable.bbase_book_cover_default,
                R.drawable.bbase_book_cover_default,
                bean.imageTransform
            )
            // The label is hidden when there is no cornerVo, when its title is null or empty, or
            // when its type is not one of the listed values.
            if (bean.cornerVo == null) {
                mViewBinding.tvCorner.visibility = View.GONE
            } else {
                bean.cornerVo?.let { vo ->
                    if (vo.title.isNullOrEmpty()) {
                        mViewBinding.tvCorner.visibility = View.GONE
                    } else {

                        // The text colour and compound drawables are reset before the type switch
                        // because the view can be bound again. Only the svipVideo case changes
                        // them, and without this reset an icon or colour from an earlier bind
                        // would stay.
                        mViewBinding.tvCorner.visibility = View.VISIBLE
                        mViewBinding.tvCorner.text = vo.title
                        mViewBinding.tvCorner.setTextColor(getColor(R.color.common_FFFFFF_FFFFFF))
                        mViewBinding.tvCorner.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                        // freeVideo and freeVideoV2 share a two-colour gradient, hotVideo and
                        // newVideo use solid fills, and svipVideo adds a dark gradient, its own
                        // text colour and a leading icon. Every case uses a 7dp corner radius.
                        when (vo.type) {
                            "freeVideo", "freeVideoV2" -> {
                                mViewBinding.tvCorner.background = ShapeDrawableFactory.createShapeDrawable(
                                    radius = DimenUtils.dpToPx(
                                        7f
                                    ),
                                    startColor = getColor(R.color.bbase_FF50CF97),
                                    endColor = getColor(R.color.bbase_FF39BBC0),
                                    gradientOrientation = 0
                                )
                            }
                            "hotVideo" -> {
                                mViewBinding.tvCorner.background = ShapeDrawableFactory.createShapeDrawable(
                                    radius = DimenUtils.dpToPx(
                                        7f
                                    ),
                                    solidColor = getColor(R.color.bbase_FFE12842)
                                )
                            }
                            "newVideo" -> {
                                mViewBinding.tvCorner.background = ShapeDrawableFactory.createShapeDrawable(
                                    radius = DimenUtils.dpToPx(
                                        7f
                                    ),
                                    solidColor = getColor(R.color.bbase_FF5500)
                                )
                            }
                            "svipVideo" -> {
                                mViewBinding.tvCorner.setTextColor(getColor(R.color.bbase_FF9EFFCF))
                                mViewBinding.tvCorner.background = ShapeDrawableFactory.createShapeDrawable(
                                    radius = DimenUtils.dpToPx(
                                        7f
                                    ),
                                    startColor = getColor(R.color.bbase_FF0C1917),
                                    endColor = getColor(R.color.bbase_FF2C3535),
                                    gradientOrientation = 0
                                )
                                mViewBinding.tvCorner.setCompoundDrawablesWithIntrinsicBounds(
                                    getDrawable(R.drawable.bbase_corner_svip_icon),
                                    null,
                                    null,
                                    null
                                )
                            }
                            else -> {
                                // The text was already set above, but an unknown type still hides
                                // the label. A later bind with a known type sets VISIBLE again.
                                mViewBinding.tvCorner.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    override fun decideExposeView() {
        return RecyclerItemHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(childView: View?): DzRecyclerView? {
        return RecyclerItemHelper.findNestRecyclerView(this, childView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemHelper.findRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemHelper.findRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemHelper.findItemPosition(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView?) {
        RecyclerItemHelper.exposeNestRecyclerView(this, recyclerView)
    }

    /**
     * Item layout params are built by the helper from this view, the parent list and the item
     * view.
     */
    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemHelper.createLayoutParams(this, parent, itemView)
    }

    /**
     * Loads only the cover with the Normal transform and the default drawable as placeholder and
     * error image. The corner label keeps whatever state it had.
     */
    fun bindData(coverUrl: String) {
        mViewBinding.ivBookCover.loadImage(
            coverUrl, R.drawable.bbase_book_cover_default,
            R.drawable.bbase_book_cover_default, ImageTransform.Normal
        )
    }

    /**
     * 设置角标的样式
     * */
    fun setCornerViewSize(textSize: Float, height: Int, padding: Int) {
        // The text size is in raw pixels, not sp, so callers pass values they have already
        // converted. The height and horizontal padding are pixels too, and the vertical padding is
        // forced to 0.
        mViewBinding.tvCorner.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        val layoutParams = mViewBinding.tvCorner.layoutParams
        layoutParams.height = height
        mViewBinding.tvCorner.layoutParams = layoutParams
        mViewBinding.tvCorner.setPadding(padding, 0, padding, 0)
    }
}
