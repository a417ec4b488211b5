/*
 * Holds whether batch is supported plus an optional button text.
 */
package com.dz.business.reader.vm

data class BatchBtnBean(
    val supportBatch: Boolean,
    val btnText: String?,
)
