/*
 * Holds one banner entry for the top of the shelf; every field is nullable and starts as null.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 书架顶部的运营位 banner。
 */
class Banner : BaseBean() {
    var id: String? = null
    var activityId: String? = null
    var title: String? = null
    var image: String? = null
    /** 点击后的路由 */
    var action: String? = null
}
