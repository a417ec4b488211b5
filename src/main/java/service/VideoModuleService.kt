/*
 * Exposes the video module's auto-jump countdown object through a service singleton.
 */
package service

import autojump.AutoJumpTimers

/** 视频模块对外的服务：首页视频流自动进入全集的倒计时。 */
object VideoModuleService : IService {

    fun get(): VideoModuleService = this

    fun autoJumpTimerManager(): AutoJumpTimers = AutoJumpTimers
}
