/*
 * MutableLiveData settable from any thread. Every setter forwards to setData, and every getter
 * reads value.
 */
package livedata

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * 页面数据：LiveData，可在任意线程设置（非主线程时转到主线程）。
 */
open class ObservableData<T> : MutableLiveData<T>() {

    val currentValue: T?
        get() = value

    fun setData(data: T) {
        // A posted value reaches value later, so getData right after a background setData may
        // still return the old value.
        if (Looper.myLooper() == Looper.getMainLooper()) value = data else postValue(data)
    }

    fun getData(): T? = value

    fun getOrNull(): T? = value

    fun update(data: T) = setData(data)

    fun updateValue(data: T) = setData(data)

    /** 同 setData（混淆后的调用名） */
    fun gz(data: T) = setData(data)

    /** 同 getData（混淆后的调用名） */
    fun Km(): T? = value
}
