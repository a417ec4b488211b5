package androidx.datastore.core

/**
 * State of the data held by the store.
 *
 * @param <T> The Type the data in this State would have represented.
 */
sealed class Eg_2<T>
