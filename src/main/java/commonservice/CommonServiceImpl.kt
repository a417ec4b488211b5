package commonservice

import com.dz.business.base.utils.CommonUtils

/**
 * [CommonUtils] 的实现，StyleCommonModule 启动时登记
 */
class CommonServiceImpl : CommonUtils
