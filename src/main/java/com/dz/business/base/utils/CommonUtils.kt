package com.dz.business.base.utils

import service.IService

/**
 * 通用服务：由样式公共模块（StyleCommonModule）登记其实现
 */
interface CommonUtils : IService
