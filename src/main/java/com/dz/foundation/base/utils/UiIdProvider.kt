/*
 * Keys UI objects by string; the default uiId is the full class name plus the identity hash in
 * hex, and uiIdOf falls back to that form for objects that don't implement the interface.
 */
package com.dz.foundation.base.utils

/**
 * 提供 UI 的唯一标识（页面、弹窗、组件），用作事件、ViewModel 和页面查找的 key。
 */
interface UiIdProvider {

    val uiId: String
        get() = ActivityIdResolver.idOf(this)

    fun UiIdProvider.getUiId(): String = uiId

    object ActivityIdResolver {

        /** 同一对象的标识在其生命期内不变：类名@identityHashCode */
        fun idOf(any: Any): String =
            any.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(any))

        fun uiIdOf(any: Any): String = (any as? UiIdProvider)?.uiId ?: idOf(any)
    }
}
