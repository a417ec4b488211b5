package com.dz.business.base.ui.refresh

import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Takes over load-more from the parent: the parent's own load-more is always switched off, and a
 * footer cell in the DzRecyclerView shows loading, failed, ready or no-more.
 */
class DzSmartRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SmartRefreshLayout(
    context, attrs
) {

    private var recyclerView: DzRecyclerView? = null
    private lateinit var loadEndCell: RecyclerCell<LoadEndData>
    var whenDataNotFullShowFooter: Boolean = false
    private var loadMoreListener: ((DzSmartRefreshLayout) -> Unit)? = null
    private var loadMoreEnabled = false
    private var hasMoreData = true
    /**
     * Turning this on also turns load-more on, even after setEnableLoadMore(false). Turning it off
     * removes any footer cells already in the list.
     */
    var showFooter: Boolean = true
        set(value) {
            field = value
            if (field) {
                //显示脚部，开启加载更多
                loadMoreEnabled = true
            } else {
                //不显示脚部，关闭加载更多，移除脚部cell
                loadMoreEnabled = false
                removeFooterCells()
            }
        }
    var footerBgColor: Int? = null
    var showAppBrandWhenNoMoreData = true
    var isAddFooterIng = false
    private var status: Int = ListLoadEndComp.STATUS_READY
    /**
     * Pixels before the real bottom at which load-more fires.
     */
    var preLoadOffset: Int = 0
    private val loadEndActionListener = object : ListLoadEndComp.LoadEndActionListener {
        override fun onRetry() {
            updateFooterStatus(ListLoadEndComp.STATUS_LOADING)
            loadMoreListener?.invoke(this@DzSmartRefreshLayout)
        }
    }

    /**
     * When the footer is not yet in the list, it is added. Otherwise its data is updated in place.
     * If recyclerView is null, nothing changes except that isAddFooterIng is reset.
     */
    private fun updateFooterStatus(status: Int) {
        // While an add is still pending, a repeated call with the same status is dropped. A
        // different status still goes through.
        if (isAddFooterIng && this.status == status) {
            return
        }
        isAddFooterIng = true
        this.status = status
        val index = recyclerView?.allCells?.indexOf(loadEndCell)
        if (index == -1) {
            Logger.log("DzSmartRefreshLayout", "添加状态为${status}")
            if (showFooter) {
                if (whenDataNotFullShowFooter) {
                    //内容未满一屏，直接添加
                    recyclerView?.addCell(loadEndCell.apply {
                        setViewData(
                            LoadEndData(
                                status, showAppBrandWhenNoMoreData,footerBgColor
                            )
                        )
                    })
                    isAddFooterIng = false
                } else {
                    //内容是否满一屏
                    recyclerView?.postDelayed({
                        val isFull = recyclerView?.let {
                            Logger.log(
                                "DzSmartRefreshLayout",
                                "Range  = ${it.computeVerticalScrollRange()}   Extent = ${it.computeVerticalScrollExtent()}"
                            )
                            it.computeVerticalScrollRange() - it.computeVerticalScrollExtent() > 0
                        }
                        Logger.log("DzSmartRefreshLayout", "isFull  = $isFull")
                        if (isFull == true) {
                            Logger.log("DzSmartRefreshLayout", "满屏 添加状态为${status}")
                            recyclerView?.addCell(loadEndCell.apply {
                                setViewData(
                                    LoadEndData(
                                        status, showAppBrandWhenNoMoreData,footerBgColor
                                    )
                                )
                            })
                        } else {
                            Logger.log("DzSmartRefreshLayout", "不满屏，不添加")
                        }
                        isAddFooterIng = false
                    }, 5)

                }
            }
        } else {
            Logger.log("DzSmartRefreshLayout", "更新 状态为${status}")
            //修改数据
            recyclerView?.updateCell(loadEndCell, LoadEndData(status, showAppBrandWhenNoMoreData,footerBgColor))
            recyclerView?.requestLayout()
            isAddFooterIng = false

        }

    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only DzRecyclerView content gets the bottom-reached scroll listener. Without it, every
        // footer call does nothing because recyclerView stays null.
        val content = mRefreshContent.view
        if (content is DzRecyclerView) {
            recyclerView = content
            recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    //状态为 停止滚动
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && loadMoreEnabled && hasMoreData && status != ListLoadEndComp.STATUS_LOADING) {
                        val visibleCount =
                            recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                        val totalCount = recyclerView.computeVerticalScrollRange()
                        // Example: extent 1800 plus offset 1000 gives 2800. That is at least range
                        // 3000 minus preLoadOffset 300, which is 2700, so load-more fires.
                        if (visibleCount >= totalCount - preLoadOffset) {
                            Logger.log("DzSmartRefreshLayout", "滑动到底触发加载")
                            updateFooterStatus(ListLoadEndComp.STATUS_LOADING)
                            loadMoreListener?.invoke(this@DzSmartRefreshLayout)
                        }
                    }
                }
            })
        } else if (kmv) {
            throw RuntimeException("DzSmartRefreshLayout 不支持非DzRecyclerView开启加载更多 ")
        }
        //由本类接管加载更多，关闭父类的加载更多
        if (kmv) {
            loadMoreEnabled = true
            kmv = false
        } else {
            loadMoreEnabled = false
        }

        // Built after the parent's onFinishInflate, so footerBgColor and
        // showAppBrandWhenNoMoreData are read as they stand at this moment.
        loadEndCell = RecyclerCell<LoadEndData>().apply {
            setViewClass(ListLoadEndComp::class.java)
            setViewData(
                LoadEndData(
                    ListLoadEndComp.STATUS_LOADING,
                    showAppBrandWhenNoMoreData,footerBgColor
                )
            )
            // On a grid, the footer spans the full row.
            if (recyclerView?.layoutManager is GridLayoutManager) {
                //网格设置占满
                recyclerView?.let { setSpanSize(it.gridSpanCount) }
            }
            setActionListener(loadEndActionListener)
        }
    }

    fun setDzLoadMoreListener(loadListener: (DzSmartRefreshLayout) -> Unit) {
        loadMoreListener = loadListener
    }


    /**
     * Reports this class's footer status, not the parent's loading state.
     */
    override fun isLoading(): Boolean {
        return status == ListLoadEndComp.STATUS_LOADING
    }

    /**
     * A null argument ends the refresh and leaves the footer and hasMoreData untouched.
     */
    fun finishDzRefresh(hasMoreData: Boolean?) {
        if (hasMoreData != null) {
            this.hasMoreData = hasMoreData
            if (loadMoreEnabled) {
                // Removing first sends updateFooterStatus down the add path, so fullness is
                // checked again for the new content.
                removeFooterCells()
                if (hasMoreData) {
                    updateFooterStatus(ListLoadEndComp.STATUS_READY)
                } else {
                    updateFooterStatus(ListLoadEndComp.STATUS_NO_MORE)
                }
            } else {
                removeFooterCells()
            }
        }
        finishRefresh()
    }

    fun finishDzRefresh() {
        finishRefresh()
    }

    private fun removeFooterCells() {
        try {
            recyclerView?.allCells?.filter { it.viewClass == ListLoadEndComp::class.java }
                ?.takeIf { it.isNotEmpty() }?.let {
                    Logger.log("DzSmartRefreshLayout", "移除 ${it.size}个footer")
                    it.forEach { cell ->
                        recyclerView?.removeCell(cell)
                    }
                }
        } catch (e: Throwable) {
        }
    }

    override fun setEnableLoadMore(enabled: Boolean): RefreshLayout {
        //不使用父类的加载更多
        loadMoreEnabled = enabled
        // Whatever is requested, the parent always receives false. The value is kept in
        // loadMoreEnabled.
        return super.setEnableLoadMore(false)
    }

    fun finishDzLoadMoreSuccess(hasMoreData: Boolean) {
        // Removing the old footer makes the new one go through the add path and its fullness
        // check.
        removeFooterCells()
        this.hasMoreData = hasMoreData
        if (hasMoreData) {
            updateFooterStatus(ListLoadEndComp.STATUS_READY)
        } else {
            updateFooterStatus(ListLoadEndComp.STATUS_NO_MORE)
        }
    }

    fun finishDzLoadMoreFail() {
        // Reset to true so that a later scroll to the bottom can load again.
        hasMoreData = true
        // Runs after any 5 ms footer add queued earlier, so that footer is the one switched to the
        // failed state.
        recyclerView?.postDelayed({
            updateFooterStatus(ListLoadEndComp.STATUS_LOAD_FAIL)
        }, 10)

    }

    companion object {
        fun setHeaderCreator(headerCreator: DefaultRefreshHeaderCreator) {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(headerCreator)
        }

        fun setRefreshInitializer(refreshInitializer: DefaultRefreshInitializer) {
            SmartRefreshLayout.setDefaultRefreshInitializer(refreshInitializer)
        }
    }

    fun setDzRefreshListener(loadListener: (DzSmartRefreshLayout) -> Unit) {
        setOnRefreshListener {
            loadListener.invoke(this)
        }
    }
}
