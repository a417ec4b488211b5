/*
 * Builds the style-2 bookshelf as a three-column grid on top of ShelfBaseFragment and ShelfVM.
 * createShelfUi supplies a GridShelfPageView, an inner class that exposes this fragment's bound
 * views and picks the component and span size for each recycler cell. It leaves the top, empty,
 * recommend and list sections to the ShelfPageView defaults. initView turns off item animation and
 * adds a decoration that spreads the leftover screen width across the three columns. initListener
 * wires the edit panel's exit and delete buttons to the base fragment's edit and delete handlers.
 */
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
import com.dz.business.styles.style2.shelf.component.ShelfBannerCompStyle2
import com.dz.business.shelf.ui.component.ShelfAddBookItemGridComp as ShelfAddBookItemGridCompStyle2
import com.dz.business.shelf.ui.component.ShelfBookItemGridComp as ShelfBookItemGridCompStyle2
import com.dz.business.shelf.databinding.ShelfEditPanelCompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import shelf.ShelfItemDecoration

open class ShelfFragmentStyle2 : ShelfBaseFragment<Style2ShelfFragmentBinding, ShelfVM>() {
    override fun createShelfUi(): ShelfPageView = GridShelfPageView()

    /**
     * Because the class is inner, it reads the enclosing fragment's mViewBinding, so each getter
     * returns a view from this fragment's binding.
     */
    inner class GridShelfPageView : ShelfPageView {
        override fun getRootView(): View = mViewBinding.root
        override fun getRecyclerView(): DzRecyclerView = mViewBinding.drv
        override fun getRefreshLayout(): DzSmartRefreshLayout = mViewBinding.refreshLayout
        override fun getEditPanel(): ShelfEditPanelComp = mViewBinding.bottomLayout

        // Here super resolves to the ShelfPageView default, not to the fragment's own getActivity,
        // because the inner class's only supertype is that interface.
        override fun getActivity(): Activity? = super.getActivity()

        override fun getContext(): Context = super.getContext()

        // Returning null means no content, pendant or header view is supplied for this layout.
        override fun getContentView(): View? = null

        override fun getPendantView(): ShelfPendantComp? = null

        override fun getHeaderView(): View? = null

        override fun buildTopItem(): RecyclerCell<*>? {
            return super.buildTopItem()
        }

        override fun buildEmptyItem(bean: BookEmptyBean): RecyclerCell<BookEmptyBean> {
            return super.buildEmptyItem(bean)
        }

        override fun recommendItems(
            recBooks: RecBooksVo,
            listener: BookCoverView2.Listener
        ): List<RecyclerCell<*>> {
            return super.recommendItems(recBooks, listener)
        }

        // Add-book cells and book cells each take span 1, while banners take span 3. This matches
        // the three columns the decoration in initView is built for, so a banner fills a whole
        // row.
        override fun buildSpaceItem(count: Int): RecyclerCell<Int> {
            return RecyclerCell<Int>().apply {
                setViewClass(ShelfAddBookItemGridCompStyle2::class.java)
                setViewData(count)
                setSpanSize(1)
            }
        }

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

        override fun buildBannerItem(banners: List<Banner>): RecyclerCell<List<Banner>> {
            return RecyclerCell<List<Banner>>().apply {
                setViewClass(ShelfBannerCompStyle2::class.java)
                setViewData(banners)
                setSpanSize(3)
            }
        }

        override fun buildBookItems(
            data: List<ShelfBookInfo>,
            bookCount: Int,
            actionListener: BookCoverView2.Listener
        ): List<RecyclerCell<ShelfBookInfo>> {
            val list = mutableListOf<RecyclerCell<ShelfBookInfo>>()
            data.forEach { book ->
                book.setFirstBookItemPos(bookCount)
                list.add(buildBookItem(book, actionListener))
            }
            return list
        }

        override fun buildBookListItems(
            books: List<ShelfBookInfo>,
            bookCount: Int,
            listener: BookCoverView2.Listener
        ): List<RecyclerCell<*>> {
            return super.buildBookListItems(
                books,
                bookCount,
                listener
            )
        }

        override fun buildBookItemsWithTitle(
            books: List<ShelfBookInfo>,
            tag: String?,
            bookCount: Int,
            listener: BookCoverView2.Listener
        ): List<RecyclerCell<*>> {
            return super.buildBookItemsWithTitle(
                books,
                tag,
                bookCount,
                listener
            )
        }
    }

    override fun initView() {
        super.initView()
        //禁止动画
        shelfUi.getRecyclerView().setItemAnimator(null)

        //屏幕宽度减去三列书籍的宽度
        val space = ScreenUtils.getScreenWidth() - DimenUtils.dp2px(96) * 3
        shelfUi.getRecyclerView()
            .addItemDecoration(ShelfItemDecoration(space, 3))
    }

    override fun initListener() {
        super.initListener()
        (mViewBinding.bottomLayout.mViewBinding as ShelfEditPanelCompBinding).let {
            it.tvExitEdit.registerClickAction { onClickEdit() }
            it.tvDelete.registerClickAction { onClickDeleteBook() }
        }
    }
}
