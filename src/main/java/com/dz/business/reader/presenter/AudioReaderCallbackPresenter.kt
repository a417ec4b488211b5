package com.dz.business.reader.presenter

import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.ui.page.AudioOpener
import reader.xo.base.TextSection
import reader.xo.base.XoFile

/**
 * What the reader's callbacks do, for a chapter that is listened to: the view model follows the
 * chapter, its info is asked for, and the reading progress follows the section being spoken.
 */
class AudioReaderCallbackPresenter(private val audioOpener: AudioOpener) {
    private var file: XoFile? = null

    fun attach(file: XoFile) {
        this.file = file
        val viewModel = audioOpener.getOrCreateReaderVM()
        viewModel.setCurrentFile(file)
        ReaderInsideEvents.eventBus().chapterOpenEvent().post(file)
        viewModel.getCurrentChapterInfo { chapter ->
            chapter?.let { audioOpener.chapterOpenPresenter.onChapterContentOpen(it) }
        }
    }

    fun selectSection(fid: String, section: TextSection?) {
        if (section == null || file?.fid != fid) return
        val docInfo = audioOpener.currentDocInfo
        audioOpener.getOrCreateReaderVM().onTurnPageUpdateProgress(docInfo, audioOpener.currentPage)
        audioOpener.behaviourManager?.updateDocInfo(docInfo)
    }
}
