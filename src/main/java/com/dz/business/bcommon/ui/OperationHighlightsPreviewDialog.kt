/*
 * Shows a preview of a highlight taken from the OperationBean on the route intent, and its button
 * sends the user into the reader at that highlight's chapter. initData copies the bean into
 * operationBean. initView and the click handler then read that field. initView reports exposure
 * and fills the cover and button text. When the reader is already at or past the target chapter,
 * it also fetches an exit-reader popup config, whose bean replaces the shown one through
 * setViewData.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.content.Intent

import com.dz.business.base.bcommon.BCommonBridge
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.bcommon.intent.OperationIntent
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.ui.web.WebDialogListener
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonOperationHightlightsPreviewDialogBinding
import com.dz.business.bcommon.vm.OperationDialogVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.imageloader.loadRoundImg
import request.Operation1030Request

/**
 * Preview dialog for a highlight. Its button opens the reader at actTypeVo9.chapterId. It
 * implements WebDialogListener so that dismissWebDialog can close it.
 */
class OperationHighlightsPreviewDialog(context: Context) : BaseDialogComp<BcommonOperationHightlightsPreviewDialogBinding, OperationDialogVM>(context),WebDialogListener {

    /**
     * Starts as the route intent's bean and is replaced by each exit-reader popup bean that
     * setViewData receives; while it is null the action button does nothing.
     */
    private var operationBean: OperationBean? = null

    override fun initData() {
        val mIntent = mViewModel.getRouteIntent()
        if (mIntent != null) {
            operationBean = mIntent.operationBean
        }
        // Touches outside the dialog do not close it, but a back press does.
        dialogSetting.setCanceledOnTouchOutside(false)
        dialogSetting.setCancelable(true)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }
        registerClickAction(mViewBinding.tvAction) {
            // The tap only acts when both localCurBookId and actTypeVo9.chapterId are present;
            // otherwise nothing happens and the dialog stays open. The click is tracked after the
            // reader starts, then the dialog closes.
            operationBean.let { bean ->
                val localCurBookId = bean?.localCurBookId
                if(localCurBookId!=null){
                    //阅读器跳转
                    operationBean.let {
                        val actTypeVo9 = it?.actTypeVo9
                        if (actTypeVo9 != null) {
                            val chapterId = actTypeVo9.chapterId
                            if (chapterId != null) {

                                openReader(localCurBookId,chapterId,operationBean?.localCurBookShortTag)
                                operationBean?.let { it1 -> OperationManager.trackClick(it1) }
                                dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun dismissWebDialog(type: Int) {
        dismiss()
    }

    fun openReader(bookId: String?, chapterId: String?,shortTag: String?) {
        val readerIntent = ReaderMR.get().reader()
        readerIntent.setBookId(bookId)
        readerIntent.setChapterId(chapterId)
        // The referrer is the route intent's action, or null when there is no route intent.
        readerIntent.referrer = (mViewModel.getRouteIntent() as OperationIntent?)?.getAction()
        // CLEAR_TOP with SINGLE_TOP lets an existing reader activity in the task receive this
        // intent instead of stacking a second reader.
        readerIntent.setIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        readerIntent.setShortTag(shortTag)
        readerIntent.start()

    }

    override fun getSource(): String? {
        // Null when there is no route intent or no source node.
        return mViewModel.getRouteIntent()?.sourceNode?.toJson()
    }

    override fun initView() {
        operationBean.let {
            //曝光事件

            if (it != null) {
                OperationManager.trackShow(it)

                setViewData(it)
                //jumpChapterIndex <= currentChapterIndex 时，重新拉取退出阅读器弹窗配置
                val jumpChapterIndex = it.actTypeVo9?.chapterIndex ?: 0
                val currentChapterIndex = it.localCurChapterIndex
                Logger.d("OperationVideoDialog","jumpChapterIndex=${jumpChapterIndex},currentChapterIndex=${currentChapterIndex}")
                if ((currentChapterIndex ?: 0) >= jumpChapterIndex) {
                    loadExitReaderPop()
                }
            }
        }
    }

    fun loadExitReaderPop(){
        operationBean.let { bean ->
            val localCurBookId = bean?.localCurBookId
            if(localCurBookId != null){
                val id = bean?.id
                if (id != null) {
                    // The request is sent only when the book id, bean id and current chapter index
                    // are all present.
                    bean?.localCurChapterIndex?.let { chapterIndex ->
                        val configRequest = Operation1030Request().setParams(id, localCurBookId, chapterIndex)
                        BCommonBridge.getInstance()?.fetchOperation(configRequest) { configInfoData ->
                            configInfoData?.exitReaderPop?.let {
                                // The popup bean gets the current book, chapter and short tag
                                // before it replaces operationBean, so the button still has a book
                                // to open afterwards.
                                it.localCurBookId = operationBean?.localCurBookId
                                it.localCurChapterId = operationBean?.localCurChapterId
                                it.localCurChapterIndex = operationBean?.localCurChapterIndex
                                it.localCurBookShortTag = operationBean?.localCurBookShortTag
                                // From here on, taps use this bean's actTypeVo9 chapter and track
                                // this bean.
                                setViewData(it)
                            }
                        }
                    }
                }
            }
        }

    }

    private fun setViewData(operationBean: OperationBean?) {
        // The field is overwritten even with null, which disables the button's action.
        this.operationBean = operationBean
        operationBean?.let { info ->
            info.image?.let {
                mViewBinding.ivCover.loadRoundImg(it, DimenUtils.dp2px(4), R.drawable.dz_default_book_shelf, R.drawable.dz_default_book_shelf)
            }
        }
        // This runs even for a null bean, which leaves the button without text.
        mViewBinding.tvAction.text = operationBean?.buttonTextFirst
    }
}
