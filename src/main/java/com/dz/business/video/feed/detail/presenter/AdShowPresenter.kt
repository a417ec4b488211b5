/*
 * Turns an OperationBean into an AdLoadParam for the play detail page, filling in the chapter
 * shown by the view model's current page item. showAd and refreshAd both run buildAdLoadParam
 * first and stop when it yields null. They then look up the app navigator's activity stack only
 * while the view model holds an activity.
 */
package com.dz.business.video.feed.detail.presenter

import app.ad.countdown.AppNavigator
import adshow.AdShowParam
import android.app.Activity
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.video.feed.databinding.VideoFeedPlayDetailActivityBinding
import com.dz.business.video.feed.detail.vm.PlayDetailActivityVM

class AdShowPresenter(
    private val mViewModel: PlayDetailActivityVM,
    private val mViewBinding: VideoFeedPlayDetailActivityBinding
) {
    fun release() {

    }

    fun showAd(operationBean: OperationBean) {
        buildAdLoadParam(operationBean) ?: return
        AdShowCallback()
        object {}
        if (getActivity() != null) {
            AppNavigator.get()?.getActivityStack()
        }
    }

    /**
     * Returns null when the bean has no advert id, so callers bail out. Otherwise it copies the
     * bean id into the tactic info's optId and sets a 10000 ms load timeout.
     */
    private fun buildAdLoadParam(operationBean: OperationBean): AdLoadParam? {
        val advertId = operationBean.advertInfoVo?.advertId
        if (advertId.isNullOrEmpty()) return null
        operationBean.userTacticInfo?.optId = operationBean.id
        val adLoadParam = AdLoadParam(advertId)
        adLoadParam.adPosition = operationBean.advertInfoVo?.locationId?.toString()
        adLoadParam.userTacticsVo = operationBean.userTacticInfo
        adLoadParam.loadTimeOut = 10000L
        // Book id, chapter id, name and index are copied into both the params and the bean's
        // localCur fields. They stay unset when there is no current page item or chapter info.
        mViewModel.getCurrentPageItem()?.data?.chapterInfo?.apply {
            adLoadParam.bookId = bookId
            adLoadParam.chapterId = chapterId
            adLoadParam.chapterName = chapterName
            adLoadParam.chapterIndex = index
            operationBean.localCurBookId = bookId
            operationBean.localCurChapterId = chapterId
            operationBean.localCurChapterName = chapterName
            operationBean.localCurChapterIndex = index
        }

        val adShowParam = AdShowParam()
        adShowParam.setCountdownEnabled(false)
        adLoadParam.adShowParam = adShowParam
        return adLoadParam
    }

    fun getActivity(): Activity? {
        return mViewModel.activity
    }

    fun refreshAd(operationBean: OperationBean) {
        buildAdLoadParam(operationBean) ?: return
        if (getActivity() != null) {
            AppNavigator.get()?.getActivityStack()
        }
    }

    class AdShowCallback
}
