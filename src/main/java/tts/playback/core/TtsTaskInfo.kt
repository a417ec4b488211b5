/*
 * Groups a SectionInfo with a PlatInfo, with no logic.
 */
package tts.playback.core

import tts.xo.base.PlatInfo
import tts.xo.base.SectionInfo

class TtsTaskInfo(
    /**
     * 章节信息
     */
    val sectionInfo: SectionInfo,
    /**
     * 听书服务平台信息
     */
    val platInfo: PlatInfo
)
