/*
 * Stateless wrapper whose load reads the first shelf book through the book DAO, caching nothing
 * between calls.
 */
package com.dz.business.reader.vm

import com.dz.business.repository.entity.BookEntity
import database.DBHelper as DatabaseHolder

/**
 * 书架第一本书籍加载器
 *
 * 更新书架位置时，从数据库查询书架上的第一本书籍。
 */
internal class FirstShelfBookLoader {

    /**
     * 加载书架上的第一本书籍
     *
     * @return 书籍实体信息
     */
    suspend fun load(): BookEntity? {
        return DatabaseHolder.bookDao().queryFirstShelfBook()
    }
}
