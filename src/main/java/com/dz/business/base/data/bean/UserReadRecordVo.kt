package com.dz.business.base.data.bean

/**
 * The user's last reading record, which the main screen offers to continue.
 */
class UserReadRecordVo : BaseBean()
