package com.dz.business.reader.vm

import com.dz.business.repository.entity.BookEntity
import database.DBHelper as DatabaseHolder

/**
 * 当前书籍实体加载器
 *
 * 更新书架位置时，按当前阅读书籍的 ID 从数据库查询书籍实体。
 *
 * @param vm 阅读器 ViewModel
 */
internal class CurBookEntityLoader(private val vm: ReaderVM) {

    /**
     * 加载当前阅读的书籍实体
     *
     * @return 书籍实体信息
     */
    suspend fun load(): BookEntity? {
        // Reads vm.bookId on each call, so it follows the book open now; null if none matches.
        return DatabaseHolder.bookDao().queryBook(vm.getBookId())
    }
}
