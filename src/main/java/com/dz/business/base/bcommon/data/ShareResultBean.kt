package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The server's answer to a reported share (1525).
 */
class ShareResultBean : BaseBean()
