/*
 * Cancellation handle returned by TaskManager; cancel runs onCancel at most once, and isCancelled
 * is volatile so other threads read the current value.
 */
package com.dz.foundation.base.manager.task

/**
 * TaskManager 安排的一个任务；cancel 后不再执行（已在执行的一次不受影响）。
 */
class Task internal constructor(private val onCancel: () -> Unit) {

    @Volatile
    var isCancelled = false
        private set

    fun cancel() {
        if (isCancelled) return
        isCancelled = true
        onCancel()
    }
}

typealias TaskHandle = Task

typealias ScheduledTask = Task
