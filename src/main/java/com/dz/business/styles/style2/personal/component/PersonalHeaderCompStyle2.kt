/*
 * Rebuilds the profile header from a UserInfo each time bindData runs. The login controls follow
 * the global login flag, the name and ID come from the data, and the VIP area holds one card
 * chosen by vipStatus. The login button and the avatar both open login, but only while the user is
 * logged out.
 */
package com.dz.business.styles.style2.personal.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.utils.AppUserUtils
import com.dz.business.styles.style2.databinding.Style2PersonalFragmentHeaderBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 我的-头部：头像、账号（未登录时为登录入口）与 VIP 卡片（已开通 / 未开通）。
 */
class PersonalHeaderCompStyle2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : UIConstraintComponent<Style2PersonalFragmentHeaderBinding, UserInfo>(context, attrs, defStyle) {

    /** 1 while the VIP card shows the member state, 0 for the not-member card. */
    private var vipCardState = -1

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        mViewBinding.btnLogin.registerClickAction { login() }
        mViewBinding.ivAvatar.registerClickAction { login() }
    }

    private fun login() {
        // A logged-in user gets no action, so tapping the avatar then does nothing.
        if (!AppUserUtils.isLoggedIn) {
            PersonalMR.get().login().start()
        }
    }

    override fun bindData(data: UserInfo?) {
        super.bindData(data)
        // Login state is read from AppUserUtils, not from data.
        val loggedIn = AppUserUtils.isLoggedIn
        mViewBinding.btnLogin.visibility = if (loggedIn) View.GONE else View.VISIBLE
        mViewBinding.tvAccount.visibility = if (loggedIn) View.VISIBLE else View.GONE
        mViewBinding.tvAccount.text = data?.name ?: ""
        // A null user or userId leaves the ID line empty; for example, a userId of 123 shows as
        // "ID：123".
        mViewBinding.tvId.text = data?.userId?.let { "ID：$it" } ?: ""
        val vip = data?.vipStatus == 1
        mViewBinding.ivVipBadge.visibility = if (vip) View.VISIBLE else View.GONE
        val state = if (vip) 1 else 0
        // vipCardState starts at -1, so the first bind always builds a card. Later binds rebuild
        // only when membership flips, for example 0 to 1 swaps the not-member card for the member
        // card; otherwise the existing card is kept.
        if (state != vipCardState) {
            vipCardState = state
            mViewBinding.layoutVip.removeAllViews()
            val card = if (vip) PersonalVipNormalCompStyle2(context) else PersonalVipNotCompStyle2(context)
            mViewBinding.layoutVip.addView(
                card,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
    }
}
