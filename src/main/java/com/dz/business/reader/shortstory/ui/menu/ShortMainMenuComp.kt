package com.dz.business.reader.shortstory.ui.menu

import android.content.Context
import android.util.AttributeSet
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.databinding.ReaderShortMainMenuCompBinding
import com.dz.business.repository.entity.BookEntity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable

/**
 * 短篇阅读的菜单：返回、书名、目录、听书与阅读进度。点中间区域时显示，关闭后回到阅读。
 */
class ShortMainMenuComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderShortMainMenuCompBinding, BookEntity>(context, attrs, defStyleAttr),
    ActionListenable<ShortMainMenuComp.ActionListener> {

    interface ActionListener : listener.ActionListener {
        fun onBackClick()
        fun onCatalogClick()
        fun onTtsClick()
    }

    override var mActionListener: ActionListener? = null

    private var ttsEnable = false

    override fun initData() {}

    override fun initView() {
        visibility = INVISIBLE
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvBack) { mActionListener?.onBackClick() }
        registerClickAction(mViewBinding.tvCatalog) { mActionListener?.onCatalogClick() }
        registerClickAction(mViewBinding.tvTts) { mActionListener?.onTtsClick() }
        registerClickAction(this) { hide() }
    }

    fun bindBookInfoData(bookInfo: BookEntity) {
        bindData(bookInfo)
        mViewBinding.tvTitle.text = bookInfo.book_name ?: ""
    }

    fun show() {
        visibility = VISIBLE
        ttsViewVisible()
    }

    /** The callback runs once the menu is hidden. */
    fun hide(callback: (() -> Unit)? = null) {
        visibility = INVISIBLE
        callback?.invoke()
    }

    fun setTtsEnable(enable: Boolean) {
        ttsEnable = enable
        ttsViewVisible()
    }

    /** The listen entry shows while listening is allowed and nothing is being read aloud. */
    fun ttsViewVisible() {
        mViewBinding.tvTts.visibility = if (ttsEnable && !TtsPlayer.getInstance().isActive()) VISIBLE else GONE
    }

    /** A progress jump that could not be made puts the shown progress back. */
    fun onBackToOldProgress(progressState: ShortMenuSwitchProgressComp.ProgressState) {
        mViewBinding.tvProgress.text = "${progressState.progress}%"
    }
}
