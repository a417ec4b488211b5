package com.dz.business.reader.vm

import com.dz.business.reader.shortstory.ui.menu.ShortMenuSwitchProgressComp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reader.xo.base.DocInfo
import reader.xo.base.PageInfo

private suspend fun countMenuProgress(
    callback: (state: ShortMenuSwitchProgressComp.ProgressState) -> Unit,
    vm: ReaderVM,
    docInfo: DocInfo,
    curPage: PageInfo
) {
    // Counting runs on Dispatchers.IO; withContext returns to the caller's context before the callback
    // runs.
    val progressState = withContext(Dispatchers.IO) {
        countMenuProgressState(vm, docInfo, curPage)
    }
    callback.invoke(progressState)
}
