/*
 * Queues home-screen popups and shows them one at a time, only while MainActivity is the top
 * activity. Callers enqueue DialogTask objects, either one at a time or rebuilt as a batch by
 * handleHomeDialogInfo, then call showNextIfReady. Each task's show opens a dialog or operation
 * action whose dismiss callback calls onDialogDismissed, which clears dialogShowing and pulls the
 * next task, so each dismissal drives the chain. taskQueue, dialogShowing and dialogBlocked are
 * shared state of this singleton, and no locking is used around them.
 */
package com.dz.business.main.util

import com.dz.business.base.bcommon.BCommonBridge
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.OcpcBookInfo
import com.dz.business.base.main.MainMR
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.bridge.util.AppManager
import com.dz.business.main.data.HomeDialogInfoBean
import com.dz.business.main.data.VersionUpdateBean
import com.dz.business.main.ui.MainActivity
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.AppInfo
import com.dz.platform.common.router.DialogRouter as Router
import com.dz.platform.common.router.SchemeRouter
import app.stats.LaunchStats
import settings.PrivacySettings

object HomeDialogManager {
    /**
     * Front-to-back display order. Because HIGH tasks are inserted at index 0, the newest HIGH
     * task comes first: adding HIGH A and then HIGH B gives [B, A, ...].
     */
    private var taskQueue: MutableList<DialogTask> = mutableListOf()
    /**
     * Set once a task's show has run and cleared by onDialogDismissed or clearTasks. While it is
     * true, canShowDialog is false, so a second dialog from this queue is never started.
     */
    private var dialogShowing = false
    /**
     * Set by onRecharged and never reset here. Once it is true, the free-read-time-end and overlay
     * tasks fail canShow and are dropped when they reach the front.
     */
    private var dialogBlocked = false

    /**
     * addTask reads priority to place the task, and any value other than HIGH is appended like
     * NORMAL. payload is only stored and is not read anywhere in this object.
     */
    abstract class DialogTask(
        val priority: Int = 1,
        val payload: Any? = null
    ) {
        companion object {
            const val HIGH = 0
            const val NORMAL = 1
        }

        abstract fun show()

        /**
         * Checked only when the task reaches the front, not when it is enqueued. False discards
         * the task instead of retrying it later.
         */
        open fun canShow() = true
    }

    // High-priority tasks jump to the front of the queue
    private fun addTask(task: DialogTask) {
        if (task.priority == DialogTask.HIGH) {
            taskQueue.add(0, task)
        } else {
            taskQueue.add(task)
        }
    }

    /**
     * Also resets dialogShowing, so the next showNextIfReady can start a dialog even if one is
     * still on screen. dialogBlocked is left as it is.
     */
    fun clearTasks() {
        taskQueue.clear()
        dialogShowing = false
    }

    fun hasPendingTasks() = taskQueue.isNotEmpty()

    /**
     * If another activity is on top, tasks stay queued until a later showNextIfReady or
     * onDialogDismissed call finds MainActivity again.
     */
    fun canShowDialog() = taskQueue.isNotEmpty() && (ActivityStack.peek() is MainActivity) && !dialogShowing

    fun onRecharged() {
        dialogBlocked = true
    }

    // Takes the next task off the queue; skipped tasks are dropped
    private fun showNextTask() {
        // The task is removed before canShow is checked, which is why a task that fails the check
        // is lost.
        val task = taskQueue.removeFirstOrNull() ?: return
        if (task.canShow()) {
            task.show()
            dialogShowing = true
        } else {
            // dialogShowing is still false here, so the recheck moves straight on. For example,
            // [blocked overlay, update] drops the overlay and shows the update.
            showNextIfReady()
        }
    }

    /**
     * Every task's dismiss callback ends here. The flag is reset before the check so the next
     * queued task can start.
     */
    fun onDialogDismissed() {
        dialogShowing = false
        if (canShowDialog()) {
            showNextTask()
        }
    }

    /**
     * A null bean leaves the queue untouched. Otherwise all pending tasks, including a HIGH ocpc
     * task, are cleared. The queue is rebuilt in this order: cold start, privacy, teenager,
     * operation, update. All of these share priority 1, so the add order is the display order.
     */
    fun handleHomeDialogInfo(bean: HomeDialogInfoBean?) {
        if (bean == null) return
        taskQueue.clear()

        bean.cgeColdStartOpera?.let { addColdStartOperationDialogTask(it) }
        // The privacy update dialog is queued only when isShow equals 1.
        bean.privacyProtocol?.let { if (it.isShow == 1) addProtocolUpdateDialogTask() }

        // The teenager prompt needs the server flag to be 1 and a stored teenager version of 0.
        bean.isPopTeenModel?.toInt()?.let { popTeenModel ->
            if (popTeenModel == 1 && PrivacySettings.getTeenagerVersion() == 0) {
                addTeenagerModeDialogTask()
            }
        }

        bean.operating?.let { addCommonOperationDialogTask(it) }

        bean.versionUpdateVo?.let { addAppUpdateDialogTask(it) }

        showNextIfReady()
    }

    private fun addTeenagerModeDialogTask() {
        addTask(object : DialogTask(DialogTask.NORMAL) {
            override fun show() {
                Router
                    .route(TeenagerMR.get().teenagerModeDialog()) {
                        onDialogDismissed()
                    }
                    .start()
                // The version code is written as soon as the route is started, not when the dialog
                // is dismissed.
                PrivacySettings.setTeenagerVersion(AppInfo.versionCode())
            }
        })
    }

    fun showNextIfReady() {
        if (canShowDialog()) {
            showNextTask()
        }
    }

    private fun addProtocolUpdateDialogTask() {
        addTask(object : DialogTask() {
            override fun show() {
                Router.route(MainMR.get().privacyPolicyUpdate().apply {
                    // Agreeing stores the current version code, while refusing exits the whole
                    // app.
                    agree = {
                        PrivacySettings.setPrivacyVersion(AppInfo.versionCode())
                    }
                    refuse = {
                        AppManager.exitApp()
                    }
                }) {
                    // privacyDialogShowing stays true from show until this dismiss callback.
                    LaunchStats.privacyDialogShowing = false
                    onDialogDismissed()
                }.start()

                // 状态变更
                LaunchStats.privacyDialogShowing = true
            }
        })
    }

    private fun addCommonOperationDialogTask(bean: OperationBean) {
        // The times check runs at enqueue time against the current top activity. It is skipped if
        // the stack is empty, but the task is queued anyway.
        ActivityStack.peek()?.let { OperationManager.checkOperateTimes(it, bean) }
        addTask(object : DialogTask(DialogTask.NORMAL, bean) {
            override fun show() {
                // This mutates the caller's bean just before the action runs.
                bean.fromType = "home"

                val sourceNode = SourceNode().apply {
                    origin = "dialog_expo"
                    channelId = "dialog_expo"
                    channelName = "首页弹窗"
                    contentType = SchemeRouter.getActionFromDeepLink(bean.action)
                }

                OperationManager.action(
                    ActivityStack.peek(),
                    bean,
                    sourceNode,
                    dismissCallback = {
                        onDialogDismissed()
                    }
                )
            }
        })
    }

    /**
     * Same flow as the common operation task apart from its tracking source. It does not call
     * showNextIfReady itself.
     */
    fun addColdStartOperationDialogTask(marketingBean: OperationBean) {
        ActivityStack.peek()?.let { OperationManager.checkOperateTimes(it, marketingBean) }
        addTask(object : DialogTask(DialogTask.NORMAL, marketingBean) {
            override fun show() {
                marketingBean.fromType = "home"

                val sourceNode = SourceNode().apply {
                    origin = "dialog_lqsyt"
                    channelId = "dialog_lqsyt"
                    channelName = "冷启收银台"
                    contentType = SchemeRouter.getActionFromDeepLink(marketingBean.action)
                }

                OperationManager.action(
                    ActivityStack.peek(),
                    marketingBean,
                    sourceNode,
                    dismissCallback = {
                        onDialogDismissed()
                    }
                )
            }
        })
    }

    /**
     * This method only enqueues; display waits for a later showNextIfReady or dismissal.
     */
    fun addAppUpdateDialogTask(versionUpdateBean: VersionUpdateBean) {
        addTask(object : DialogTask(DialogTask.NORMAL, versionUpdateBean) {
            override fun show() {
                Router
                    .route(MainMR.get().updateAppDialog().apply {
                        title = versionUpdateBean.title
                        address = versionUpdateBean.address
                        content = versionUpdateBean.content
                        // Only the value 1 forces the update.
                        forceUpdate = versionUpdateBean.isForceUpdate == 1
                        version = versionUpdateBean.version
                    }) {
                        onDialogDismissed()
                    }
                    .start()
            }
        })
    }

    /**
     * The HIGH task goes to the front and an attempt to show it follows at once. If a dialog is
     * already open, it becomes the next one shown.
     */
    fun addOcpcDialogTask(ocpcBookInfo: OcpcBookInfo) {
        addTask(object : DialogTask(DialogTask.HIGH, ocpcBookInfo) {
            override fun show() {
                Router.route(MainMR.get().ocpcBookDialog().apply {
                    // This is null when the top activity at show time is not MainActivity.
                    activityPageId = (ActivityStack.peek() as? MainActivity)?.activityPageId
                    bookInfo = ocpcBookInfo
                }) {
                    onDialogDismissed()
                }.start()
            }
        })

        showNextIfReady()
    }

    fun addFreeReadTimeEndDialogTask(operationBean: OperationBean) {
        addTask(object : DialogTask(DialogTask.NORMAL, operationBean) {
            // Runs only while not blocked and while the dialog state reports no play time,
            // including when the bridge instance or state is null.
            override fun canShow() = !dialogBlocked &&
                            BCommonBridge.getInstance()?.getDialogState()?.getPlayTime() == null

            override fun show() {
                operationBean.fromType = "home"

                val sourceNodeFloatExpoFreeRwd = SourceNode().apply {
                    origin = "float_expo_expire"
                    channelId = "float_expo_expire"
                    channelName = "首页浮层_已用完"
                    contentType = SchemeRouter.getActionFromDeepLink(operationBean.action)
                }

                OperationManager.action(
                    ActivityStack.peek(),
                    operationBean,
                    sourceNodeFloatExpoFreeRwd,
                    dismissCallback = {
                        onDialogDismissed()
                    }
                )
            }
        })

        // Unlike the overlay task, no checkOperateTimes call is made at enqueue time.
        showNextIfReady()
    }

    fun addOverlayOperationDialogTask(marketingBean: OperationBean) {
        ActivityStack.peek()?.let { OperationManager.checkOperateTimes(it, marketingBean) }
        addTask(object : DialogTask(DialogTask.NORMAL, marketingBean) {

            override fun canShow(): Boolean {
                // Same gate as the free-read-time-end task, with the two conditions in reverse
                // order.
                return BCommonBridge.getInstance()?.getDialogState()?.getPlayTime() == null && !dialogBlocked
            }

            override fun show() {
                marketingBean.fromType = "home"

                val sourceNodeFloatExpoFreeRwd = SourceNode().apply {
                    origin = "float_expo_rwd"
                    channelId = "float_expo_rwd"
                    channelName = "首页浮层_领取"
                    contentType = SchemeRouter.getActionFromDeepLink(marketingBean.action)
                }

                OperationManager.action(
                    ActivityStack.peek(),
                    marketingBean,
                    sourceNodeFloatExpoFreeRwd,
                    dismissCallback = {
                        onDialogDismissed()
                    }
                )
            }
        })

        showNextIfReady()
    }
}
