/*
 * Declares the getValue and setValue operators that a Kotlin property delegate needs.
 */
package observable

import kotlin.reflect.KProperty as KPropertyRef

interface ReadWriteProperty<T, V> {

    operator fun getValue(thisRef: T, property: KPropertyRef<*>): V

    operator fun setValue(thisRef: T, property: KPropertyRef<*>, value: V)
}
