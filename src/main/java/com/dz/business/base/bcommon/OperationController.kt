/*
 * State contract for an operation dialog: a visibility flag, init, an optional release with an
 * empty default, reporting, and play-time recording.
 */
package com.dz.business.base.bcommon

import com.dz.business.base.bcommon.data.OperationBean

interface OperationController {

    fun isVisible(): Boolean

    fun setVisible(visible: Boolean)

    fun init()

    fun release() {}

    /**
     * The marker may be null.
     */
    fun reportOperation(activityPageId: String, operationBean: OperationBean, marker: Marker?)

    fun recordTime(pageId: String?, timeOrNull: Long?)

    fun getPlayTime(): Long?
}
