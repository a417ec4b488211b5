/*
 * Shows a series' detail sheet. On open it puts up a status view and asks VideoDetailVM for the
 * detail. Each arrival on detailLiveData clears the status, fills the header and builds the two
 * tab pages on the first arrival only. A shelf event elsewhere triggers a reload whose result
 * arrives on refreshLiveData; it rebinds the header and makes the episode page reload. Empty and
 * error scenes reported through the VM callback replace the content with a status view, and the
 * error one offers a retry.
 */
package com.dz.business.detail.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.ui.tabs.TagFragmentAdapter
import callback.VideoDetailCallback
import com.dz.business.base.detail.intent.VideoDetailSceneEnum
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.status.StatusConfig
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.base.vm.event.PageSceneEnum
import com.dz.business.detail.R
import com.dz.business.detail.data.Rep1304
import com.dz.business.detail.databinding.DetailDialogVideoDetailBinding
import com.dz.business.detail.ui.fragment.VideoDetailCatalogFragment
import com.dz.business.detail.ui.fragment.VideoDetailIntroFragment
import com.dz.business.detail.vm.VideoDetailVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.ImageLoader
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.TextSizeTransitionPagerTitleView
import cover.CoverInfo
import com.dz.business.shelf.RecordInsideEvents
import event.VideoFeedEvents
import navigator.CommonNavigatorAdapter
import navigator.IPagerIndicator
import navigator.IPagerTitleView
import tabbar.TabBarBinder

/**
 * 剧集详情弹窗（DetailMR.videoDetailDialog）：封面、剧名、集数与收藏，下面是"简介"、"选集"两页。
 * 两页的 fragment 用弹窗的 uiId 取同一个 VideoDetailVM，在 1304 返回后建立。
 */
class VideoDetailDialog(context: Context) :
    BaseDialogComp<DetailDialogVideoDetailBinding, VideoDetailVM>(context) {

    /**
     * The titles double as the pages' tags. Index 0 is the introduction and index 1 is the episode
     * list, and both PageAdapter and refreshLiveData's observer rely on that order.
     */
    private val tabTitles = listOf("简介", "选集")

    override fun initData() {
        dialogSetting.setBackgroundColor(ContextCompat.getColor(context, R.color.common_50_000000_60_000000))
    }

    override fun initView() {
        // The status set here stays until the first detail arrives, when the detailLiveData
        // observer binds null to clear it.
        mViewBinding.compStatus.bindData(StatusConfig().setStatus(4))
        mViewModel.loadVideoDetail()
    }

    override fun initListener() {
        mViewBinding.tvCollect.registerClickAction {
            mViewModel.toggleFavorite()
        }
        mViewBinding.tvVideoPlay.registerClickAction {
            // Without a book id in the intent, the tap does nothing and the dialog stays open.
            val bookId = mViewModel.intent?.bookId ?: return@registerClickAction
            VideoFeedMR.get().playDetail().apply {
                this.bookId = bookId
                // The play page starts at the intent's current chapter, which may be null.
                chapterId = mViewModel.intent?.currentChapterId
            }.start()
            dismiss()
        }
        mViewBinding.ivDialogUp.registerClickAction { dismiss() }
        mViewBinding.vSpar.registerClickAction { dismiss() }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Every delivery rebinds the header, but buildPages returns early once the pager has an
        // adapter, so the pages are built only on the first delivery.
        mViewModel.detailLiveData.observe(lifecycleOwner) {
            mViewBinding.compStatus.bindData(null)
            bindHeader(it)
            buildPages()
        }
        // A favourite added or removed elsewhere (or here) reloads the header and the episodes.
        mViewModel.refreshLiveData.observe(lifecycleOwner) {
            bindHeader(it)
            // Page 1 is the episode list. If its fragment has not been created yet, the as? casts
            // yield null and nothing is reloaded.
            val adapter = mViewBinding.vp.adapter as? TagFragmentAdapter<*>
            (adapter?.getFragment(1) as? VideoDetailCatalogFragment)?.reloadChapters()
        }
        mViewModel.subscribeCallback(lifecycleOwner, object : VideoDetailCallback {
            override fun onSceneChanged(sceneEnum: PageSceneEnum, value: Boolean) {
                // The scene is not checked. Any scene reporting true shows the empty status over
                // the content, and false leaves the view as it is.
                if (value) {
                    mViewBinding.compStatus.bindData(StatusConfig().setStatus(1).setMessage("暂无内容"))
                }
            }

            override fun onSceneFinished(sceneEnum: PageSceneEnum) {}

            override fun onSceneError(sceneEnum: PageSceneEnum, exception: RequestException) {
                // The retry calls loadVideoDetail with no argument, the same call initView makes.
                mViewBinding.compStatus.bindData(
                    StatusConfig().setStatus(2).setException(exception)
                        .setActionListener { mViewModel.loadVideoDetail() }
                )
            }
        })
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        VideoFeedEvents.get().dismissEvent().observe(lifecycleOwner, lifecycleTag) { dismiss() }
        RecordInsideEvents.get().videoShelfEvent.observe(lifecycleOwner, lifecycleTag) {
            // This reload passes 1, unlike initView and the retry, which call loadVideoDetail
            // without an argument.
            mViewModel.loadVideoDetail(1)
        }
    }

    private fun bindHeader(data: Rep1304) {
        mViewBinding.compCover.bindData(CoverInfo(data.coverWap, ImageLoader.ImageShape.DEFAULT, null))
        mViewBinding.tvBookName.text = data.bookName
        mViewBinding.compHint.bindData(Pair(null, data.tags))
        // The count is the size of chapterList, or 0 when the list is null. For example, 80
        // chapters show 共80集.
        mViewBinding.tvChapterNum.text = "共${data.chapterList?.size ?: 0}集"
        mViewBinding.tvFreeDesc.visibility = View.GONE
        val favorite = data.onTheShelf == 1
        // The VM's favourite flag is set from the server value on every header bind, before the
        // button text is chosen from the same value.
        mViewModel.setFavorite(favorite)
        mViewBinding.tvCollect.text = if (favorite) "已收藏" else "收藏"
        // Only a sheet opened outside the play page offers to start playing.
        val canPlay = mViewModel.intent?.sourceScene == VideoDetailSceneEnum.HOME
        mViewBinding.tvVideoPlay.visibility = if (canPlay) View.VISIBLE else View.GONE
        // The backing view copies the button's visibility, so the two show or hide together.
        mViewBinding.vVideoPlay.visibility = mViewBinding.tvVideoPlay.visibility
        if (canPlay) mViewBinding.tvVideoPlay.text = "立即播放"
    }

    private fun buildPages() {
        // Without a FragmentActivity no pages are built, and a later detail delivery tries again.
        val activity = getFragmentActivity(this) ?: return
        // The first detail delivery sets the adapter, and every later delivery returns here, so
        // the fragments are not recreated.
        if (mViewBinding.vp.adapter != null) return
        val navigator = CommonNavigator(activity)
        navigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabTitles.size

            override fun getIndicator(context: Context): IPagerIndicator? = null

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return TextSizeTransitionPagerTitleView(context).apply {
                    normalColor = ContextCompat.getColor(context, R.color.common_FF9C9C9C)
                    selectedColor = ContextCompat.getColor(context, R.color.common_FF222222)
                    text = tabTitles[index]
                    setPadding(DimenUtils.dp2px(12), 0, DimenUtils.dp2px(12), 0)
                    // A tap on a title moves the pager to that index, and the page-change callback
                    // then notifies that page's fragment.
                    registerClickAction(this) { mViewBinding.vp.currentItem = index }
                }
            }
        })
        mViewBinding.tabBar.navigator = navigator
        TabBarBinder.bind(mViewBinding.tabBar, mViewBinding.vp)
        // With the limit equal to the page count, both pages stay created once built, so switching
        // tabs does not rebuild either fragment.
        mViewBinding.vp.offscreenPageLimit = tabTitles.size
        val adapter = PageAdapter(activity)
        mViewBinding.vp.adapter = adapter
        mViewBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each page selection calls onTabClick on that page's fragment, if the adapter
                // holds one for the position.
                adapter.getFragment(position)?.onTabClick()
            }
        })
        val catalogFirst = mViewModel.intent?.sourceScene == VideoDetailSceneEnum.VIDEO_CATALOG
        // A sheet opened from the play page's episode list (VIDEO_CATALOG) starts on page 1
        // without animation. Every other scene starts on the introduction.
        mViewBinding.vp.setCurrentItem(if (catalogFirst) 1 else 0, false)
    }

    private inner class PageAdapter(activity: FragmentActivity) : TagFragmentAdapter<String>(activity, tabTitles) {
        override fun newFragment(tag: String): BaseFragment<*, *> {
            // Any tag other than the first title yields the episode fragment.
            val fragment = if (tag == tabTitles[0]) VideoDetailIntroFragment() else VideoDetailCatalogFragment()
            // Both page types receive the uiId under VideoDetailIntroFragment's key, so the
            // episode fragment has to read that same key.
            fragment.arguments = Bundle().apply { putString(VideoDetailIntroFragment.PARAM_UID, uiId) }
            return fragment
        }
    }
}
