/*
 * Shows the catalog as a horizontal strip of sub-chapter tabs above a vertical chapter list, and
 * keeps the two in step in both directions. Observers on VideoDetailVM fill both views. The view
 * model is looked up in initData and must be set before initView runs, since setupTopTabs calls
 * it. A tab click writes indexLiveData, and its observer scrolls the list to index times
 * spacingPx. A list scroll adds dy to scrollOffset and maps that offset back to a tab index.
 */
package com.dz.business.detail.ui.fragment

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.detail.intent.VideoDetailSceneEnum
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.utils.ViewModelUtil
import com.dz.business.base.video_feed.data.CatalogChapterInfo
import com.dz.business.detail.data.Rep1304
import com.dz.business.detail.data.VideoSubChapter
import com.dz.business.detail.databinding.DetailFragmentVideoDetailCatalogBinding
import com.dz.business.detail.ui.component.CatalogItemComp
import com.dz.business.detail.ui.component.CatalogTabComp
import com.dz.business.detail.ui.view.CenterLayoutManager
import com.dz.business.detail.vm.VideoDetailVM
import com.dz.foundation.ui.view.recycler.RecyclerCell
import kotlin.math.roundToInt
import scene.CatalogScene

/**
 * @Description: 目录页
 */
class VideoDetailCatalogFragment :
    BaseFragment<DetailFragmentVideoDetailCatalogBinding, VideoDetailVM>() {

    companion object {
        const val PARAM_UID = "param_uid"
    }

    private var chapterData: Rep1304? = null
    private lateinit var centerLayoutManager: CenterLayoutManager
    /**
     * Running sum of every dy from onScrolled, used as the list's vertical offset in pixels;
     * scroll targets become scrollBy deltas against it.
     */
    private var scrollOffset = 0
    /**
     * Last applied tab index, so the tabs are refreshed only when the recomputed index differs.
     */
    private var selectedIndex = 0
    // Set after a programmatic scroll so the next scroll event does not re-sync the tabs
    private var ignoreScroll = false
    override fun initView() {
        setupTopTabs()
    }

    private fun setupTopTabs() {
        // Without item animators, in-place updates and full refreshes don't animate.
        mViewBinding.rvTopTab.itemAnimator = null
        mViewBinding.drv.itemAnimator = null
        centerLayoutManager = CenterLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mViewBinding.rvTopTab.layoutManager = centerLayoutManager
        // Seeds the view model with the intent's chapter index and the snapshot's chapters, or an
        // empty list when there is no snapshot; the observers then receive the results.
        vm.updateChapters(NullSafeUtil.toIntOrZero(vm.intent?.currentChapterIndex),
            chapterData?.chapterList ?: arrayListOf())
    }

    private fun isAtBottom(): Boolean {
        // Also true when the content fits without scrolling.
        return !mViewBinding.drv.canScrollVertically(1)
    }

    fun setListBottomPadding(padding: Int) {
        mViewBinding.drv.setPadding(0, 0, 0, padding)
    }

    private fun scrollTabTo(position: Int) {
        centerLayoutManager.smoothScrollToPosition(
            mViewBinding.rvTopTab,
            RecyclerView.State(),
            position,
        )
    }

    override fun onTabClick() {
        super.onTabClick()
        vm.trackClick(NullSafeUtil.nullToEmpty(getTabTitle()))
    }

    override fun initListener() {
        mViewBinding.drv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                syncSelectionToScroll(dy)
            }
        })
    }

    private fun syncSelectionToScroll(dy: Int) {
        // The offset is added before the ignore check, so a suppressed event still keeps
        // scrollOffset in step with the list.
        scrollOffset += dy
        if (ignoreScroll) {
            ignoreScroll = false
            return
        }
        if (vm.spacingPx == 0) return
        // For example, with spacingPx 300 and scrollOffset 740, 740/300 is about 2.47, which
        // rounds to tab 2.
        var newIndex = (scrollOffset.toFloat() / vm.spacingPx).roundToInt()
        // When subChapters has more than one entry, the bottom check below replaces this 1 with
        // the last index.
        if ((vm.chapters?.size ?: 0) < 60 && isAtBottom()) {
            newIndex = 1
        }
        val subChapters = vm.subChapters
        if (subChapters.size > 1) {
            if (newIndex >= subChapters.size || isAtBottom()) {
                newIndex = subChapters.size - 1
            }
        }
        if (selectedIndex != newIndex) {
            // Flags only the entry at newIndex as default and clears the rest before the strip is
            // redrawn.
            subChapters.forEachIndexed { index, chapter ->
                chapter.isDefault = if (index == newIndex) 1 else 0
            }
            selectedIndex = newIndex
            refreshTopTabs(subChapters)
        }
    }

    override fun initData() {
        setTabTitle("选集")
        arguments?.let {
            // Same arguments key and activity scope as VideoDetailIntroFragment; a missing uid is
            // looked up as an empty string.
            setVM(ViewModelUtil.getViewModel(requireActivity(), it.getString(PARAM_UID, ""), VideoDetailVM::class.java))
            chapterData = vm.detailLiveData.getOrNull() as Rep1304?
        }
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)
        vm.subChaptersLiveData.observe(owner) { setupChapterTabs(it) }
        vm.chaptersLiveData.observe(owner) { setupChapterList(it) }
        vm.indexLiveData.observe(owner) { onTabIndexChanged(it) }
    }

    private fun setupChapterTabs(chapters: List<VideoSubChapter>) {
        // Cells are rebuilt when the count changes and updated in place from position 0 when it
        // matches; setupChapterList follows the same rule.
        if (mViewBinding.rvTopTab.getAllCells().isNullOrEmpty()) {
            mViewBinding.rvTopTab.addCells(createTabCells(chapters))
        } else {
            if (mViewBinding.rvTopTab.getAllCells().size != chapters.size) {
                mViewBinding.rvTopTab.removeAllCells()
                mViewBinding.rvTopTab.addCells(createTabCells(chapters))
            } else {
                mViewBinding.rvTopTab.updateCells(0, chapters)
            }
        }
    }

    private fun setupChapterList(items: List<CatalogChapterInfo>) {
        if (mViewBinding.drv.getAllCells().isNullOrEmpty()) {
            mViewBinding.drv.addCells(createCatalogCells(items))
        } else {
            if (mViewBinding.drv.getAllCells().size != items.size) {
                mViewBinding.drv.removeAllCells()
                mViewBinding.drv.addCells(createCatalogCells(items))
            } else {
                mViewBinding.drv.updateCells(0, items)
            }
        }
        // Integer division, so currentIndex 14 gives 2.
        val initialIndex = vm.currentIndex / 6
        selectedIndex = initialIndex
        // Posted so the scroll runs after this update. The delta against scrollOffset turns an
        // absolute target into a relative scroll: thumbSizePx 200, initialIndex 2 and scrollOffset
        // 100 give a scroll of 300.
        mViewBinding.drv.post {
            val offset = vm.thumbSizePx * initialIndex
            mViewBinding.drv.scrollBy(
                0,
                (offset - scrollOffset).roundToInt()
            )
        }
    }


    /**
     * ignoreScroll is set before scrollBy so that the next onScrolled only updates scrollOffset.
     * For example, spacingPx 300, index 3 and scrollOffset 450 scroll the list by 450.
     */
    private fun onTabIndexChanged(index: Int) {
        scrollTabTo(index)
        ignoreScroll = true
        selectedIndex = index
        val targetOffset = vm.spacingPx * selectedIndex
        val visibleDy = targetOffset - scrollOffset
        mViewBinding.drv.scrollBy(0, visibleDy)
    }

    private fun refreshTopTabs(chapters: List<VideoSubChapter>) {
        // Expects chapters to have at least as many entries as there are tab cells; the flagged
        // tab is scrolled into view.
        mViewBinding.rvTopTab.getAllCells().forEachIndexed { ix, cell ->
            cell.setViewData(chapters[ix])
            if (chapters[ix].isDefault == 1) {
                scrollTabTo(ix)
            }
        }
        mViewBinding.rvTopTab.notifyDataSetChanged()
    }

    private fun createTabCells(chapters: List<VideoSubChapter>): List<RecyclerCell<VideoSubChapter>> {
        return chapters.map { chapter ->
            RecyclerCell<VideoSubChapter>().apply {
                setViewClass(CatalogTabComp::class.java)
                setViewData(chapter)
                setActionListener(object : CatalogTabComp.ActionListener {
                    override fun onItemClick(chapter: VideoSubChapter) {
                        // The click goes through indexLiveData so that onTabIndexChanged does the
                        // scrolling; setValue must be called on the main thread.
                        vm.indexLiveData.setValue(chapter.position)
                    }

                })
            }
        }
    }

    fun reloadChapters() {
        // Reads refreshLiveData instead of detailLiveData and keeps vm.currentIndex; the rebuilt
        // tabs and list arrive through the same observers.
        chapterData = vm.refreshLiveData.getOrNull() as Rep1304?
        this.vm.updateChapters(
            this.vm.currentIndex,
            chapterData?.chapterList ?: arrayListOf()
        )
    }

    private fun createCatalogCells(items: List<CatalogChapterInfo>): List<RecyclerCell<CatalogChapterInfo>> {
        // A null intent or any other source scene maps to CatalogScene.Default.
        val scene = when (vm.intent?.sourceScene) {
            VideoDetailSceneEnum.HOME -> CatalogScene.Home
            VideoDetailSceneEnum.VIDEO_CATALOG -> CatalogScene.Detail
            else -> CatalogScene.Default
        }
        return items.map {
            // Sets the scene on the caller's item objects themselves.
            it.apply {
                this.scene = scene
            }
            RecyclerCell<CatalogChapterInfo>().apply {
                setViewClass(CatalogItemComp::class.java)
                setViewData(it)
            }
        }
    }
}
