/*
 * Shows a titled group of books. A group of four books or fewer is shown whole and its action
 * button is hidden. For a larger group, four books at a time are shown, starting at rotateIndex.
 * Each tap on the action picks the next four and wraps back to the start of the list. The current
 * four and the index are kept between rebinds unless different data is bound.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import bean.BookGroupBean
import bean.BookListBean
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreGroupGoodCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookGroupGoodComp @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : UIConstraintComponent<StoreGroupGoodCompBinding, BookGroupBean>(
  context, attrs, defStyleAttr
) {
  companion object {}

  override fun initData() {
  }

  override fun initView() {
  }

  /**
   * rotateIndex persists across clicks and rebinds of the same group, so each tap shows the next four books.
   */
  private var rotateIndex = 0
  /**
   * The four books currently shown; reused when the same group is bound again.
   */
  private val fourSortBooks = mutableListOf<ColumnItem>()

  override fun initListener() {
    // Each tap continues from the index left by the previous pick.
    mViewBinding.llAction.registerClickAction { view ->
      mData?.let {
        setFourSortBook(it.books)
        mViewBinding.bookComp.bindData(BookListBean(fourSortBooks, it.extraInfo))
      }
    }
  }

  override fun bindData(data: BookGroupBean?) {
    // The comparison uses equals, so a new but equal bean keeps the current rotation.
    if (data != mData) {
      fourSortBooks.clear()
      rotateIndex = 0
    }
    super.bindData(data)
    data?.let {
      mViewBinding.tvTitle.text = data.titleInfo.title
      mViewBinding.tvAction.text = data.titleInfo.actionText
      // Four or fewer books: no rotation, all are shown.
      if (data.books.size <= 4) {
        mViewBinding.llAction.visibility = GONE
        mViewBinding.bookComp.bindData(BookListBean(data.books, data.extraInfo))
      } else {
        // 已有四本排序时沿用，否则重新取四本
        if (fourSortBooks.isEmpty() || fourSortBooks.size < 4) {
          setFourSortBook(data.books)
        }
        mViewBinding.bookComp.bindData(BookListBean(fourSortBooks, data.extraInfo))
      }
    }
  }

  /**
   * Example with 6 books: from index 0 it picks 0,1,2,3 and leaves the index at 4; the next tap
   * picks 4,5,0,1 and leaves it at 2.
   */
  private fun setFourSortBook(sortBooks: List<ColumnItem>) {
    fourSortBooks.clear()
    // Resets an index left over from a longer list.
    if (rotateIndex > sortBooks.size - 1) {
      rotateIndex = 0
    }
    repeat(4) {
      fourSortBooks.add(sortBooks[rotateIndex])
      rotateIndex++
      if (rotateIndex > sortBooks.size - 1) {
        // 越界则重置到第一个书籍
        rotateIndex = 0
      }
    }
  }

}
