/*
 * Drives the shelf's close-book animation after the user returns from the reader. ensureCoverView
 * lazily adds an initially invisible BookCoverView over the activity's decor view, and
 * removeCoverView detaches it. playCloseBookAnimation picks a cover bitmap and a target position
 * and passes them to that view's initCloseBook, so ensureCoverView must run first or the call is
 * skipped. The closing flag becomes true when an animation starts and changes again only through
 * setClosing.
 */
package com.dz.business.shelf.presenter

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.reader.data.ExitReaderAnimationInfo
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.shelf.ui.bookview.BookCoverView
import com.dz.business.shelf.ui.component.BookCoverView2
import com.dz.business.shelf.ui.page.ShelfPageView
import com.dz.business.shelf.vm.ShelfVM
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.BitmapUtils
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import mainservice.MainService

public class BookClosePresenter(mViewModel: ShelfVM, shelfUI: ShelfPageView) :
  ShelfBasePresenter(mViewModel, shelfUI) {

  private var closing: Boolean = false

  private var coverView: BookCoverView? = null

  public fun ensureCoverView() {
    if (coverView == null) {
      coverView = BookCoverView(shelfUI.getContext()).apply {
        visibility = View.INVISIBLE // 初始不可见
      }
      // -1 is MATCH_PARENT for both width and height, so the overlay spans the whole decor view.
      val params = FrameLayout.LayoutParams(-1, -1)
      shelfUI.getActivity()?.let {
        (it.window.decorView as FrameLayout).addView(coverView, params)
      }
    }
  }

  public fun findCoverAt(pos: Int): ImageView? {
    // findViewByPosition only finds a child that is currently laid out, so positions off screen
    // give null.
    val layoutManager: RecyclerView.LayoutManager? = shelfUI.getRecyclerView().getLayoutManager()
    val view: View? = layoutManager?.findViewByPosition(pos)
    if (view is BookCoverView2) {
      return view.getBookCoverView()
    }
    return null
  }

  public fun removeCoverView() {
    if (coverView != null) {
      shelfUI.getActivity()?.let {
        (it.window.decorView as FrameLayout).removeView(coverView)
      }
      coverView = null
    }
  }

  public fun isClosing(): Boolean {
    return closing
  }

  public fun setClosing(close: Boolean) {
    this.closing = close
  }

  public fun playCloseBookAnimation(info: ExitReaderAnimationInfo?) {
    if (info != null) {
      val topActivity: Activity? = ActivityStack.topActivity()
      // The animation runs only when the main activity is on top, a background bitmap exists and
      // the book id is non-empty. Otherwise nothing happens and closing is left unchanged.
      if (topActivity?.getLocalClassName() == MainService.get()?.getMainActivityName() && info.bgBitmap != null && !info.bookId.isNullOrEmpty()) {
        setClosing(true)
        val closeWidth: Float =
          DimenUtils.dp(96f)
        val closeHeight: Float =
          DimenUtils.dp(127f)

        // 封面书图 (优先级: 来自阅读器 > mViewModel保存的 > 查找位置书架中存在的 )
        var coverBitmap: Bitmap? = null
        if (info.coverBitmap != null) {
          coverBitmap = info.coverBitmap
          Logger.i(
            "closeBookAnimation",
            "封面bitmap来自阅读器 "
          )
        }
        // The view model's saved bitmap is used only when its pageFlag equals the book id.
        if (coverBitmap == null && mViewModel.pageFlag == info.bookId) {
          Logger.i(
            "closeBookAnimation",
            "封面bitmap来自mViewModel保存 "
          )
          coverBitmap = mViewModel.coverBitmap
        }

        // 查找位置
        val list = shelfUI.getRecyclerView().getAllCells()
        var coverImageView: ImageView? = null
        // The loop scans every cell and uses the cell index as the layout position. If the book
        // appears twice, coverImageView ends at the last match, while coverBitmap keeps the first
        // one taken.
        list.forEachIndexed { index, recyclerCell ->
          val bookInfo = recyclerCell.getViewData()
          if (bookInfo is ShelfBookInfo && bookInfo.bookId == info.bookId) {
            coverImageView = findCoverAt(index)
            if (coverBitmap == null && coverImageView != null) {
              Logger.i(
                "closeBookAnimation",
                "封面bitmap来自查找位置 "
              )
              coverBitmap = BitmapUtils.toBitmap(coverImageView?.drawable)
            }
          }
        }

        // A book already on the shelf animates toward mViewModel.location. Otherwise the on-screen
        // cover's window position is used, and if that cover isn't found, initCloseBook is never
        // called while closing stays true.
        if (info.isBookAddToShelf == true) {
          Logger.i("closeBookAnimation", "已加入书架 ")
          coverView?.initCloseBook(
            coverBitmap,
            info.bgBitmap,
            closeWidth,
            closeHeight,
            mViewModel.location
          )
        }
        else {
          Logger.i("closeBookAnimation", "未加入书架")
          coverImageView?.let {
            val location = IntArray(2)
            it.getLocationInWindow(location)
            coverView?.initCloseBook(
              coverBitmap,
              info.bgBitmap,
              closeWidth,
              closeHeight,
              location
            )
          }
        }
      }
    }
  }

}
