/*
 * Footer state bound into ListLoadEndComp: status, brand flag, optional background.
 */
package com.dz.business.base.ui.refresh

data class LoadEndData(
    val status: Int,
    val showAppBrandWhenNoMoreData: Boolean = true,
    val bgColor: Int? = null
)
