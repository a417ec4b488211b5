/*
 * Whitespace-only text also counts as empty here.
 */
package com.dz.foundation.base.utils

object StringUtil {

    /** null、空串或只有空白 */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrBlank()
}
