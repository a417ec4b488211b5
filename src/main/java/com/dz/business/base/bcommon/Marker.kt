package com.dz.business.base.bcommon

/**
 * desc   : 运营弹窗标识
 */
interface Marker
