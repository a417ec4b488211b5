/*
 * Keeps the act and the auto-pay choice given to show, and hideImmediately clears both back to
 * null. The setters are private, so only these two methods change the values.
 */
package com.dz.business.reader.presenter

import com.dz.business.reader.data.BatchUnlockAct
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM

/**
 * 批量订购：从订购页下方的批量解锁入口进入。批量订购弹窗的组件不在本程序中，这里只记下入口的
 * 书与章节，菜单收起时一并清除。
 */
class BatchOrderPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : BasePresenter(readerActivity, mViewModel, mViewBinding) {

    /** The act the batch order started from, and the auto-pay choice made with it. */
    var pendingAct: BatchUnlockAct? = null
        private set
    /**
     * Null means either that no choice was passed or that the pending order was cleared.
     */
    var autoPay: Boolean? = null
        private set

    fun show(act: BatchUnlockAct, autoPayChecked: Boolean?) {
        pendingAct = act
        autoPay = autoPayChecked
    }

    fun hideImmediately() {
        pendingAct = null
        autoPay = null
    }
}
