/*
 * Fills the intro header from a Rep1304 detail response. It passes the introduction, tags and
 * actor card list to child components, and shows or hides the explain label depending on whether
 * related books exist; the other lifecycle hooks do nothing.
 */
package com.dz.business.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.detail.data.Rep1304
import com.dz.business.detail.databinding.DetailCompVideoDetailIntroHeaderBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class VideoDetailIntroHeaderComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<DetailCompVideoDetailIntroHeaderBinding, Rep1304>(
    context, attrs, defStyleAttr
) {


    override fun initView() {
    }

    override fun bindData(data: Rep1304?) {
        super.bindData(data)
        // A null response leaves every child view showing whatever it was last bound with.
        data?.let {
            // A null introduction goes through NullSafeUtil.nullToEmpty before the text component
            // receives it.
            mViewBinding.compText.bindData(NullSafeUtil.nullToEmpty(data.introduction))
            mViewBinding.compTag.bindData(data.tags)
            // The explain label is made visible here when related books exist, and hidden
            // otherwise on each bind.
            if (!it.readDetailBookVos.isNullOrEmpty()){
                mViewBinding.tvExplain.visibility = VISIBLE
            } else {
                mViewBinding.tvExplain.visibility = GONE
            }
            mViewBinding.compActorCard.bindData(data.actorCardInfoVos)
        }

    }

    override fun initListener() {
    }

    override fun initData() {
    }

}
