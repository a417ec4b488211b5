/*
 * Stores a delegated property's value and lets subclasses veto or react to each write through
 * hooks run before and after it.
 */
package observable

import kotlin.reflect.KProperty as KPropertyRef

abstract class ObservableProperty<V>(private var value: V) : ReadWriteProperty<Any?, V> {
    override fun getValue(thisRef: Any?, property: KPropertyRef<*>): V {
        return value
    }

    override fun setValue(thisRef: Any?, property: KPropertyRef<*>, value: V) {
        val oldValue = this.value
        // If beforeChange returns false, the value stays and afterChange is skipped.
        if (!beforeChange(property, oldValue, value)) return
        this.value = value
        afterChange(property, oldValue, value)
    }

    open fun beforeChange(property: KPropertyRef<*>, oldValue: V, newValue: V): Boolean = true

    open fun afterChange(property: KPropertyRef<*>, oldValue: V, newValue: V) {}
}
