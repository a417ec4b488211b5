/*
 * Builds the intro tab once, in initView, from the detail snapshot that initData reads from the
 * shared VideoDetailVM. The list holds a full-width header cell followed by the related book
 * items, and nothing observes later detail changes.
 */
package com.dz.business.detail.ui.fragment

import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.utils.RecyclerItemBuilder
import com.dz.business.base.utils.ViewModelUtil
import com.dz.business.detail.data.Rep1304
import com.dz.business.detail.databinding.DetailFragmentVideoDetailIntroBinding
import com.dz.business.detail.ui.component.VideoDetailIntroBookComp
import com.dz.business.detail.ui.component.VideoDetailIntroHeaderComp
import com.dz.business.detail.vm.VideoDetailVM
import com.dz.foundation.ui.view.recycler.RecyclerCell

class VideoDetailIntroFragment :
    BaseFragment<DetailFragmentVideoDetailIntroBinding, VideoDetailVM>() {

    companion object {
        const val PARAM_UID = "param_uid"
    }

    private var introData: Rep1304?=null
    override fun initData() {
        setTabTitle("简介")
        arguments?.let {
            // The literal key matches PARAM_UID; a missing argument is looked up as an empty
            // string.
            setVM(ViewModelUtil.getViewModel(requireActivity(), it.getString("param_uid", ""), VideoDetailVM::class.java))
            introData = vm.detailLiveData.getOrNull() as Rep1304?
        }
    }

    override fun initView() {
        // With no snapshot the list stays empty.
        introData?.let {
            mViewBinding.rv.run {
                // The header spans the full row
                addCell(RecyclerCell<Rep1304>().apply {
                    setViewClass(VideoDetailIntroHeaderComp::class.java)
                    setViewData(it)
                    setSpanSize(3)
                })
                // Book cells follow the header; the non-null assertion comes after the emptiness
                // check.
                if (!it.readDetailBookVos.isNullOrEmpty()) {
                    addCells(RecyclerItemBuilder.buildItems(VideoDetailIntroBookComp::class.java, it.readDetailBookVos!!))
                }
            }
        }

    }

    override fun initListener() {
    }

    override fun onTabClick() {
        super.onTabClick()
        // Reports the tab click with its title, or with an empty string when the title is null.
        vm.trackClick(NullSafeUtil.nullToEmpty(getTabTitle()))
    }
}
