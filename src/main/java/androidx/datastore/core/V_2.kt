/*
 * Builds a file-backed C_2 store, filling in a default corruption handler and wrapping all
 * migrations into one initializer.
 */
package androidx.datastore.core

import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Factory for creating data stores.
 */
object V_2 {

    fun <T> dzaikan(
        serializer: E_2<T>,
        corruptionHandler: androidx.datastore.core.handlers.f_2<T>?,
        migrations: List<i_2<T>>,
        scope: CoroutineScope,
        produceFile: () -> File,
    ): C_2<T> {
        // A null handler is replaced by a new handlers.dzaikan_2 instance.
        val handler = corruptionHandler ?: androidx.datastore.core.handlers.dzaikan_2<T>()
        val initializer = listOf(DataMigrationInitializer.f(migrations))

        return SingleProcessDataStore(produceFile, serializer, initializer, handler, scope)
    }
}
