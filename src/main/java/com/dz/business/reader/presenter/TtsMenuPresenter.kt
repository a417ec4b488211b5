/*
 * Handles the actions of the audio-listening menu by sending each one either to a route from
 * ReaderMR or to the hosting AudioActivity. Some routes are filled with book data before they are
 * started. Adding to the shelf passes ids from the ReaderVM to the shelf manager, which reports
 * back through one shared ShelfCallback that shows a toast.
 */
package com.dz.business.reader.presenter

import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.ui.component.menu.MenuTtsMainComp
import com.dz.business.reader.ui.page.AudioActivity
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import bookshelf.AddBookCallback as BookShelfCallback
import bookshelf.BookShelfManager

class TtsMenuPresenter(val activity: AudioActivity, val viewModel: ReaderVM) :
    MenuTtsMainComp.Callback {
    override fun openSpeechRate() {
        ReaderMR.get().speechRate().start()
    }

    override fun onShare(shareInfoBean: ShareInfoBean) {

    }

    override fun openMenu() {
        activity.openCatalog()
    }

    /**
     * Back leaves the page by finishing the activity.
     */
    override fun onBack() {
        activity.finish()
    }

    override fun onAddToShelf() {
        // If the manager instance is null, the call is skipped and no toast appears.
        BookShelfManager.getInstance()?.addBookToShelf(
            viewModel.getBookId(), viewModel.getCurrentChapterId(), viewModel.getBookRouteSource()
            , "听书页加入", callback
        )
    }

    /**
     * Property initializers run at construction, so this is set before any onAddToShelf call can
     * use it.
     */
    val callback = ShelfCallback()

    override fun openTimbre() {
        ReaderMR.get().audioTimbre().start()
    }

    override fun openTimer() {
        ReaderMR.get().audioTimer().start()
    }

    override fun openMoreAudio(bookName: String, bookCover: String) {
        ReaderMR.get().audioMore().apply {
            this.bookName = bookName
            this.bookCover = bookCover
        }.start()
    }

    override fun openReader() {
        // Without a current chapter, nothing is opened.
        val chapterEntity = AudioOpener.instance.getChapterEntity()
        chapterEntity?.let {
            ReaderMR.get().reader().apply {
                bookId = it.bid
                chapterId = it.cid
                routeSource = viewModel.getBookRouteSource()
                collectionDotInfoVo = viewModel.intent?.collectionDotInfoVo
                tagDotInfoVo = viewModel.intent?.tagDotInfoVo
                // If the book entity or its tag is null, toString yields the text "null".
                this.shortTag = AudioOpener.instance.getBookEntity()?.short_tag.toString()
            }.start()
        }
    }

    /**
     * Each outcome of the shelf request shows a fixed toast message and changes no other state.
     */
    class ShelfCallback : BookShelfCallback() {
        override fun onSuccess(bookInfo: BookEntity) {
            ToastUtil.show("已成功加入书架")
        }

        override fun onError(e: RequestException) {
            ToastUtil.show("加入书架失败，请稍后重试")
        }

        fun onDone() {
        }
    }
}
