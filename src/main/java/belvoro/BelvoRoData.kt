/*
 * Stores the search history as one string preference, empty by default, in a named store.
 */
package belvoro

import kv.KvStore

object BelvoRoData : KvStore{
    var keySearchHistory: String by createPreference("keySearchHistory", "")

    override fun storeName(): String {
        return "com.dz.business.search.data.BelvoRoData"
    }

}
