/*
 * Declares a service that callers resolve through ServiceManager by the interface's own class. The
 * update call receives the book's id, cover, name, chapter id and index, the chapter count and a
 * status code.
 */
package widget

import android.content.Context
import service.IService
import servicemanager.ServiceManager

/**
 * 桌面阅读小组件：阅读到新章节时更新它展示的书、章节与进度。由小组件模块登记实现，未登记时为 null。
 */
interface WidgetManager : IService {

    fun updateReadingWidget(
        context: Context,
        bookId: String,
        coverUrl: String,
        bookName: String,
        chapterId: String,
        chapterIndex: Int,
        totalChapters: Int,
        status: Int,
    )

    companion object {
        fun getInstance(): WidgetManager? = ServiceManager.get(WidgetManager::class.java)
    }
}
