package com.dz.business.styles.style2.shelf

import android.app.Activity
import android.content.Context
import android.view.View
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.data.BookEmptyBean
import com.dz.business.shelf.data.RecBooksVo
import com.dz.business.shelf.ui.component.BookCoverView2
import com.dz.business.shelf.ui.component.ShelfEditPanelComp
import com.dz.business.shelf.ui.component.ShelfPendantComp
import com.dz.business.shelf.ui.page.ShelfBaseFragment
import com.dz.business.shelf.ui.page.ShelfPageView
import com.dz.business.shelf.vm.ShelfVM
import com.dz.business.styles.style2.databinding.Style2ShelfFragmentBinding
import com.dz.business.styles.style2.shelf.component.ShelfAddBookItemGridCompStyle2
import com.dz.business.styles.style2.shelf.component.ShelfBannerCompStyle2
import com.dz.business.styles.style2.shelf.component.ShelfBookItemGridCompStyle2
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import shelf.ShelfItemDecoration

/**
 * Grid shelf with three columns: book and space items take one span each, and the banner takes all
 * three.
 */
open class ShelfFragmentStyle2 : ShelfBaseFragment<Style2ShelfFragmentBinding, ShelfVM>() {
    override fun createShelfUi(): ShelfPageView = GridShelfPageView()

    inner class GridShelfPageView : ShelfPageView {
        override val rootView: View get() = mViewBinding.root
        override val recyclerView: DzRecyclerView get() = mViewBinding.drv
        override val refreshLayout: DzSmartRefreshLayout? get() = mViewBinding.refreshLayout
        override val editPanel: ShelfEditPanelComp get() = mViewBinding.bottomLayout

        // Activity and context come from the shared defaults. This style has no content, pendant
        // or header view, so those return null.
        override val activity: Activity? get() = ShelfPageView.ShelfPageDefaults.getActivity(this)

        override val context: Context? get() = ShelfPageView.ShelfPageDefaults.getContext(this)

        override val contentView: View? get() = null

        override val pendantView: ShelfPendantComp? get() = null

        override val headerView: View? get() = null

        override fun buildTopItem(): RecyclerCell<*> {
            // This style has no header view, so the top item comes from noHeader.
            return ShelfPageView.ShelfPageDefaults.noHeader(this)
        }

        override fun buildEmptyItem(bean: BookEmptyBean): RecyclerCell<BookEmptyBean> {
            return ShelfPageView.ShelfPageDefaults.buildEmptyItem(this, bean)
        }

        override fun buildRecommendItems(
            recBooks: RecBooksVo,
            listener: BookCoverView2.Listener?
        ): MutableList<RecyclerCell<*>> {
            return ShelfPageView.ShelfPageDefaults.recommendItems(this, recBooks, listener)
        }

        // The add-book cell fills one column and gets count as its data.
        override fun buildSpaceItem(count: Int): RecyclerCell<Int> {
            return RecyclerCell<Int>().apply {
                setViewClass(ShelfAddBookItemGridCompStyle2::class.java)
                setViewData(count)
                setSpanSize(1)
            }
        }

        // Not an override, and book may be null. buildBookItems is the caller that passes each
        // shelf book here.
        fun buildBookItem(
            book: ShelfBookInfo?,
            listener: BookCoverView2.Listener?
        ): RecyclerCell<ShelfBookInfo> {
            return RecyclerCell<ShelfBookInfo>().apply {
                setViewClass(ShelfBookItemGridCompStyle2::class.java)
                setViewData(book)
                setActionListener(listener)
                setSpanSize(1)
            }
        }

        // Span 3 makes the banner fill a whole row of the three-column grid.
        override fun buildBannerItem(banners: List<Banner>?): RecyclerCell<List<Banner>> {
            return RecyclerCell<List<Banner>>().apply {
                setViewClass(ShelfBannerCompStyle2::class.java)
                setViewData(banners)
                setSpanSize(3)
            }
        }

        override fun buildBookItems(
            data: MutableList<ShelfBookInfo>,
            bookCount: Int,
            actionListener: BookCoverView2.Listener
        ): MutableList<RecyclerCell<ShelfBookInfo>> {
            val list = mutableListOf<RecyclerCell<ShelfBookInfo>>()
            // Every book in data gets the same bookCount, not its own index.
            data.forEach { book ->
                book.setFirstBookItemPos(bookCount)
                list.add(buildBookItem(book, actionListener))
            }
            return list
        }

        override fun buildBookListItems(
            books: MutableList<ShelfBookInfo>,
            bookCount: Int,
            listener: BookCoverView2.Listener?
        ): MutableList<RecyclerCell<*>> {
            return ShelfPageView.ShelfPageDefaults.buildAllBookItems(
                this,
                books,
                bookCount,
                listener
            )
        }

        override fun buildBookItemsWithTitle(
            books: MutableList<ShelfBookInfo>,
            tag: String,
            bookCount: Int,
            listener: BookCoverView2.Listener?
        ): MutableList<RecyclerCell<*>> {
            return ShelfPageView.ShelfPageDefaults.bookItemsWithTitle(
                this,
                books,
                tag,
                bookCount,
                listener
            )
        }
    }

    /**
     * With the item animator set to null, list updates are drawn without change animations.
     */
    override fun initView() {
        super.initView()
        //禁止动画
        getShelfUi().recyclerView.setItemAnimator(null)

        //屏幕宽度减去三列书籍的宽度
        val space = ScreenUtils.getScreenWidth() - DimenUtils.dp2px(96) * 3
        // Example: a 1080px screen at density 3 gives 96dp = 288px, so space = 1080 - 864 = 216px.
        // A screen narrower than 288dp makes the value negative.
        getShelfUi().recyclerView
            .addItemDecoration(ShelfItemDecoration(space, 3))
    }

    override fun initListener() {
        super.initListener()
        // The exit and delete buttons of the edit panel are bound here, after the base listeners.
        mViewBinding.bottomLayout.mViewBinding.let {
            it.tvExitEdit.clickAction { onClickEdit() }
            it.tvDelete.clickAction { onClickDeleteBook() }
        }
    }
}
