/*
 * Lists the three request scenes reported through PageSceneCallback: first creation, refresh and
 * load-more.
 */
package com.dz.business.base.vm.event

/**
 * 请求场景
 *
 */
enum class PageSceneEnum {
    CREATE, REFRESH, LOAD
}
