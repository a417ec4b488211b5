/*
 * Holds the text for the empty-shelf state; both fields are nullable and start as null.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 书架空时的提示与按钮文字。
 */
class BookEmptyBean : BaseBean() {
    var emptyText: String? = null
    var buttonText: String? = null
}
