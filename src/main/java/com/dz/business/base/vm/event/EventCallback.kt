package com.dz.business.base.vm.event

/**
 * 事件回调接口（基接口）
 */
interface EventCallback
