/*
 * Serves as the short-story menu's ActionListener. The previous-story and next-story actions go to
 * the view model, and a released progress bar goes to the activity. Every other action is passed
 * unchanged to the activity's main menu presenter, and its result is returned where the interface
 * expects one.
 */
package com.dz.business.reader.shortstory.presenter

import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.presenter.BasePresenter
import com.dz.business.reader.shortstory.ui.menu.ShortMainMenuComp
import com.dz.business.reader.shortstory.ui.menu.ShortMenuSwitchProgressComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM

/**
 * 短篇菜单的操作：上一篇/下一篇与按进度跳转是短篇自己的；字号、背景、夜间、目录、加书架、听书
 * 与长篇菜单相同，交给长篇菜单的 presenter。
 */
class ShortMainMenuPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : BasePresenter(readerActivity, mViewModel, mViewBinding), ShortMainMenuComp.ActionListener {

    /**
     * A getter rather than a stored value, so each call reads the activity's current
     * mainMenuPresenter, which must exist by the time a menu action arrives.
     */
    private val mainMenu get() = activity.mainMenuPresenter

    override fun onPreStoryClick() {
        viewModel.goToPreviousStory()
    }

    override fun onNextStoryClick() {
        viewModel.goToNextStory()
    }

    /**
     * The state carries the percent the user chose, plus the book id, name and readable count that
     * the menu filled in.
     */
    override fun onProgressStopTouch(state: ShortMenuSwitchProgressComp.ProgressState) {
        activity.progressBarStopTouch(state)
    }

    override fun onCatalogClick() = mainMenu.onCatalogClick()

    override fun onThemeToggled(isNight: Boolean) = mainMenu.onThemeToggled(isNight)

    /**
     * The Boolean from the main menu presenter goes back to the menu, whose listen button does not
     * use it.
     */
    override fun onStartListening(): Boolean = mainMenu.onStartListening()

    override fun setFontSize(fontSize: Int) = mainMenu.setFontSize(fontSize)

    override fun onBgSelected(index: Int) = mainMenu.onBgSelected(index)

    override fun onDayModeSelected() = mainMenu.onDayModeSelected()

    override fun onBackClick() = mainMenu.onBackClick()

    override fun batchOrder() = mainMenu.batchOrder()

    override fun onMoreClick() = mainMenu.onMoreClick()

    override fun onShareClick(shareInfoBean: ShareInfoBean) = mainMenu.onShareClick(shareInfoBean)
}
