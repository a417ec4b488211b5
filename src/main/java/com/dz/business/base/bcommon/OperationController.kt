package com.dz.business.base.bcommon

import com.dz.business.base.bcommon.data.OperationBean

interface OperationController {

    fun isVisible(): Boolean

    fun setVisible(visible: Boolean)

    fun close()
    
    /**
     * Both content and marker may be null.
     */
    fun reportOperation(type: String, content: OperationBean?, marker: Marker?)

    fun recordTime(playCode: String, exposureTime: Long?)

    /**
     * May return null when no time is recorded.
     */
    fun getPlayTime(): Long?
}
