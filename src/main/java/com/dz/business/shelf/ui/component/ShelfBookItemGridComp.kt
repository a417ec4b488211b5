/*
 * One book cell in the shelf grid, showing cover, name and a progress label worked out from the
 * book's fields. Clicks check a shared edit-mode flag on ShelfMainVM. In edit mode a click toggles
 * the book's selection and posts the book on shelfBookEvent; otherwise it passes the book and
 * cover to the action listener. A long press outside edit mode asks the listener to enter edit
 * mode for this book.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.shelf.R
import com.dz.business.shelf.ShelfInsideEvents
import com.dz.business.shelf.databinding.ShelfBookItemGridCompBinding
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 书架网格里的一本书：封面、书名、阅读进度。点击打开（编辑模式下是选中/取消），长按进入编辑模式。
 */
class ShelfBookItemGridComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfBookItemGridCompBinding, ShelfBookInfo>(context, attrs, defStyleAttr),
    BookCoverView2 {

    /**
     * Set by the owner of the cell. While it is null, normal clicks and long presses do nothing.
     */
    override var mActionListener: BookCoverView2.Listener? = null

    override fun getBookCoverView(): ImageView = mViewBinding.ivBookCover

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        registerClickAction(this) {
            // The book is read when the click happens; a click with nothing bound is ignored.
            val book = mData ?: return@registerClickAction
            if (ShelfMainVM.isEditMode) {
                // Selection is stored on the book object, so it survives a rebind, and the posted
                // event carries the new state.
                book.isSelected = !book.isSelected
                mViewBinding.ivSelector.isSelected = book.isSelected
                ShelfInsideEvents.get().shelfBookEvent.post(book)
            } else {
                mActionListener?.bindCover(book, mViewBinding.ivBookCover)
            }
        }
        // The listener always returns true, so a long press consumes the event and no click
        // follows, even in edit mode, where the press does nothing else.
        setOnLongClickListener {
            if (!ShelfMainVM.isEditMode) {
                mActionListener?.enterEditMode(mData?.bookId)
            }
            true
        }
    }

    override fun bindData(data: ShelfBookInfo?) {
        super.bindData(data)
        // With null data the views keep whatever the previous book set.
        data ?: return
        mViewBinding.ivBookCover.loadRoundImg(data.coverWap, 4, R.drawable.dz_default_book_shelf)
        mViewBinding.tvBookName.text = data.bookName
        // The first matching case wins, so a finished book shows 已读完 whatever its chapter or
        // percent values are.
        mViewBinding.tvProgress.text = when {
            data.isReadToEnd -> "已读完"
            // The index is shown plus one: chapterIndex 4 shows 读到第5章. An index of 0 falls through
            // to the percent check.
            data.chapterIndex != null && data.chapterIndex > 0 -> "读到第${data.chapterIndex + 1}章"
            // An empty or "0" percent gives 未读. A value of "37" gives 已读37%, and this also applies
            // to a book at chapter index 0.
            !data.readPercent.isNullOrEmpty() && data.readPercent != "0" -> "已读${data.readPercent}%"
            else -> "未读"
        }
        // The selector shows only for books flagged isEditBook; its checked state always follows
        // isSelected, even while hidden.
        mViewBinding.ivSelector.visibility = if (data.isEditBook) VISIBLE else GONE
        mViewBinding.ivSelector.isSelected = data.isSelected
    }
}
