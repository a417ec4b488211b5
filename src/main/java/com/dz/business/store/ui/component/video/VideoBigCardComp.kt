package com.dz.business.store.ui.component.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreVideoBigCardCompBinding
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.banner.indicator.CircleIndicator
import com.dz.foundation.ui.view.banner.listener.OnPageChangeListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItem as RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import storeaction.ColumnItemAction
import storeui.BannerAdapter

/**
 * Column shown as a swipeable banner. Each page position is reported as exposed at most once for
 * each column bound to this component.
 */
class VideoBigCardComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreVideoBigCardCompBinding, StoreColumn>(context, attrs, defStyleAttr),
    RecyclerItemHelper<StoreColumn> {

    /** 已上报曝光的位置 */
    private val exposedPositions = mutableSetOf<Int>()

    override fun initData() {
    }

    override fun initView() {
        // The indicator is built with the banner's own context.
        mViewBinding.banner.setIndicator(CircleIndicator(mViewBinding.banner.context))
    }

    override fun initListener() {
        mViewBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            // Every page change goes through exposeItem; positions already reported are skipped.
            override fun onPageSelected(position: Int) {
                exposeItem(position)
            }

            override fun onPageScrollStateChanged(p0: Int) {
            }

        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attached here and removed in onDetachedFromWindow, so each attach is paired with a
        // detach and the observer does not outlive the view.
        mViewBinding.banner.addBannerLifecycleObserver(containerFragment)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mViewBinding.banner.removeBannerLifecycleObserver()
    }

    /**
     * 曝光recycler view
     */
    override fun nestExpose(recyclerView: DzRecyclerView) {
        super<RecyclerItemHelper>.nestExpose(recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView,
        itemView: View?
    ): RecyclerView.LayoutParams {
        return super<RecyclerItemHelper>.onCreateRecyclerViewItem(rv, itemView)
    }

    override fun onExpose(isExpose: Boolean) {
        super<RecyclerItemHelper>.onExpose(isExpose)
    }

    override fun getRecyclerCell(): RecyclerCell<*> {
        return super<RecyclerItemHelper>.getRecyclerCell()
    }

    override fun getRecyclerViewItemPosition(): Int {
        return super<RecyclerItemHelper>.getRecyclerViewItemPosition()
    }

    override fun decideExposeView() {
        super<RecyclerItemHelper>.decideExposeView()
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return super<RecyclerItemHelper>.getNestRecyclerView(itemView)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return super<RecyclerItemHelper>.getRecyclerView()
    }

    override fun bindData(data: StoreColumn?) {
        if (mData !== data) exposedPositions.clear()
        super.bindData(data)
        // hasBindData is stored on the column itself. The adapter is set on every bind, but page 0
        // is not reported twice for the same column. This holds even when another component
        // instance binds it.
        data?.items?.let { mViewBinding.banner.adapter = BannerAdapter(it) }
        if (data?.hasBindData == true) return
        data?.hasBindData = true
        data?.items?.let {
            // The first page is reported at bind time; later pages are reported from
            // onPageSelected.
            exposeItem(0)
        }
    }

    /**
     * 首次出现的位置返回true并记录
     */
    private fun markExposed(position: Int): Boolean {
        // Returns true only the first time a position is seen. For example, positions 0, 1, 0 give
        // true, true, false. The set is keyed by position only and is cleared when a different
        // column is bound.
        return if (exposedPositions.contains(position)) {
            false
        } else {
            exposedPositions.add(position)
            true
        }
    }

    private fun exposeItem(position: Int) {
        if (markExposed(position)) {
            // A null column, a null item list or an out-of-range position reports nothing, but
            // the position stays marked.
            val item = mData?.items?.getOrNull(position)
            item?.let {
                Logger.d("hive曝光", "剧大卡：${it.sourceNode?.contentName}")
                ColumnItemAction.reportExpose(it)
            }
        }
    }
}
