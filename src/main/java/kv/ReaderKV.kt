/*
 * The last read book is only written from here, as JSON under the key lastReadBook.
 */
package kv

object ReaderKV : KvStore {
    private var lastReadBookValue: String by delegate("lastReadBook", "")

    /** 最近阅读的书（BookEntity 的 JSON） */
    fun setLastReadBook(json: String) { lastReadBookValue = json }
}
