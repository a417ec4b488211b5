/*
 * Declares a generic subclass of aY_2 that adds no members.
 */
package livedata

import androidx.lifecycle.aY_2

class EventLiveData<T> : aY_2<T>()
