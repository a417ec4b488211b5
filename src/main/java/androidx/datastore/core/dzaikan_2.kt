package androidx.datastore.core

/**
 * Handles corruption in the underlying data.
 *
 * @param <T> the type of the underlying data
 */
interface dzaikan_2<T> {

    /**
     * Called when a [CorruptionException] is received.
     *
     * @param ex the corruption exception
     * @return the replacement data
     */
    suspend fun dzaikan(ex: CorruptionException): T

}
