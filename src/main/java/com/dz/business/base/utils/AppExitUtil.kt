/*
 * Shuts the app down: it tells the modules, finishes every activity in the stack, then ends the
 * process a little later.
 */
package com.dz.business.base.utils

import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.ModuleManager
import com.dz.foundation.base.utils.ActivityStack
import kotlin.system.exitProcess

class AppExitUtil {
    companion object {
        fun exit() {
            ModuleManager.onAppExit()
            ActivityStack.finishAll()
            // The 200 ms delay gives the finishing activities time to run before exitProcess(0)
            // kills the process.
            TaskManager.postDelayed(200) {
                exitProcess(0)
            }
        }
    }
}
