package com.dz.business.base.data.bean

/**
 * The server's setting for a local push (on first start, on leaving the app).
 */
class LocalPushInfoData : BaseBean()
