/*
 * Renders a book cover image with an optional colored corner tag and an optional outline frame.
 * bindData(item) loads a rounded image and applies the tag and outline from the same cornerRadius.
 * bindDataNoRound loads an unrounded image and forces the outline off. bindData(url) only reloads
 * the image with a fixed 4dp radius. setOutlineVisible shows vOutline behind the image and insets
 * the image by a small margin so the frame shows around it.
 */
package com.dz.business.base.ui.component

import com.dz.foundation.ui.widget.shape.setShapeBackground
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dz.business.base.R
import com.dz.business.base.databinding.BbaseBookCoverCompBinding
import com.dz.foundation.base.utils.dp2Px
import com.dz.foundation.imageloader.loadImage
import com.dz.foundation.imageloader.loadRoundImage
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 书籍封面组件
 */
class BookCoverComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<BbaseBookCoverCompBinding, BookCoverInfo>(context, attrs, defStyle) {

    /**
     * These lifecycle hooks are empty, so all content comes from the bind methods below.
     */
    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun getRecyclerCell() = RecyclerItemHelper.findRecyclerCell(this)

    override fun getRecyclerView(): DzRecyclerView = RecyclerItemHelper.findRecyclerView(this)

    override fun getRecyclerViewItemPosition() = RecyclerItemHelper.findItemPosition(this)

    override fun getNestRecyclerView(view: View): DzRecyclerView =
        RecyclerItemHelper.findNestRecyclerView(this, view)

    override fun nestExpose(view: DzRecyclerView) =
        RecyclerItemHelper.exposeNestRecyclerView(this, view)

    override fun onCreateRecyclerViewItem(viewParent: DzRecyclerView, viewItem: View) =
        RecyclerItemHelper.createLayoutParams(this, viewParent, viewItem)

    override fun onExpose(expose: Boolean) = RecyclerItemHelper.onExpose(this, expose)

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun bindData(item: BookCoverInfo?) {
        super.bindData(item)
        // A null item returns early and leaves the views exactly as the previous binding set them.
        item ?: return
        mViewBinding.ivBookCover.let {
            // The image loader gets cornerRadius truncated by toInt() (4.8f becomes 4), while the
            // tag and outline receive the unrounded Float.
            it.loadRoundImage(item.coverUrl, item.cornerRadius.toInt(), R.drawable.bbase_book_cover_default)
            // The same radius is used for the tag's right-top and left-bottom corners.
            setCoverTag(item.tagType, item.cornerRadius, item.cornerRadius)
            // 如果有描边则而外增加一个描边
            setOutlineVisible(item.showOutline, item.cornerRadius)
        }
    }

    /**
     * 适配封面
     */
    fun bindData(url: String?) {
        // This overload touches only the image; the tag and outline keep whatever an earlier
        // binding set.
        mViewBinding.ivBookCover.loadRoundImage(url, 4.dp2Px(), R.drawable.bbase_book_cover_default)
    }


    /**
     * 不做圆角处理
     */
    fun bindDataNoRound(item: BookCoverInfo?) {
        item ?: return
        mViewBinding.ivBookCover.let {
            it.loadImage(item.coverUrl, R.drawable.bbase_book_cover_default)
            // The right-top radius is 0 to match the square image, while the left-bottom corner
            // keeps cornerRadius.
            setCoverTag(item.tagType, 0f, item.cornerRadius)
            setOutlineVisible(false, 0f)
        }
    }

    /**
     * 添加描边
     */
    fun setOutlineVisible(visible: Boolean, radius: Float) {
        // When visible, vOutline gets a filled rounded shape of the given radius, and the cover is
        // inset on all four sides so that shape shows around it.
        if (visible) {
            mViewBinding.vOutline.apply {
                setShapeBackground(
                    getColor(
                        R.color.common_FFF8F8F8_FF242424
                    ), radius
                )
                visibility = View.VISIBLE
            }
            mViewBinding.ivBookCover.layoutParams.let {
                // Margins are changed only when the cover sits in a ConstraintLayout; any other
                // LayoutParams type is left unchanged.
                if (it is ConstraintLayout.LayoutParams) {
                    // toInt() truncates the converted pixel value, so a fractional result such as
                    // 1.5 becomes 1.
                    val margin = 0.5f.dp2Px().toInt()
                    it.topMargin = margin
                    it.bottomMargin = margin
                    it.leftMargin = margin
                    it.rightMargin = margin

                }
            }

        } else {
            // Resetting the margins to 0 keeps a previous outlined binding from leaving the cover
            // inset after the outline is hidden.
            mViewBinding.vOutline.visibility = View.GONE
            mViewBinding.ivBookCover.layoutParams.let {
                if (it is ConstraintLayout.LayoutParams) {
                    it.topMargin = 0
                    it.bottomMargin = 0
                    it.leftMargin = 0
                    it.rightMargin = 0
                }
            }
        }
    }

    /**
     * 封面角标
     * @param tagType， 1:限免，2:已完结，3:上新，4:热门，6:原创，7:正在追
     */
    fun setCoverTag(tagType: Int?, rightTopRadius: Float, leftBottomRadius: Float) {
        // Codes 1, 2, 3, 4, 6 and 7 each show tvMark with their own label and color. Code 5, any
        // other value and null fall to else and hide the tag.
        when (tagType) {
            1 -> {
                mViewBinding.tvMark.apply {
                    visibility = View.VISIBLE
                    text = "限免"
                    // Only the right-top and left-bottom corners of the tag background are
                    // rounded, using the radii passed in.
                    setShapeBackground(
                        getColor(R.color.common_FFFF6500),
                        rightTopRadius = rightTopRadius,
                        leftBottomRadius = leftBottomRadius
                    )
                }
            }

            2 -> {
                mViewBinding.tvMark.apply {
                    visibility = View.VISIBLE
                    text = "已完结"
                    setShapeBackground(
                        getColor(R.color.common_btn_FF3E3E3E),
                        rightTopRadius = rightTopRadius,
                        leftBottomRadius = leftBottomRadius
                    )
                }
            }

            3 -> {
                mViewBinding.tvMark.apply {
                    visibility = View.VISIBLE
                    text = "上新"
                    setShapeBackground(
                        getColor(R.color.common_FF59B745),
                        rightTopRadius = rightTopRadius,
                        leftBottomRadius = leftBottomRadius
                    )
                }
            }

            4 -> {
                mViewBinding.tvMark.apply {
                    visibility = View.VISIBLE
                    text = "热门"
                    setShapeBackground(
                        getColor(R.color.common_FFF06230),
                        rightTopRadius = rightTopRadius,
                        leftBottomRadius = leftBottomRadius
                    )
                }
            }

            6 -> {
                mViewBinding.tvMark.apply {
                    visibility = View.VISIBLE
                    text = "原创"
                    setShapeBackground(
                        getColor(R.color.common_FFEC8935),
                        rightTopRadius = rightTopRadius,
                        leftBottomRadius = leftBottomRadius
                    )
                }
            }

            7 -> {
                mViewBinding.tvMark.apply {
                    visibility = View.VISIBLE
                    text = "正在追"
                    setShapeBackground(
                        getColor(R.color.common_99000000),
                        rightTopRadius = rightTopRadius,
                        leftBottomRadius = leftBottomRadius
                    )
                }
            }

            else -> {
                mViewBinding.tvMark.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * The codes and labels here match setCoverTag, but setCoverTag does not read this map, so
         * a label change must be made in both places.
         */
        val TAG_NAMES = mapOf(
            1 to "限免",
            2 to "已完结",
            3 to "上新",
            4 to "热门",
            6 to "原创",
            7 to "正在追",
        )
    }
}
