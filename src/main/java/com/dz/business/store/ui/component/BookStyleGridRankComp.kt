/*
 * Shows a store column as one horizontal row of book cells, with an optional tab bar of ranking
 * tags above it. bindData picks the path: with no tags it shows the column's bundled items
 * directly or an empty state; with tags it builds the tab bar in setRankTag, chooses a current
 * tag, caches the bundled items and asks ColumnRankCompVM for data. Results come back through the
 * statusCallback and rankListCallback set in initListener, which feed the status view and
 * setBookList. Those callbacks only attach if initData has already created the view model. Touch
 * interception settles horizontal versus vertical swipes with the parent.
 */
package com.dz.business.store.ui.component

import navigator.CommonNavigatorAdapter
import navigator.IPagerIndicator
import navigator.IPagerTitleView
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import bean.StoreColumnData
import com.dz.business.base.ui.component.status.StatusConfig
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.RankTagVo
import com.dz.business.store.databinding.StoreBookStyleGridRankCompBinding
import com.dz.business.store.view.StoreRankCategoryTagView
import com.dz.business.store.vm.ColumnRankCompVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.ExposeTracker
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.track.impl.applyTrackProperties
import viewmodel.ComponentVMProvider

class BookStyleGridRankComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<StoreBookStyleGridRankCompBinding, StoreColumnData>(
    context,
    attrs,
    defStyleAttr
) {


    private var viewModel: ColumnRankCompVM? = null

    private var exposeHelper: ExposeTracker? = null

    /**
     * This list and cachedDataId together are the key setBookList uses to skip rebuilding
     * identical content.
     */
    private var bookList: List<ColumnItem>? = null
    
    private var cachedDataId: Int? = null


    /**
     * These hold the ACTION_DOWN position, which later MOVE events measure against.
     */
    private var startX = 0f
    private var startY = 0f


    /**
     * This only tells the parent whether it may intercept. The component's own interception is
     * left to super, so children still get the gesture.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                // 对于down事件，通知父控件不要拦截当前事件的所有子View事件响应
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // The parent is blocked while dx > dy * 0.5. For example, dx=30 and dy=50 gives 30
                // > 25, so the row keeps the swipe; dx=20 and dy=50 lets the parent scroll
                // vertically.
                val dx = Math.abs(event.x - startX)
                val dy = Math.abs(event.y - startY)
                // 根据角度判断 值越大，角度越小
                parent.requestDisallowInterceptTouchEvent(dx > dy * 0.5)
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Clearing the flag at the end of a gesture stops the block from leaking into the
                // next gesture.
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun initData() {
        viewModel = ComponentVMProvider.get(this, ColumnRankCompVM::class.java)
        exposeHelper = ExposeTracker()
        
        // 滑动停止后让条目左侧对齐
        val snapHelper = StartSnapHelper()
        // StartSnapHelper, defined below, snaps the nearest cell to the left edge rather than the
        // centre.
        snapHelper.attachToRecyclerView(mViewBinding.rv)
    }

    override fun initListener() {
        viewModel?.statusCallback = {
            mViewBinding.compStatus.bindData(it)
        }
        viewModel?.rankListCallback = {
            setBookList(it)
        }
    }

    override fun initView() {
        // With no item animator, removeAllCells/addCells swaps in setBookList happen without
        // change animations.
        mViewBinding.rv.itemAnimator = null
        mViewBinding.rv.isNestedScrollingEnabled = false
        mViewBinding.rv.setItemViewCacheSize(3)
        mViewBinding.rv.setFlingVelocityXScale(0.1f)

    }

    /**
     * Exposure tracking and recycler lookups are all delegated to RecyclerItemHelper, with this
     * component as the item.
     */
    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun getRecyclerView() = RecyclerItemHelper.findRecyclerView(this)

    override fun getNestRecyclerView(itemView: View) =
        RecyclerItemHelper.findNestRecyclerView(this, itemView)

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun onExpose(isOut: Boolean) {
        RecyclerItemHelper.onExpose(this, isOut)
    }

    override fun nestExpose(expose: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, expose)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemHelper.findItemPosition(this)
    }

    override fun getRecyclerCell() = RecyclerItemHelper.findRecyclerCell(this)


    /**
     * The view model is updated first (sourceNode only when present, then tabId and rankType), so
     * later tag requests use this column's identity.
     */
    override fun bindData(data: StoreColumnData?) {
        super.bindData(data)
        data?.let {
            val source = it.columnItem.sourceNode
            source?.let {
                viewModel?.sourceNode = it
            }
            viewModel?.tabId = it.tabId
            //设置类型
            viewModel?.rankType = it.columnItem.id
            //设置榜单
            val rankTag = it.columnItem.rankTag
            if (rankTag.isNullOrEmpty()) {
                // INVISIBLE still reserves the tab bar's height, unlike GONE.
                mViewBinding.tabBar.visibility = View.INVISIBLE
                
                val items = it.columnItem.items
                if (items.isNullOrEmpty()) {
                    // With no tags and no items, only the empty-state status is shown. The list is
                    // not cleared, so earlier cells remain.
                    mViewBinding.compStatus.bindData(
                        StatusConfig()
                            .setStatus(1)
                            .setLayoutMode(1)
                            .setImageRes(80)
                            .setIconOverride(StatusConfig.emptyIcon)
                            .setMessage("暂无内容")
                    )
                }else{
                    mViewBinding.compStatus.bindData(StatusConfig().setStatus(4))
                    setBookList(items)
                }
            } else {//有tab
                mViewBinding.tabBar.visibility = VISIBLE
                setRankTag(rankTag)
            }
        }
    }

    /**
     * 对应设置rank的布局
     */
    private fun setBookList(items: List<ColumnItem>?) {
        // List == is structural. Rebinding an equal list with unchanged rankShow does nothing, but
        // the same list with rankShow changed from 1 to 2 is rebuilt.
        if (bookList == items && cachedDataId == mData?.rankShow) return
        // Null or empty results are ignored, which keeps the previously shown cells.
        if (items.isNullOrEmpty()) return
        bookList = items
        cachedDataId = mData?.rankShow
        mViewBinding.rv.removeAllCells()

        val cells = mutableListOf<RecyclerCell<ColumnItem>>()
        for (item in items) {
            val cell = RecyclerCell<ColumnItem>()
            cell.setViewClass(BookStyleSingle5Comp::class.java)
            // Each item is stamped with the view model's current tag name, id and index plus the
            // list size, so the cells carry the tag selected at build time.
            item.sTagName = viewModel?.sortType
            item.sTagId = viewModel?.columnId
            item.sTagPos = viewModel?.rankTitle
            item.outItemCount = items.size
            item.rankShow = mData?.rankShow
            cell.setViewData(item)
            cells.add(cell)
        }
        mViewBinding.rv.addCells(cells)
        // Exposure runs after the cells are added so the newly visible items can be reported.
        exposeHelper?.expose(mViewBinding.rv)
    }



    /**
     * 对应设置tab
     */
    private fun setRankTag(rankTag: List<RankTagVo>) {
        // A new navigator and adapter are built on every call, so the tab views are recreated from
        // the given list.
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isFollowTouch = false
        commonNavigator.setEnablePivotScroll(true)
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DimenUtils.dp2px(26))
        lp.rightMargin = DimenUtils.dp2px(8)
        lp.gravity = Gravity.CENTER
        commonNavigator.setTabLayoutParams(lp)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return rankTag.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val rankView = StoreRankCategoryTagView(context).apply {
                    applyTrackProperties()
                }
                rankView.setText(rankTag[index].tagName)
                rankView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dp2pxFloat(13f))
                // A click selects the tab, stores its id, name and index in the view model and
                // requests that ranking. It then scrolls to the start, because the new list
                // replaces the old one through rankListCallback.
                registerClickAction(rankView) {
                    mViewBinding.tabBar.onPageSelected(index)
                    viewModel?.columnId = rankTag[index].tagId
                    viewModel?.sortType = rankTag[index].tagName
                    viewModel?.rankTitle = index.toString()
                    viewModel?.requestRankData()
                    mViewBinding.rv.scrollToPosition(0)
                    val sourceNode = mData?.columnItem?.sourceNode
                    // The clicked view is tagged with the column's source-node channel and column
                    // fields before tracking.
                    it.applyTrackProperties(
                        channelId = sourceNode?.channelId,
                        channelName = sourceNode?.channelName,
                        columnId = sourceNode?.columnId,
                        columnName = sourceNode?.columnName,
                        elementContent = "切换排行榜标签"
                    )
                }
                return rankView
            }
        })
        mViewBinding.tabBar.setNavigator(commonNavigator)
        
        val titleContainer = commonNavigator.titleContainer
        // The 12dp side padding combined with clipToPadding=false lets tabs scroll through the
        // padded area instead of being clipped at it.
        titleContainer.setPadding(DimenUtils.dp2px(12), 0, DimenUtils.dp2px(12), 0)
        titleContainer.clipToPadding = false
        
        if (rankTag.isNotEmpty()) {
            mViewBinding.tabBar.visibility = VISIBLE
            // 找到和当前标签一样的标签
            var currentTagSamePostion = -1
            // This keeps the tag already held in the view model. For example, if columnId is "b"
            // and the tags are [a, b, c], index 1 is chosen and rankTitle becomes "1". If no tag
            // matches, the code falls back to the first tag.
            for ((index, tag) in rankTag.withIndex()) {
                if (viewModel?.columnId == tag.tagId) {
                    currentTagSamePostion = index
                    break
                }
            }
            viewModel?.rankTitle = currentTagSamePostion.toString()
            if (currentTagSamePostion == -1) {
                viewModel?.columnId = rankTag[0].tagId
                viewModel?.sortType = rankTag[0].tagName
                viewModel?.rankTitle ="0"
                Logger.log("新rank数据","没有找到相同标签，定位到第一个标签")
                currentTagSamePostion = 0
            }
            //放置当前的数据
            val items = mData?.columnItem?.items
            // The bundled items are cached under "columnId:firstTagId", for example "7:x" for
            // column 7 whose first tag is x. The key always uses the first tag, whichever tag is
            // currently selected.
            if (!items.isNullOrEmpty()){
                mData?.columnItem?.let {
                    viewModel?.putCache("${it.id}:${rankTag[0].tagId}",
                        mData?.columnItem?.items)

                }
            }
            // A request is always made here. Its result arrives asynchronously through
            // rankListCallback, not as a return value.
            viewModel?.requestRankData()
            mViewBinding.rv.scrollToPosition(0)

            // This highlights the chosen tab after the request starts. The call does not itself
            // trigger a click.
            mViewBinding.tabBar.onPageSelected(currentTagSamePostion)

        } else {
            mViewBinding.tabBar.visibility = GONE
        }
    }

    class StartSnapHelper : LinearSnapHelper() {
        /**
         * Only horizontal snapping is done: the x distance is the target's left edge minus the
         * layout padding. A cell at left=40 with 12px padding scrolls 28px, and y stays 0.
         */
        override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
            val out = IntArray(2)
            val paddingLeft = layoutManager.paddingLeft
            out[0] = targetView.left - paddingLeft
            out[1] = 0
            return out
        }
    }

    /**
     * 获取当前显示的标签ID
     */
    fun getCurrentTagId(): String? {
        // This returns the tag id last stored in the view model by a click or by setRankTag, or
        // null before any view model exists.
        return viewModel?.columnId
    }

    fun clearCacheData() {
        // This clears the view model's cache, including entries that setRankTag stored with
        // putCache.
        viewModel?.clearCache()
    }
}
