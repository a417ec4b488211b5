/*
 * Shows one store channel's columns with pull-to-refresh and paged loading, and acts as its own
 * DataCallback for the view model. The first load waits until the fragment is first visible.
 * Refresh results replace the list through getRefreshItems, and load-more results are appended
 * through getLoadMoreItems. channelId must be set before the first onVisible, because every
 * request reads it.
 */
package com.dz.business.store.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.vm.event.DataCallback
import com.dz.business.store.databinding.StoreChannelFragmentBinding
import com.dz.business.store.ui.component.BookEmptyComp
import com.dz.business.store.vm.StoreChannelVM
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * 书城 tab：一个频道的栏目，下拉刷新、上拉接着加载；没有栏目时显示空状态。
 */
class StoreChannelFragment : BaseFragment<StoreChannelFragmentBinding, StoreChannelVM>(), DataCallback {

    /** 频道；空为默认频道 */
    var channelId: String = ""

    /**
     * Set on first visibility so that returning to the tab later does not reload the channel.
     */
    private var loaded = false

    override fun initData() {
        mViewModel.setChannelSource("store")
        mViewModel.subscribeCallback(this, this)
    }

    override fun initView() {
        mViewBinding.rv.itemAnimator = null
        mViewBinding.rv.setLinearVerticalLayoutManager()
    }

    override fun initListener() {
        mViewBinding.refreshLayout.setDzRefreshListener {
            mViewModel.loadChannelInfo(channelId)
        }
        mViewBinding.refreshLayout.setDzLoadMoreListener {
            // When the view model reports no more pages, the footer is closed at once and no
            // request is sent.
            if (mViewModel.hasMore()) {
                mViewModel.loadChannelMore(channelId)
            } else {
                it.finishDzLoadMoreSuccess(false)
            }
        }
    }

    override fun onVisible() {
        if (!loaded) {
            loaded = true
            mViewModel.loadChannelInfo(channelId)
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        mViewModel.getRefreshItems().observe(lifecycleOwner) { items ->
            mViewModel.setItems(items)
            mViewBinding.rv.removeAllCells()
            if (items.isEmpty()) {
                // An empty channel still shows a single BookEmptyComp cell instead of a blank
                // list.
                mViewBinding.rv.addCell(RecyclerCell<Any>(BookEmptyComp::class.java) as RecyclerCell<*>)
            } else {
                mViewBinding.rv.addCells(items)
            }
            mViewBinding.refreshLayout.finishDzRefresh(mViewModel.hasMore())
        }
        mViewModel.getLoadMoreItems().observe(lifecycleOwner) { items ->
            mViewBinding.rv.addCells(items)
            mViewBinding.refreshLayout.finishDzLoadMoreSuccess(mViewModel.hasMore())
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // 已有内容时在原处刷新，否则整页显示加载中
        if (!isLoading) mViewModel.statusHolder.showDelayed().post()
    }

    /**
     * When isRefresh is true, both the refresh and load-more indicators are closed and the list is
     * left as it is. Otherwise the full-page error gets a retry action that reloads the channel.
     */
    override fun onError(e: RequestException, isRefresh: Boolean) {
        if (isRefresh) {
            mViewBinding.refreshLayout.finishDzRefresh()
            mViewBinding.refreshLayout.finishDzLoadMoreFail()
        } else {
            mViewModel.statusHolder.setException(e).setActionListener { mViewModel.loadChannelInfo(channelId) }.post()
        }
    }

    override fun onFinish() {
        mViewModel.statusHolder.setLoading().post()
    }
}
