/*
 * Holds the result of deleting reading records: a status flag and the book ids involved.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 删除阅读记录（1115）的结果。
 */
class ReadRecordDeleteBean : BaseBean() {
    /** 1：已删除 */
    var isDelete: Int? = null
    /**
     * Book ids the result refers to; null when absent.
     */
    var bookIdList: List<String>? = null
}
