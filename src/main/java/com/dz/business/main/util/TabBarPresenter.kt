/*
 * Styles one bottom-bar tab, the one at tabIndex, from an Opera1030Bean. It chooses icon and
 * colour resources from TabStyleDelegate with local fallbacks, then shows either a bubble or a
 * new-message dot. The dot is gated by dates in MainKV: once today is recorded as cleared,
 * showNewMessage does nothing until the date string changes. addTabListener wires tab selection to
 * that clearing, and a null tabIndex makes refreshTabs a no-op.
 */
package com.dz.business.main.util

import com.dz.business.base.bcommon.data.Opera1030Bean
import com.dz.business.main.R
import com.dz.business.main.databinding.MainActivityBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import mainkv.MainKV
import tab.OnTabSelectedListener

/**
 * 底部 Tab 展示模块：负责 VIP tab 的图标/文字颜色、气泡、新消息标识以及 tab 选中行为等 UI 表现。
 */
internal class TabBarPresenter(
    private val tabIndex: Int?,
    private val mViewBinding: MainActivityBinding
) {

    fun refreshTabs(bean: Opera1030Bean) {
        val index = tabIndex ?: return

        // 所有样式全部从 TabStyleDelegate 直接读取，这里保留默认值仅用于兜底
        val vipNormalIcon = TabStyleDelegate.getVipNormalIcon() ?: R.drawable.main_ic_vip_normal
        val vipSelectedIcon = TabStyleDelegate.getVipSelectedIcon() ?: R.drawable.main_ic_vip_selected
        val vipSelectedIcon2 = TabStyleDelegate.getPersonalVipIcon() ?: R.drawable.main_ic_personal_selected_vip
        val vipSelectedIcon3 = TabStyleDelegate.getPersonalSelectedVipIcon2() ?: R.drawable.main_ic_personal_selected_vip2

        val normalColor = TabStyleDelegate.getTabNormalColor() ?: R.color.common_FF555555_FF666666
        val selectedColor = TabStyleDelegate.getTabSelectedColor() ?: R.color.common_FFD38204
        val vipTextColor = TabStyleDelegate.getVipTextColor() ?: R.color.common_FFD38204
        val personalVipTextColor = TabStyleDelegate.getPersonalTextColor() ?: R.color.common_FFD38204

        val bottomBar = mViewBinding.bottomBar

        // VIP 图标/文字配色

        if (bean.hitRules == 1) {
            if (bean.vipInDate == 1) {
                bottomBar.setTabIconRes(index, vipNormalIcon, vipSelectedIcon2)
                bottomBar.setTabStateColorRes(index, normalColor, vipTextColor)
            } else {
                bottomBar.setTabIconRes(index, vipNormalIcon, vipSelectedIcon3)
                bottomBar.setTabStateColorRes(index, normalColor, personalVipTextColor)
            }
        } else {
            bottomBar.setTabIconRes(index, vipNormalIcon, vipSelectedIcon)
            bottomBar.setTabStateColorRes(index, normalColor, selectedColor)
        }

        // 气泡

        if (bean.bubbleGuildWords.isNullOrEmpty()) {
            bottomBar.hideBubble(index)
            // 是否展示新消息标识
            if (bean.hasRedDot == 1) {
                showNewMessage(index)
            }
        } else {
            bottomBar.showBubble(index, bean.bubbleGuildWords)
            clearNewMessage(index)
        }
    }

    private fun clearNewMessage(i: Int) {
        MainKV.setDotClearedDate(getTodayDate())
        mViewBinding.bottomBar.hideNewMessage(i)
    }

    fun showNewMessage(i: Int) {
        val todayDate = getTodayDate()
        if (MainKV.getDotClearedDate() == todayDate) {
            return
        }
        // Only the first day the dot is shown is recorded, because the date is written only while
        // it is empty.
        if (MainKV.getDotShowDate().isEmpty()) {
            MainKV.setDotShowDate(todayDate)
        }
        mViewBinding.bottomBar.showNewMessage(i)
    }

    fun addTabListener() {
        mViewBinding.bottomBar.addOnTabSelectedListener(object : OnTabSelectedListener {

            override fun onTabUnselected(position: Int) {
            }

            override fun onTabReselected(position: Int) {
            }

            override fun onTabSelected(position: Int) {
                // Selecting any other tab leaves the dot untouched.
                if (tabIndex != null && tabIndex == position){
                    clearNewMessage(position)
                }
            }

            override fun onTabClicked(position: Int) {
            }
        })
    }

    fun getTodayDate(): String {
        // Dates compare as plain strings in the device's default time zone, so a new local day,
        // e.g. "2024-01-02" after "2024-01-01", re-enables the dot.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(Date())
    }

}
