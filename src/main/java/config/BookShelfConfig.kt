/*
 * Keeps two flags in the key-value store: whether local records should be synced, which defaults
 * to true, and whether that sync is done, which defaults to false. Only the second flag can be set
 * from outside.
 */
package config

import kv.KvStore

/**
 * 书架的本地配置：本机阅读记录是否已随书架请求（1101）同步给服务端。
 */
object BookShelfConfig : KvStore {
    private var syncLocalRecordsValue: Boolean by delegate("syncLocalRecords", true)
    private var localRecordsSyncedValue: Boolean by delegate("localRecordsSynced", false)

    fun isSyncLocalRecordsEnabled(): Boolean = syncLocalRecordsValue

    fun isLocalRecordsSynced(): Boolean = localRecordsSyncedValue

    fun setLocalRecordsSynced(value: Boolean) {
        localRecordsSyncedValue = value
    }
}
