/*
 * Supplies the grid shelf page to ShelfBaseFragment. ShelfFragment hands the base class a
 * ShelfPageImpl, which maps this binding's views to the ShelfUI slots and wraps banners, books and
 * add-book placeholders in RecyclerCell objects. Banners get span size 3 and each book or
 * placeholder gets span size 1, matching the 3 columns passed to ShelfItemDecoration. initListener
 * sends the edit panel's exit and delete taps to the base class handlers, and initView turns off
 * item animation and adds the spacing decoration.
 */
package com.dz.business.shelf.ui.page

import android.view.View
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.databinding.ShelfEditPanelCompBinding
import com.dz.business.shelf.databinding.ShelfFragmentBinding
import com.dz.business.shelf.ui.component.ShelfAddBookItemGridComp
import com.dz.business.shelf.ui.component.ShelfBannerCompStyle0
import com.dz.business.shelf.ui.component.ShelfBookItemGridComp
import com.dz.business.shelf.ui.component.ShelfEditPanelComp
import com.dz.business.shelf.ui.component.ShelfPendantComp
import com.dz.business.shelf.ui.component.BookCoverView2
import com.dz.business.shelf.vm.ShelfVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import shelf.ShelfItemDecoration

class ShelfFragment : ShelfBaseFragment<ShelfFragmentBinding, ShelfVM>() {
    /**
     * Inner class, so each getter reads the enclosing fragment's mViewBinding; the content,
     * pendant and header slots return null, so this page supplies none of them.
     */
    inner class ShelfPageImpl : ShelfUI {
        override fun getRootView(): View = mViewBinding.root
        override fun getRefreshLayout(): DzSmartRefreshLayout = mViewBinding.refreshLayout
        override fun getRecyclerView(): DzRecyclerView = mViewBinding.drv
        override fun getContentView(): View? = null
        override fun getPendantView(): ShelfPendantComp? = null
        override fun getHeaderView(): View? = null
        override fun getEditPanel(): ShelfEditPanelComp = mViewBinding.bottomLayout

        override fun buildBannerItem(bannerList: List<Banner>): RecyclerCell<List<Banner>> {
            return RecyclerCell<List<Banner>>().apply {
                setViewClass(ShelfBannerCompStyle0::class.java)
                setViewData(bannerList)
                // Span 3 against the span 1 of book cells lets one banner take a whole row of
                // three.
                setSpanSize(3)
            }
        }

        /**
         * Each book's firstBookItemPos is overwritten on the passed-in ShelfBookInfo objects
         * before wrapping, so callers see the change; input order is kept and empty data gives an
         * empty list.
         */
        override fun buildBookItems(
            data: List<ShelfBookInfo>,
            firstBookItemPos: Int,
            actionListener: BookCoverView2.Listener,
        ): List<RecyclerCell<ShelfBookInfo>> {
            val list = mutableListOf<RecyclerCell<ShelfBookInfo>>()
            data.forEach {
                it.firstBookItemPos = firstBookItemPos
                list.add(buildBookItem(it, actionListener))
            }
            return list
        }

        fun buildBookItem(
            book: ShelfBookInfo,
            actionListener: BookCoverView2.Listener
        ): RecyclerCell<ShelfBookInfo> {
            return RecyclerCell<ShelfBookInfo>().apply {
                setViewClass(ShelfBookItemGridComp::class.java)
                setViewData(book)
                setActionListener(actionListener)
                setSpanSize(1)
            }
        }

        /**
         * The placeholder cell carries its position as view data and takes one grid slot like a
         * book.
         */
        override fun buildSpaceItem(pos: Int): RecyclerCell<Int> {
            return RecyclerCell<Int>().apply {
                setViewClass(ShelfAddBookItemGridComp::class.java)
                setViewData(pos)
                setSpanSize(1)
            }
        }
    }


    /**
     * A new ShelfPageImpl is returned on each call.
     */
    override fun createShelfUi(): ShelfUI = ShelfPageImpl()

    override fun initListener() {
        super.initListener()
        val editPanelBinding =
            mViewBinding.bottomLayout.mViewBinding as ShelfEditPanelCompBinding
        editPanelBinding.tvExitEdit.registerClickAction {
            onClickEdit()
        }
        editPanelBinding.tvDelete.registerClickAction {
            onClickDeleteBook()
        }
    }

    override fun initView() {
        super.initView()
        // A null animator disables the default add, remove and change animations on the shelf
        // list.
        shelfUi.getRecyclerView().itemAnimator = null
        // The decoration gets the width left over after three 96dp covers, e.g. a 1080 px screen
        // where dp(96) yields 288 px leaves 1080 - 864 = 216 px to share among 3 columns.
        val itemDecoration = ShelfItemDecoration((ScreenUtils.getScreenWidth() - DimenUtils.dp(96) * 3), 3)
        shelfUi.getRecyclerView().addItemDecoration(itemDecoration)
    }
}
