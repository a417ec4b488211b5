package model

import com.dz.business.base.data.bean.BaseBean

/**
 * The server's answer to a device registration (1006).
 */
class DeviceInfo : BaseBean()
