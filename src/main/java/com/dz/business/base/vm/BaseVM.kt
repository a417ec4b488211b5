/*
 * Base ViewModel that carries page identity strings and a free-form attachedData map, and can tear
 * itself down by reflection. releaseResources first runs ViewModel's hidden clear, then releases
 * event callbacks if the subclass is an EventCallbackHost, and then detaches every observer from
 * each LiveData field on the concrete class. activity is looked up from activityKey through
 * ActivityStack on each read, so it can be null.
 */
package com.dz.business.base.vm

import android.annotation.SuppressLint
import android.app.Activity
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.dz.business.base.vm.event.EventCallbackHost
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.Logger
import java.lang.reflect.Field

/**
 * VM基类
 *
 */
abstract class BaseVM : ViewModel() {

    var key = ""
    var pageName = ""
    var activityKey = ""

    /**
     * Shared slot map; EventCallbackHost stores its EventHandler here under the key
     * "eventCallbackHandler".
     */
    val attachedData = hashMapOf<String, Any>()
    val activity: Activity?
        get() {
            return ActivityStack.instance.findActivity(activityKey)
        }

    /**
     * Each stage has its own try, so a failing reflective clear still lets callbacks and observers
     * be released.
     */
    internal fun releaseResources() {
        try {
            // 反射调用ViewModel的清理方法
            val mCallMethod = ViewModel::class.java.getDeclaredMethod("clear")
            mCallMethod.isAccessible = true
            mCallMethod.invoke(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (this is EventCallbackHost<*>) {
                (this as EventCallbackHost<*>).onReleased()
            }
            clearAllObservers(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun clearAllObservers(viewModel: ViewModel) {
        try {
            Logger.d("BaseVM", "clearAllObservers  viewModel =$viewModel")
            // declaredFields covers only the runtime class itself, so LiveData fields inherited
            // from a superclass are not scanned.
            val declaredFields: Array<Field> = viewModel.javaClass.declaredFields

            for (field in declaredFields) {
                field.isAccessible = true
                val liveData = field[viewModel]
                // Null fields and values that are not LiveData fail this check and are skipped.
                if (liveData is LiveData<*>) {
                    Logger.d("BaseVM", "clearAllObservers  liveData =${field.name}")
                    removeObserversFromLiveData(liveData as LiveData<Any>)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("RestrictedApi")
    fun removeObserversFromLiveData(liveData: LiveData<Any>) {
        try {
            val declaredField = LiveData::class.java.getDeclaredField("mObservers")
            declaredField.isAccessible = true
            val mObservers = declaredField[liveData]
            val observerMap = mObservers as SafeIterableMap<*, *>
            // SafeIterableMap's iterator tolerates removal during iteration, which lets
            // removeObserver run inside this loop.
            for (entry in observerMap) {
                if (entry.key is Observer<*>) {
                    Logger.d("BaseVM", "removeObserversFromLiveData  liveData =$liveData")
                    liveData.removeObserver(entry.key as Observer<Any>)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
