package com.dz.business.base.ui.web

/**
 * The dialog that hosts a web page: the page asks it to close (with a close type) and for the
 * source it was opened from; it hears when the page goes away.
 */
interface WebDialogListener {
    fun dismissWebDialog(closeType: Int)

    fun getSource(): String? = null

    fun onDestroy() {}
}
