package com.dz.business.reader.presenter

import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.data.OrderPageInfo
import com.dz.business.reader.data.BatchUnlockAct
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM
import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.router.onDismiss
import com.google.gson.Gson
import reader.xo.base.PageInfo
import reader.xo.base.XoFile

/**
 * 章节订购：付费章节的订购页出现时，按订购页的状态直接扣费加载（status 4），或打开单章订购弹窗、
 * 半屏 VIP 订购弹窗（A/B）；弹窗开着时 [isShowing] 为 true。
 */
class ChapterOrderPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : BasePresenter(readerActivity, mViewModel, mViewBinding) {

    /** The chapter whose order dialog was opened last. */
    private var orderBean: LoadOneChapterBean? = null

    fun isShowing(): Boolean = orderBean?.orderPageVo?.singleOrderDialogShowing == true

    /** Opens the order dialog again for a chapter whose dialog closed while it was being reloaded. */
    fun showOrderPage(bean: LoadOneChapterBean) {
        orderChapter(bean, null, false)
    }

    /** A new chapter is on screen: the dialog of another chapter no longer stands. */
    fun onChapterOpen(file: XoFile) {
        if (orderBean?.orderPageVo?.chapterId != file.fid) {
            orderBean?.orderPageVo?.singleOrderDialogShowing = false
        }
    }

    /** Pages turned away from the chapter being ordered close nothing; the dialog keeps its chapter. */
    fun onPageShow(list: List<PageInfo>) {
        if (!isShowing() && list.none { it.fid == orderBean?.orderPageVo?.chapterId }) {
            orderBean = null
        }
    }

    /**
     * Status 4 (enough balance) loads the chapter again, paying for it, with the auto-pay choice.
     * Otherwise the order dialog opens: style 1 is the half-screen VIP dialog, B when
     * halfScreenPayStyleHit is 1; any other style the single-chapter dialog.
     */
    fun orderChapter(bean: LoadOneChapterBean?, autoPayChecked: Boolean?, fromBlock: Boolean) {
        bean ?: return
        val vo = bean.orderPageVo ?: return
        if (bean.status == 4 && fromBlock) {
            viewModel.loadChapterWithParams(bean.bookId ?: "", vo.chapterId ?: "", autoPayChecked)
            return
        }
        if (vo.singleOrderDialogShowing) return
        orderBean = bean
        val info = Gson().run { fromJson(toJson(vo), OrderPageInfo::class.java) }.apply {
            bookId = bean.bookId
            bookName = bookName ?: bean.bookName
            halfScreenPayStyleHit = halfScreenPayStyleHit ?: vo.cgeInfo?.halfScreenPayStyleHit
        }
        val intent: DialogRouteIntent = if (vo.style == 1) {
            if (info.halfScreenPayStyleHit == 1) {
                ReaderMR.get().vipOrderB().apply { data = info }
            } else {
                ReaderMR.get().vipOrder().apply { data = info }
            }
        } else {
            ReaderMR.get().singleOrder().apply { data = info }
        }
        vo.singleOrderDialogShowing = true
        intent.activityPageId = activity.activityPageId
        intent.onDismiss { vo.singleOrderDialogShowing = false }
        intent.start()
    }

    /** The batch-unlock link under the order block. */
    fun batchOrder(act: BatchUnlockAct, autoPayChecked: Boolean?) {
        activity.batchOrderPresenter.show(act, autoPayChecked)
    }
}
