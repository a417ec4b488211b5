/*
 * Shows a book cover with 4dp rounded corners, using a default drawable as the placeholder, and
 * shows a corner label picked by markType.
 */
package com.dz.business.store.ui.component

import com.dz.foundation.ui.widget.shape.setShapeBackground
import android.content.Context
import android.util.AttributeSet
import com.dz.business.store.R
import com.dz.business.store.databinding.StoreBookCoverCompBinding
import com.dz.foundation.base.utils.DimenUtils as ScreenUtil
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookCoverComp @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : UIConstraintComponent<StoreBookCoverCompBinding, BookCoverBean>(
  context, attrs, defStyleAttr
) {
  /**
   * These lifecycle hooks do nothing; all drawing happens in bindData.
   */
  override fun initData() {
  }

  override fun initView() {
  }

  override fun initListener() {
  }

  override fun bindData(data: BookCoverBean?) {
    super.bindData(data)
    // Null data changes nothing, so the views keep whatever was bound before.
    data?.let {
      mViewBinding.ivBookCover.loadRoundImg(it.coverUrl, ScreenUtil.dp2px(4), R.drawable.store_book_cover_default)
      // markType 1 shows "限免" and 2 shows "已完结", each on its own colour with 2dp corners; any
      // other value hides the label.
      when (it.markType) {
        1 -> {
          mViewBinding.tvMark.visibility = VISIBLE
          mViewBinding.tvMark.text = "限免"
          mViewBinding.tvMark.setShapeBackground(getColor(R.color.common_btn_FFF06230),
            ScreenUtil.dp2px(2)
          )
        }

        2 -> {
          mViewBinding.tvMark.visibility = VISIBLE
          mViewBinding.tvMark.text = "已完结"
          mViewBinding.tvMark.setShapeBackground(getColor(R.color.common_btn_FF3E3E3E),
            ScreenUtil.dp2px(2)
          )
        }

        else -> {
          mViewBinding.tvMark.visibility = GONE
        }
      }
    }
  }
}
