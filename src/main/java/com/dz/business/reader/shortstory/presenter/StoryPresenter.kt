package com.dz.business.reader.shortstory.presenter

import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.presenter.BasePresenter
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM
import reader.xo.base.PageAction
import reader.xo.base.PageInfo

/**
 * 短篇阅读：页面展示时，把短篇会话的当前篇定位到正在读的这本。
 */
class StoryPresenter(
    activity: ReaderActivity,
    viewModel: ReaderVM,
    viewBinding: ReaderActivityBinding,
) : BasePresenter(activity, viewModel, viewBinding) {

    fun onPageShow(pageInfos: List<PageInfo>, pageAction: PageAction) {
        if (pageInfos.isEmpty()) return
        ShortStoryPresenter.getSession()?.setCurrentBookId(viewModel.getBookId())
    }
}
