/*
 * Takes one synthesis result into the controller, reports it, and decides whether its section is
 * done or retried. It then frees the synthesis slot and reschedules both loops.
 */
package tts.playback.core

import kotlinx.coroutines.delay

import logging.Logger

suspend fun synthesizeTask(controller: BdTtsController, task: TtsPlayBean) {
    // 播放队列末尾与本次结果是同一段落时，先移除旧结果
    val oslastBean = controller.resultQueue.lastOrNull()
    // Matching fid and paragraphIndex means this is a retry of the section just queued, so the
    // newer result replaces the older one.
    if (oslastBean != null
        && task.section.fid.equals(oslastBean.section.fid)
        && task.section.paragraphIndex.equals(oslastBean.section.paragraphIndex)
    ) {
        // 对同一个段落合成的结果,需要移除旧结果
        Logger.info("BdServer startSynthesize：播放队列存在相同数据，说明是放入备用的错误结果，移出旧数据")
        controller.resultQueue.removeLast()
    }
    controller.resultQueue.add(task)
    val callback = controller.callback
    if (task.code == 3000) {
        callback?.notifySynthesizeSuccess(task)
    } else {
        callback?.notifySynthesizeError(task)
    }
    // 不需要重新请求的错误码或者返回成功
    if (task.file != null
        || task.code == 3011
        || task.code == 4009 || task.code == 4010 || task.code == 4011
        || task.code == 503 || task.code == 501
    ) {
        // pendingSections must not be empty here, because removeFirst throws on an empty
        // LinkedList.
        controller.pendingSections.removeFirst()
    } else {
        // Other codes leave the section at the head, so the next requestSynthesize retries it
        // after this pause.
        delay(1500)
    }
    controller.synthesizingSection = null
    // 推进合成和播放
    controller.scheduleSynthesize()
    controller.schedulePlay()
}
