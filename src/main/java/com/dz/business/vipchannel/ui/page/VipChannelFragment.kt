/*
 * Shows the VIP tab as a list fed by VipChannelVM. The first load starts on first visibility,
 * pull-to-refresh reloads the first page, and load-more asks for further columns only while the
 * model reports hasMore. The model pushes rows through initData, which replaces the list, and
 * moreData, which appends; both observers pass hasMore when ending the refresh state. Loading,
 * error and finish callbacks drive the model's shared status holder.
 */
package com.dz.business.vipchannel.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.vm.event.DataCallback
import com.dz.business.store.databinding.StoreChannelFragmentBinding
import com.dz.business.vipchannel.vm.VipChannelVM
import com.dz.foundation.network.requester.RequestException

/**
 * 会员 tab：会员开通卡与会员频道的栏目，下拉刷新、上拉接着加载栏目。
 */
class VipChannelFragment : BaseFragment<StoreChannelFragmentBinding, VipChannelVM>(), DataCallback {

    /**
     * Guards onVisible so the first page loads once per fragment instance, not on each return to
     * the tab.
     */
    private var loaded = false

    override fun initData() {
        mViewModel.subscribeCallback(this, this)
    }

    override fun initView() {
        mViewBinding.rv.itemAnimator = null
        mViewBinding.rv.setLinearVerticalLayoutManager()
    }

    override fun initListener() {
        mViewBinding.refreshLayout.setDzRefreshListener {
            mViewModel.loadVipChannelInfo()
        }
        mViewBinding.refreshLayout.setDzLoadMoreListener {
            if (mViewModel.hasMore) {
                mViewModel.loadMoreChannelInfo()
            } else {
                it.finishDzLoadMoreSuccess(false)
            }
        }
    }

    override fun onVisible() {
        if (!loaded) {
            loaded = true
            mViewModel.loadVipChannelInfo()
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        mViewModel.initData.observe(lifecycleOwner) { items ->
            mViewModel.items = items
            mViewBinding.rv.removeAllCells()
            mViewBinding.rv.addCells(items)
            mViewBinding.refreshLayout.finishDzRefresh(mViewModel.hasMore)
        }
        mViewModel.moreData.observe(lifecycleOwner) { items ->
            if (items.isEmpty() && !mViewModel.hasMore) {
                mViewBinding.refreshLayout.finishDzLoadMoreSuccess(false)
                return@observe
            }
            mViewBinding.rv.addCells(items)
            mViewBinding.refreshLayout.finishDzLoadMoreSuccess(mViewModel.hasMore)
        }
    }

    /** [hasData]：已有内容时在原处刷新，否则整页显示加载中 */
    override fun onLoadingChanged(hasData: Boolean) {
        if (!hasData) mViewModel.statusHolder.showDelayed().post()
    }

    override fun onError(e: RequestException, isRefresh: Boolean) {
        // Errors flagged isRefresh only close the refresh and load-more states and keep the list;
        // other errors show the error state with a retry that reloads the first page.
        if (isRefresh) {
            mViewBinding.refreshLayout.finishDzRefresh()
            mViewBinding.refreshLayout.finishDzLoadMoreFail()
        } else {
            mViewModel.statusHolder.setException(e).setActionListener { mViewModel.loadVipChannelInfo() }.post()
        }
    }

    override fun onFinish() {
        mViewModel.statusHolder.setDefault().post()
    }
}
