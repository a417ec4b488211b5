/*
 * Shows one rank line for a search result, built from the tag name, the rank name and the position
 * in RankHintData.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.search.databinding.SearchCompRankHintBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import u.RankHintData

/**
 * 搜索结果上的榜单提示，如"悬疑热销榜 第3名"。
 */
class RankHintComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<SearchCompRankHintBinding, RankHintData>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {}

    override fun bindData(data: RankHintData?) {
        super.bindData(data)
        data ?: return
        // Null data returns before this write, so the text from the previous bind stays. index is
        // printed as given, with no +1.
        mViewBinding.tvRankHint.text = "${data.tagName}${data.rankName} 第${data.index}名"
    }
}
