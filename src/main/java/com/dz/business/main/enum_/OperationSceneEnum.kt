package com.dz.business.main.enum_

/**
 * 主页请求运营位的场景：首次进入（INIT）或从后台回到主页（RESTART）。
 */
enum class OperationSceneEnum {
    INIT,
    RESTART
}
