/*
 * Runs work on three kinds of thread: main-thread one-shot and repeating jobs through a single
 * main-looper Handler, background coroutines on Dispatchers.IO, and DB coroutines on one dedicated
 * thread. All coroutines share one scope with a SupervisorJob, so a failed job does not cancel the
 * others. Handler jobs return a Task whose cancel removes the pending runnable; the many aliases
 * forward to delayTask, scheduleRepeat or launch.
 */
package com.dz.foundation.base.manager.task

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.concurrent.Executors

/**
 * 任务调度：主线程的延时与定时任务（Handler），后台任务（协程 IO 线程池），
 * 数据库任务（DB，单线程顺序执行）。
 */
object TaskManager {

    private val mainHandler = Handler(Looper.getMainLooper())

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    val instance: TaskManager
        get() = this

    /** 数据库读写在同一线程上按提交顺序执行 */
    object DB {
        private val dispatcher = Executors.newSingleThreadExecutor { Thread(it, "task-db") }
            .asCoroutineDispatcher()

        /**
         * Uses the shared scope with the single-thread dispatcher, so DB jobs start in submission
         * order on one thread. A job that suspends lets the next one run before it resumes.
         */
        fun runTask(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(dispatcher, block = block)
    }

    // ---------- 主线程延时 ----------

    /** delay 毫秒后在主线程执行一次 */
    @JvmStatic
    fun delayTask(delay: Long, block: () -> Unit): Task {
        val runnable = Runnable(block)
        mainHandler.postDelayed(runnable, delay)
        return Task { mainHandler.removeCallbacks(runnable) }
    }

    @JvmStatic fun postDelayed(delay: Long, block: () -> Unit): Task = delayTask(delay, block)
    @JvmStatic fun runDelayed(delay: Long, block: () -> Unit): Task = delayTask(delay, block)
    @JvmStatic fun startDelayed(delay: Long, block: () -> Unit): Task = delayTask(delay, block)
    @JvmStatic fun schedule(delay: Long, block: () -> Unit): Task = delayTask(delay, block)

    /** 主线程立即执行（当前在主线程则同步执行） */
    @JvmStatic
    fun mainTask(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    // ---------- 主线程定时重复 ----------

    /**
     * 在主线程执行 times 次：首次在 delay 毫秒后，之后每 period 毫秒一次；
     * block 收到本次的序号 0..times-1。
     */
    @JvmStatic
    fun scheduleRepeat(times: Int, delay: Long, period: Long, block: (Int) -> Unit): Task {
        // With times 3, delay 100 and period 50, block receives 0 at about 100 ms, 1 at 150 and 2
        // at 200, and the run for 2 posts nothing further.
        var index = 0
        lateinit var task: Task
        val runnable = object : Runnable {
            override fun run() {
                if (task.isCancelled || index >= times) return
                val current = index++
                if (index < times) mainHandler.postDelayed(this, period)
                block(current)
            }
        }
        task = Task { mainHandler.removeCallbacks(runnable) }
        // A times of 0 or less posts nothing, so the returned task never runs anything.
        if (times > 0) mainHandler.postDelayed(runnable, delay)
        return task
    }

    @JvmStatic
    fun schedule(times: Int, delayInMillis: Long, periodInMillis: Long, block: (Int) -> Unit): Task =
        scheduleRepeat(times, delayInMillis, periodInMillis, block)

    @JvmStatic
    fun startRepeat(times: Int, delay: Long, period: Long, block: (Int) -> Unit): Task =
        scheduleRepeat(times, delay, period, block)

    @JvmStatic
    fun intervalTask(times: Int, delay: Long, period: Long, block: (Int) -> Unit): Task =
        scheduleRepeat(times, delay, period, block)

    // ---------- 后台 ----------

    /** 在后台线程执行 */
    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    @JvmStatic fun launchIO(block: suspend CoroutineScope.() -> Unit): Job = launch(block)
    @JvmStatic fun launchIo(block: suspend CoroutineScope.() -> Unit): Job = launch(block)
    @JvmStatic fun launchTask(block: suspend CoroutineScope.() -> Unit): Job = launch(block)
    @JvmStatic fun ioTask(block: suspend CoroutineScope.() -> Unit): Job = launch(block)
    @JvmStatic fun runTask(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

    @JvmStatic
    fun execute(block: () -> Unit) {
        // Unlike launch, block is not suspending and no Job is returned, so the caller cannot wait
        // on it or cancel it.
        scope.launch { block() }
    }
}
