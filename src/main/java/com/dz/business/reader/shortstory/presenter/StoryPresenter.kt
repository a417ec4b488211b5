/*
 * Each time the view model publishes a story config, this starts a new short-story session over
 * the config's contents, unless the current session already holds this book. Moving between
 * stories of one list therefore keeps one session. Each shown page then makes the book being read
 * the session's current story.
 */
package com.dz.business.reader.shortstory.presenter

import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.presenter.BasePresenter
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM
import reader.xo.base.PageAction
import reader.xo.base.PageInfo

/**
 * 短篇阅读：打开短篇时按书籍打开配置里的合集开始短篇会话（上一篇/下一篇按合集的顺序）；
 * 页面展示时，把短篇会话的当前篇定位到正在读的这本。
 */
class StoryPresenter(
    activity: ReaderActivity,
    viewModel: ReaderVM,
    viewBinding: ReaderActivityBinding,
) : BasePresenter(activity, viewModel, viewBinding) {

    init {
        // Observing with the activity as owner ties updates to its lifecycle. A null config or
        // null contents returns without touching the session.
        viewModel.getStoryConfigLiveData().observe(activity) { config ->
            val stories = config?.contents ?: return@observe
            // a session that holds this story goes on: onPageShow makes it the current one
            if (ShortStoryPresenter.getSession()?.contains(viewModel.getBookId()) != true) {
                // The route source is stored in the session so that isExitAllowed can later
                // compare it.
                ShortStoryPresenter.start(stories, viewModel.getBookId(), viewModel.getBookRouteSource())
            }
        }
    }

    fun onPageShow(pageInfos: List<PageInfo>, pageAction: PageAction) {
        // An empty page list leaves the session's current story as it was.
        if (pageInfos.isEmpty()) return
        ShortStoryPresenter.getSession()?.setCurrentBookId(viewModel.getBookId())
    }
}
