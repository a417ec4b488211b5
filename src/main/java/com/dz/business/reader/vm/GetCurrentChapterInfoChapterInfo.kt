/*
 * Returns the view model's current chapter entity through a suspend call.
 */
package com.dz.business.reader.vm

internal suspend fun getCurrentChapterInfoChapterInfo(vm: ReaderVM) = vm.getCurrentChapterEntity()
