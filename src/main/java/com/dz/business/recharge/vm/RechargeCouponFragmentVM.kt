/*
 * Page view model for a coupon list. initData reads the tab, the selected coupon and the coupon
 * list from a Bundle, then marks and publishes the selected coupon. buildItems turns a list into
 * RecyclerCells: one coupon row per item, followed by one tip row whose value is the count or an
 * empty-list marker.
 */
package com.dz.business.recharge.vm

import android.os.Bundle
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.intent.RechargeCouponIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.recharge.ui.component.RechargeCouponDialogItemComp
import com.dz.business.recharge.ui.component.RechargeCouponTipComp
import com.dz.foundation.ui.view.recycler.RecyclerCell
import livedata.ObservableData as DzLiveData

class RechargeCouponFragmentVM : PageVM<RechargeCouponIntent>() {
    /**
     * The value 0 or 1 chooses which empty marker buildItems uses, and it is also written into
     * every coupon's couponType.
     */
    private var tabIndex: Int = 0
    val selectedCouponState: DzLiveData<RechargeCouponItemBean> = DzLiveData()
    var couponList: ArrayList<RechargeCouponItemBean> = arrayListOf()
        private set
    /**
     * Keeps its old value when no coupon matches the selection.
     */
    var selectedIndex: Int = 0

    fun initData(bundle: Bundle?) {
        bundle?.let {
            tabIndex = it.getInt("tabIndex")
            // A missing selectCoupon key gives null, and a missing coupon list falls back to an
            // empty list.
            val selectCoupon = it.getSerializable("selectCoupon") as RechargeCouponItemBean?
            couponList = it.getSerializable("couponLists") as ArrayList<RechargeCouponItemBean>? ?: arrayListOf()
            applySelection(selectCoupon)
        }
    }

    fun applySelection(selectCoupon: RechargeCouponItemBean?) {
        couponList.forEachIndexed { index, item ->
            item.couponType = tabIndex
            // Matches by id, so a null selection matches items whose id is null. If several items
            // match, the last one sets selectedIndex and is published last.
            item.isSelected = (selectCoupon?.id == item.id)
            if (item.isSelected) {
                selectedIndex = index
                selectedCouponState.setData(item)
            }
        }
    }

    fun createTipItem(extendType:Int) : RecyclerCell<Int>{
        return RecyclerCell<Int>().apply {
            setViewClass(RechargeCouponTipComp::class.java)
            setViewData(extendType)
        }
    }

    fun createCouponItem(
        item: RechargeCouponItemBean?,
        paidActionListener: RechargeCouponDialogItemComp.ActionListener?
    ) = RecyclerCell<RechargeCouponItemBean>().apply {
        setViewClass(RechargeCouponDialogItemComp::class.java)
        setViewData(item)
        setActionListener(paidActionListener)
    }


    /** 构建 RecyclerCell 列表 */
    fun buildItems(list: List<RechargeCouponItemBean>?, actionListener: RechargeCouponDialogItemComp.ActionListener) : List<RecyclerCell<*>>{
        val items = ArrayList<RecyclerCell<*>>()
        list?.takeIf { it.isNotEmpty() }?.forEach { items.add(createCouponItem(it, actionListener)) }
        // The tip value is the list size, or -1 or -2 for an empty list on tab 0 or 1; other tabs
        // keep 0. For example, 3 coupons give 3, and none on tab 1 gives -2.
        var extendType = list?.size ?: 0
        if (extendType == 0 && tabIndex == 0) {
            extendType = -1
        } else if (extendType == 0 && tabIndex == 1) {
            extendType = -2
        }
        items.add(createTipItem(extendType))
        return items
    }
}
