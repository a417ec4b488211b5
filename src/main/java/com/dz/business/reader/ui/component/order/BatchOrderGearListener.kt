package com.dz.business.reader.ui.component.order

import com.dz.business.reader.data.BatchOrderGear
import listener.BaseListener

/**
 * 批量档位选择监听
 */
interface BatchOrderGearListener : BaseListener {
    /**
     * 档位选择
     */
    fun onGearSelected(gear: BatchOrderGear)
}
