/*
 * Snapshot of batch download counts with an optional item and position to update.
 */
package com.dz.business.reader.vm

import com.dz.business.reader.ui.component.BatchItem

data class BatchLoadBean(
    val totalCount: Int,
    val downLoadSize: Int,
    val downLoadSuccessSize: Int,
    val bean: BatchItem?,
    val updatePosition: Int?,
)
