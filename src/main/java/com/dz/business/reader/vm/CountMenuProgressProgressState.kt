/*
 * Produces the menu progress state by delegating to the view model's chapter progress count for a
 * page.
 */
package com.dz.business.reader.vm

import com.dz.business.reader.shortstory.ui.menu.ShortMenuSwitchProgressComp
import reader.xo.base.DocInfo
import reader.xo.base.PageInfo

internal suspend fun countMenuProgressState(
    vm: ReaderVM,
    docInfo: DocInfo,
    curPage: PageInfo
): ShortMenuSwitchProgressComp.ProgressState {
    return vm.countChapterProgress(docInfo, curPage)
}
