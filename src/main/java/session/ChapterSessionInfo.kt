package session

import service.IService
import servicemanager.ServiceManager

/**
 * 章节会话页：getSessionKey 是打开在阅读页之上、不算遮住阅读页的会话页的类名；受限用户点听书时由它处理。由提供该页的模块登记实现。
 */
interface ChapterSessionInfo : IService {

    fun getSessionKey(): String?

    /** Listening asked by a user the session page handles (a restricted account). */
    fun handleTtsClick()

    companion object {
        fun getApi(): ChapterSessionInfo? = ServiceManager.get(ChapterSessionInfo::class.java)

        fun getInstance(): ChapterSessionInfo? = getApi()
    }
}
