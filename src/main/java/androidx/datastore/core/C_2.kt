package androidx.datastore.core

/**
 * Access point to a single piece of data.
 *
 * @param <T> The type of the data that is read and written.
 */
interface C_2<T> {

    /**
     * The flow of the stored data.
     */
    fun dzaikan(): kotlinx.coroutines.flow.dzaikan_2<T>

    /**
     * Updates the data with the result of [transform].
     *
     * @param transform a function which takes the current value and returns the updated value
     * @return the updated value
     */
    suspend fun f(transform: suspend (T) -> T): T

}
