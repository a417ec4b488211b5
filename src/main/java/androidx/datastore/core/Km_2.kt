/*
 * A single state instance with no payload, typed as Eg_2<Any?>.
 */
package androidx.datastore.core

internal object Km_2 : Eg_2<Any?>()
