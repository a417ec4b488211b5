package androidx.datastore.core

/**
 * Holds a value together with the hash code it is expected to have.
 *
 * @param <T> The Type the data in this State has read.
 */
class f_2<T>(
    @JvmField val dzaikan: T,

    @JvmField val f: Int
) : Eg_2<T>() {

    /**
     * Checks that the value still has the expected hash code.
     *
     * @throws IllegalStateException if the data has been mutated and is in an inconsistent state.
     */
    fun dzaikan() {
        // Fails when the current hashCode differs from f, e.g. stored 42 but now 43, meaning the
        // value was changed in place.
        check(dzaikan.hashCode() == f) {
            "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
        }
    }

    /**
     * The value of the data.
     */
    fun f(): T {
        return dzaikan
    }
}
