/*
 * State carrying the exception from a failed read, as field and getter.
 */
package androidx.datastore.core

class b_2<T>(readException: Throwable) : Eg_2<T>() {
    @JvmField
    val dzaikan: Throwable = readException

    fun dzaikan(): Throwable = dzaikan
}
