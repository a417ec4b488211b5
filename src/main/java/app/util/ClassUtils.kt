/*
 * Class extensions for a logged subtype check and for reflective creation of a View.
 */
package app.util

import android.content.Context
import android.view.View
import com.dz.foundation.base.utils.Logger

fun <T> Class<T>.isSubclassOf(parentClass: Class<*>): Boolean {
    val isSubclass = parentClass.isAssignableFrom(this)
    Logger.d("TopUtils", "$this is $parentClass  =$isSubclass")
    return isSubclass
}

fun <T : View> Class<T>.createInstance(context: Context): T {
    // Throws NoSuchMethodException if the class has no public constructor taking a Context.
    return getConstructor(Context::class.java).newInstance(context) // 直接传入 context
}
