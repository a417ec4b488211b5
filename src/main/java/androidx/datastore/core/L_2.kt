package androidx.datastore.core

/**
 * Updates the stored data.
 */
interface L_2<T> {

    /**
     * Updates the data with the result of [transform].
     *
     * @param transform a function which takes the current value and returns the updated value
     * @return the updated value
     */
    suspend fun f(transform: suspend (T) -> T): T

}
