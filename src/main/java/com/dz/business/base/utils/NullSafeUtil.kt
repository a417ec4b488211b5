package com.dz.business.base.utils

/*
 * 空安全工具方法
 */

/**
 * 将 Integer? 转换为 Int，如果为 null 则返回 0
 */
fun toIntOrZero(integer: Int?): Int = integer ?: 0

/**
 * 将 Long? 转换为 Long，如果为 null 则返回 0L
 */
fun toLongOrZero(l: Long?): Long = l ?: 0L

/**
 * 将 Any? 转换为 String，如果为 null 则返回空字符串
 */
fun toStringOrEmpty(o: Any?): String = (o ?: "").toString()

/**
 * 将 String? 转换为 String，如果为 null 则返回空字符串
 */
fun nullToEmpty(s: String?): String = s ?: ""

/** 同 nullToEmpty，以扩展方式调用 */
@JvmName("nullToEmptyOrSelf")
fun String?.nullToEmpty(): String = nullToEmpty(this)

/** 同 toStringOrEmpty，以扩展方式调用 */
fun Any?.nullToString(): String = toStringOrEmpty(this)

/**
 * 将 Float? 转换为 Float，如果为 null 则返回 0f
 */
fun toFloatOrZero(f: Float?): Float = f ?: 0f

/** 同 toIntOrZero，以扩展方式调用 */
@JvmName("toIntOrZeroOrSelf")
fun Int?.toIntOrZero(): Int = toIntOrZero(this)

/** Int? 转为文字，null 为 "0" */
fun Int?.toStringOrZero(): String = toIntOrZero(this).toString()

/** The same helpers for the callers that call them on NullSafeUtil. */
object NullSafeUtil {
    fun toIntOrZero(integer: Int?): Int = com.dz.business.base.utils.toIntOrZero(integer)

    /** An amount as the cards show it: the whole number, 0 when null. */
    fun toAmountText(amount: Int?): String = amount.toStringOrZero()

    fun nullToEmpty(s: String?): String = com.dz.business.base.utils.nullToEmpty(s)

    fun toStringOrEmpty(o: Any?): String = com.dz.business.base.utils.toStringOrEmpty(o)
}
