/*
 * Shows a row of reader background swatches and reports which one the user picks. On view init it
 * sets the panel background and title color from ReaderConfig's current color style, then fills
 * the recycler `drv` with one cell per configured color style, each drawn by MenuBgItemComp.
 * Selection state lives in each cell's BgItemBean.checked flag. A tap clears the previously
 * checked bean, then sends either onDayModeSelected or onBgSelected(index) to the owner's
 * OnBgActionListener. A colorStyleChanged event re-marks the cell whose color matches the current
 * style and re-themes the panel.
 */
package com.dz.business.reader.ui.component.menu

import listener.ActionListenable
import listener.ActionListener
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderMenuBgCompBinding
import com.dz.business.reader.utils.ReaderConfig
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class MenuBgComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMenuBgCompBinding, Any>(context, attrs, defStyleAttr),
    ActionListenable<MenuBgComp.OnBgActionListener> {

    /**
     * One item listener shared by every cell; getListener creates it on first use and returns the
     * same object afterwards.
     */
    private var itemListener: MenuBgItemComp.OnItemActionListener? = null

    private var actionListener: OnBgActionListener? = null

    /**
     * The owner sets this to receive background and day-mode choices; null means taps only change
     * the check marks.
     */
    override var mActionListener: OnBgActionListener?
        get() = actionListener
        set(value) {
            actionListener = value
        }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView() {
        // The theme is applied before the cells are added, so the panel colors already match
        // ReaderConfig when the list first appears.
        refreshBgTheme()
        mViewBinding.drv.addCells(buildCells())
    }


    /**
     * 构建列表单元数据（背景列表）
     */
    fun buildCells(): List<RecyclerCell<BgItemBean>> {
        val cells: ArrayList<RecyclerCell<BgItemBean>> = ArrayList()
        val bgList = ReaderConfig.getColorStyleList()
        for ((index, bgItem) in bgList.withIndex()) {
            val bgItemBean = BgItemBean()
            bgItemBean.bgColor = bgItem.bgColor
            // In night mode only the cell at index 4 starts checked, whatever the stored style
            // index is. Otherwise the stored index decides, so a stored index of 2 checks the
            // third cell.
            bgItemBean.checked = if (ReaderConfig.isNightMode()) {
                index == 4
            } else {
                index == ReaderConfig.getColorStyleIndex()
            }
            bgItemBean.index = index
            val cell = createCell(bgItemBean)
            cells.add(cell)
        }
        return cells
    }

    /**
     * 创建列表单元
     */
    fun createCell(data: BgItemBean): RecyclerCell<BgItemBean> {
        val cell = RecyclerCell<BgItemBean>()
        cell.setViewClass(MenuBgItemComp::class.java)
        cell.setViewData(data)
        cell.setActionListener(getListener())
        cell.setSpanSize(ITEM_COUNT)
        return cell
    }

    /**
     * 创建列表单元监听
     */
    private fun getListener(): MenuBgItemComp.OnItemActionListener {
        // The elvis operator reuses the cached listener, so building cells again does not create
        // new listener objects.
        val l = itemListener ?: object : MenuBgItemComp.OnItemActionListener {
            override fun onItemClicked(data: BgItemBean) {

                // The old check is cleared before the owner is notified. The tapped item sets its
                // own flag after this returns, which keeps at most one cell checked.
                clearCheckedState()

                // Index 4 is the day-mode entry, so it triggers a mode switch instead of a
                // background index.
                if (data.index == 4) {
                    mActionListener?.onDayModeSelected()
                } else {
                    mActionListener?.onBgSelected(data.index)
                }
            }
        }
        itemListener = l
        return l
    }

    /**
     * 根据当前配色刷新背景色和标题颜色
     */
    fun refreshBgTheme() {
        val config = ReaderConfig
        setBackgroundColor(config.getColorStyle().bgColor)
        if (config.isNightMode()) {
            applyDarkTitle()
        } else {
            applyLightTitle()
        }
    }


    fun applyLightTitle() {
        mViewBinding.tvBgTitle.setTextColor(
            getColor(R.color.reader_color_FF1D242E)
        )
    }


    fun applyDarkTitle() {
        mViewBinding.tvBgTitle.setTextColor(
            getColor(R.color.reader_color_CC8A8A8A)
        )
    }



    /**
     * 取消当前选中单元的选中状态
     */
    fun clearCheckedState() {
        // The loop stops at the first checked cell, relying on at most one being checked. If none
        // is checked, no cell is updated.
        for (cell in mViewBinding.drv.allCells) {
            val bgItemBean = cell.getViewData() as BgItemBean
            if (bgItemBean.checked) {
                bgItemBean.checked = false
                mViewBinding.drv.updateCell(cell, bgItemBean)
                break
            }
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // 配色变化时选中与当前背景色一致的单元，并刷新主题
        ReaderInsideEvents.get().colorStyleChanged().observe(lifecycleOwner, lifecycleTag) {
            // Cells are matched by color equality. If two styles share a color, the first one
            // wins.
            val currentCell = mViewBinding.drv.allCells.firstOrNull { cell ->
                val bgItemBean = cell.getViewData() as? BgItemBean
                bgItemBean != null && bgItemBean.bgColor == ReaderConfig.getColorStyle().bgColor
            }
            // When no cell matches, the check marks stay as they were, but the theme is still
            // refreshed below.
            if (currentCell != null) {
                clearCheckedState()
                (currentCell.getViewData() as? BgItemBean)?.checked = true
                mViewBinding.drv.updateCell(currentCell, currentCell.getViewData())
            }
            refreshBgTheme()
        }
    }


    interface OnBgActionListener : ActionListener {
        /** 选择背景逻辑 */
        fun onBgSelected(index: Int)
        fun onDayModeSelected()
    }

    private companion object {
        /**
         * Passed as the span size of every cell.
         */
        const val ITEM_COUNT = 1
    }
}
