package androidx.datastore.core

/**
 * State holding the final exception of the data.
 *
 * @param <T> The type this data would have contained
 */
class A_2<T>(finalException: Throwable) : Eg_2<T>() {
    /**
     * The exception that ended the data, also returned by dzaikan().
     */
    @JvmField
    val dzaikan: Throwable = finalException

    fun dzaikan(): Throwable = dzaikan
}
