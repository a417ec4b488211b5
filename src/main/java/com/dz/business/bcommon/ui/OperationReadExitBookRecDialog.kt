/*
 * Shows an exit-reader dialog that lists recommended books from the route intent's operation bean
 * and lets the user leave the reader, follow the bean's action, or page through the
 * recommendations. initData reads the bean, gives each recommended book its own tracking source
 * node built from the route intent's source node plus that book's data and position, and records
 * exposure. initView fills the list through nextRecommendBooks, which advances the shared
 * recommendOffset, so each later "换一换" tap continues where the previous group ended. All click
 * tracking goes through OperationManager with the same bean.
 */
package com.dz.business.bcommon.ui

import android.content.Context

import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.RecommendBookInfo
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.utils.RecyclerItemBuilder
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcomonDialogOperationReadExitBookRecBinding
import com.dz.business.bcommon.ui.comp.ReadExitBookRecComp
import com.dz.business.bcommon.vm.OperationDialogVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.ExposeTracker
import com.dz.platform.common.router.SchemeRouter
import branovia.BranoViaStack

/**
 * Exit-reader dialog with book recommendations. It shows three books at a time and can cycle
 * through them with "换一换".
 */
class OperationReadExitBookRecDialog(context: Context) : BaseDialogComp<BcomonDialogOperationReadExitBookRecBinding, OperationDialogVM>(context) {

    /**
     * Set only in initData from the route intent; every click handler checks it and skips tracking
     * or routing when it is null.
     */
    private var operationBean: OperationBean? = null
    /**
     * Created in initData and used only to re-check exposure after "换一换" replaces the list.
     */
    private var exposeHelper: ExposeTracker? = null

    /**
     * Index of the next book to show. It wraps modulo the list size.
     */
    private var recommendOffset = 0

    override fun getEnterAnim(): Int {
        return R.anim.translate_read_enter
    }

    override fun getExitAnim(): Int {
        return R.anim.translate_read_exit
    }

    override fun initData() {
        exposeHelper = ExposeTracker()
        val mIntent = mViewModel.getRouteIntent()
        operationBean = mIntent?.operationBean
        operationBean?.let { bean ->
            bean.recommendVo?.recommendBookInfo?.let { recommendList ->
                val sourceNode = mViewModel.getRouteIntent()?.sourceNode
                // Without a source node in the route intent, no book gets a new node and each
                // keeps whatever sourceNode it already had.
                sourceNode?.let { source ->
                    recommendList.forEachIndexed { index, recommendBookInfo ->
                        val node = SourceNode()
                        node.setOrigin(source.origin)
                        node.setChannelId(NullSafeUtil.nullToEmpty(source.channelId))
                        node.setChannelName(NullSafeUtil.nullToEmpty(source.channelName))
                        node.setColumnId(NullSafeUtil.nullToEmpty(source.columnId))
                        node.setColumnName(NullSafeUtil.nullToEmpty(source.columnName))
                        node.setContentId(NullSafeUtil.nullToEmpty(recommendBookInfo.id))
                        node.setContentName(NullSafeUtil.nullToEmpty(recommendBookInfo.title))
                        // This is the book's index in the full recommendation list, for example
                        // "4" for the fifth book, not its slot in the three-book group on screen.
                        node.setContentPos(NullSafeUtil.toStringOrEmpty(index))
                        // Missing big-data fields become empty strings, so the node never holds
                        // null for them.
                        node.setLogId(recommendBookInfo.bigDataDotInfoVo?.logId ?: "")
                        node.setExpId(recommendBookInfo.bigDataDotInfoVo?.expId ?: "")
                        node.setStrategyId(recommendBookInfo.bigDataDotInfoVo?.strategyId ?: "")
                        node.setStrategyName(recommendBookInfo.bigDataDotInfoVo?.strategyName ?: "")
                        node.setOtypeId(operationBean?.id ?: "")
                        node.setOtypeName(operationBean?.userTacticInfo?.optName ?: "")
                        recommendBookInfo.sourceNode = node
                    }
                }
            }
        }

        // Exposure is tracked once, when the data is set up.
        operationBean?.let { OperationManager.trackShow(it) }
    }

    // 循环取出下一组3本推荐书籍
    fun nextRecommendBooks(): List<RecommendBookInfo> {
        operationBean?.let { bean ->
            bean.recommendVo?.recommendBookInfo?.let { recommendList ->
                val results = mutableListOf<RecommendBookInfo>()
                // Always three items. A list shorter than three repeats books, for example size 2
                // gives A, B, A. With size 5: 0,1,2 then 3,4,0, with the offset ending at 1.
                repeat(if (recommendList.isEmpty()) 0 else 3) {
                    // The offset stays within 0 until size minus one because every step wraps it
                    // with the modulo below, so this index is in range for a non-empty list.
                    results.add(recommendList[recommendOffset])
                    recommendOffset = (recommendOffset + 1) % recommendList.size
                }
                return results
            }
        }

        // Reached when the bean, recommendVo or its book list is null; an empty list returns an
        // empty result from the branch above instead.
        return emptyList()
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }
        registerClickAction(mViewBinding.ivExit) {
            operationBean.let { bean ->
                if (bean != null) {
                    OperationManager.trackOperation(bean, 2, "退出阅读器")
                }
            }
            // The route intent's close callback runs before dismiss so the caller can carry out
            // the exit.
            mViewModel.getRouteIntent()?.onClose()
            dismiss()
        }
        registerClickAction(mViewBinding.tvCustom) {
            operationBean.let { bean ->
                if (bean != null) {
                    OperationManager.trackClick(bean, "点击跳转")
                    // The source node is set before routing so the destination can read it.
                    putSource(bean)
                    // No dismiss follows the routing, so the dialog stays open after the action is
                    // routed.
                    SchemeRouter.route(bean.action)
                }
            }
        }
        registerClickAction(mViewBinding.tvConvert) {
            operationBean.let { bean ->
                if (bean != null) {
                    OperationManager.trackClick(bean, "换一换")
                }
            }
            // Replaces the cells with the next group, then checks exposure again for the new
            // items.
            mViewBinding.dzRv.setListData(nextRecommendBooks()) {
                // Each new cell gets the same listener as the cells built in initView, so a book
                // tap tracks only the bean with "书籍" and not which book was tapped.
                RecyclerItemBuilder.buildCell(ReadExitBookRecComp::class.java, it, object : ReadExitBookRecComp.ActionListener {
                    override fun onBookClick() {
                        operationBean.let { bean ->
                            if (bean != null) {
                                OperationManager.trackClick(bean, "书籍")
                            }
                        }
                    }
                })
            }
            exposeHelper?.expose(mViewBinding.dzRv)
        }
    }

    override fun initView() {
        // With no item animator, swapping in the next group replaces the cells without change
        // animations.
        mViewBinding.dzRv.itemAnimator = null
        // This takes the first group and moves the offset to 3, so the first "换一换" shows new
        // books.
        mViewBinding.dzRv.addCells(RecyclerItemBuilder.buildItems(ReadExitBookRecComp::class.java, nextRecommendBooks(), object : ReadExitBookRecComp.ActionListener {
            override fun onBookClick() {
                operationBean.let { bean ->
                    if (bean != null) {
                        OperationManager.trackClick(bean, "书籍")
                    }
                }
            }
        }))

        // A null buttonText or showText leaves the text that the layout already shows.
        operationBean?.let { bean ->
            bean.buttonText?.let { mViewBinding.tvCustom.text = it }
        }
        operationBean?.let { bean ->
            bean.showText?.let { mViewBinding.tvTitle.text = it }
        }
    }

    /**
     * Unlike the per-book nodes in initData, this node has no content id or name; it takes a
     * content type from the action's deep link and is recorded with BranoViaStack.record.
     */
    fun putSource(bean: OperationBean) {
        val sourceNode = mViewModel.getRouteIntent()?.sourceNode
        // Nothing is recorded when the route intent has no source node, and routing still goes
        // ahead.
        sourceNode?.let { source ->
            val node = SourceNode()
            node.setOrigin(source.origin)
            node.setChannelId(NullSafeUtil.nullToEmpty(source.channelId))
            node.setChannelName(NullSafeUtil.nullToEmpty(source.channelName))
            node.setColumnId(NullSafeUtil.nullToEmpty(source.columnId))
            node.setColumnName(NullSafeUtil.nullToEmpty(source.columnName))
            node.setContentType(SchemeRouter.getActionFromDeepLink(bean.action))
            node.setOtypeId(bean.id ?: "")
            node.setOtypeName(bean.userTacticInfo?.optName ?: "")
            BranoViaStack.record(node)
        }
    }
}
