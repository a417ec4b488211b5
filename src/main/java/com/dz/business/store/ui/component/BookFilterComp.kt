/*
 * Builds the filter rows for one ArithmeticBookEndVo and stores the user's choice in the isCheck
 * flags of that same object. Each group becomes a FlowLayout of text chips added to the root. A
 * click on an unchecked chip updates its group, rebuilds all rows from the data and passes the
 * changed object to mActionListener. categoryExpanded is the only state kept across rebuilds.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.dz.business.store.data.ArithmeticBookEndVo
import com.dz.business.store.data.FilterOption
import com.dz.business.store.databinding.StoreBookFilterCompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.nex3z.flowlayout.FlowLayout

/**
 * 书籍筛选项：性别、所选性别的分类（最多展开 maxCategoryRow 行，再多的收起）、排序、字数，
 * 每组一行可选的标签；选中一项后其所在组只它一项选中，回调 [FilterCallback]。
 */
class BookFilterComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UIConstraintComponent<StoreBookFilterCompBinding, ArithmeticBookEndVo>(context, attrs) {

    interface FilterCallback {
        fun onFilterChanged(data: ArithmeticBookEndVo)
    }

    var mActionListener: FilterCallback? = null

    /** 各组标签的行（布局的根） */
    private val rows get() = mViewBinding.root as ViewGroup

    /**
     * Only the expand chip sets this, and nothing here resets it, so later bindData calls, even
     * with new data, show every category.
     */
    private var categoryExpanded = false

    override fun initData() {}

    override fun initView() {
        val pad = DimenUtils.dp2px(12)
        rows.setPadding(pad, DimenUtils.dp2px(8), pad, DimenUtils.dp2px(8))
    }

    override fun initListener() {}

    override fun bindData(data: ArithmeticBookEndVo?) {
        super.bindData(data)
        rows.removeAllViews()
        data ?: return
        addRow(data.sexVoList) { pick(data.sexVoList, it); clearCategory(data) }
        // The first checked sex decides the category list: 1 gives the male list and 2 the female
        // list. No checked sex, or any other value, adds no category row.
        val categories = when (data.sexVoList?.firstOrNull { it.isCheck == true }?.sex) {
            1 -> data.bookEndCategoryVo?.maleSubCategoryVoList
            2 -> data.bookEndCategoryVo?.femaleSubCategoryVoList
            else -> null
        }
        // With maxCategoryRow 2, the limit is 2 * 5 = 10 categories; a value of 0 or less, or the
        // expanded state, removes the cap.
        val limit = if (categoryExpanded || data.maxCategoryRow <= 0) Int.MAX_VALUE else data.maxCategoryRow * PER_ROW
        addRow(categories?.take(limit)) { pick(categories, it) }
        // The expand chip appears only when something was cut: 13 categories over a limit of 10
        // show it, exactly 10 do not. Its rebind does not call mActionListener.
        if (!categoryExpanded && (categories?.size ?: 0) > limit) {
            rows.addView(chip("展开", false).apply {
                setOnClickListener {
                    categoryExpanded = true
                    bindData(data)
                }
            })
        }
        addRow(data.sortList) { pick(data.sortList, it) }
        addRow(data.wordNumList) { pick(data.wordNumList, it) }
    }

    private fun addRow(options: List<FilterOption>?, onPick: (FilterOption) -> Unit) {
        if (options.isNullOrEmpty()) return
        val row = FlowLayout(context)
        options.forEach { option ->
            row.addView(chip(option.title, option.isCheck == true).apply {
                setOnClickListener {
                    // A checked chip ignores clicks, so no group can be emptied from here.
                    if (option.isCheck == true) return@setOnClickListener
                    onPick(option)
                    // onPick runs first so the rebuild reads the new flags; if mData is null, the
                    // flags still change but nothing is redrawn or reported.
                    mData?.let { data ->
                        bindData(data)
                        mActionListener?.onFilterChanged(data)
                    }
                }
            })
        }
        rows.addView(row)
    }

    private fun pick(group: List<FilterOption>?, option: FilterOption) {
        // This matches by identity: in [A, B, C], picking B leaves only B checked, even if A
        // equals B.
        group?.forEach { it.isCheck = it === option }
    }

    private fun clearCategory(data: ArithmeticBookEndVo) {
        // Both sexes' lists are cleared, so switching back does not restore an old category
        // choice.
        data.bookEndCategoryVo?.maleSubCategoryVoList?.forEach { it.isCheck = false }
        data.bookEndCategoryVo?.femaleSubCategoryVoList?.forEach { it.isCheck = false }
    }

    private fun chip(text: String?, checked: Boolean) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        setTextColor(if (checked) Color.parseColor("#FFE55749") else Color.parseColor("#FF666666"))
        isSelected = checked
        val h = DimenUtils.dp2px(10)
        val v = DimenUtils.dp2px(6)
        setPadding(h, v, h, v)
    }

    private companion object {
        /** 一行大致放下的分类数 */
        const val PER_ROW = 5
    }
}
