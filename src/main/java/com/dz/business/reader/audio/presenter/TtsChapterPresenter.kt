/*
 * Tracks the book id and the current chapter for TTS playback, and drives chapter requests and
 * failure handling. startPlayback and skipToNextChapter first check canPlay, then record a start
 * or switch source and set loading type 7 or 8, and then ask the player presenter for a chapter.
 * onChapterLoaded and onChapterLoadFailed take the outcome. Both loadChapter and onChapterLoaded
 * clear the chapter-ready flag and reset the player and text presenters. onChapterLoadFailed uses
 * the loading type set earlier to pick which failure to report.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.utils.Logger
import com.dz.platform.common.toast.ToastUtil
import database.DBHelper as DbManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * @Description 章节管理 Presenter，处理章节加载、切换
 */
class TtsChapterPresenter(player: TtsPlayer) : BasePresenter(player) {
    private var chapterLoading: Boolean = false

    private var secretKey: String? = null

    var bookId: String? = null

    var chapter: ChapterEntity? = null
        private set

    /**
     * 开始播放
     */
    fun startPlayback(source: Int = 1) {
        if (!canPlay()) return
        getPlayer().host?.setStartSource(source)
        getPlayer().getLoadingPresenter().setLoadingType(7)
        getPlayer().getPlayerPresenter().requestChapter()
    }

    /**
     * 重新加载章节信息
     */
    fun loadChapter(chapterId: String?) {
        // Both ids must be non-empty; otherwise nothing is reset or loaded.
        if (bookId.isNullOrEmpty() || chapterId.isNullOrEmpty()) return

        // 重置播放状态
        getPlayer().setChapterReady(false)
        getPlayer().getPlayerPresenter().reset()
        getPlayer().getTextPresenter().clear()

        // 加载章节信息
        val chapterEntity = loadChapterEntity(chapterId)
        if (chapterEntity != null) {
            chapter = chapterEntity
            secretKey = chapterEntity.secret_key
            Logger.d("TTS_CHAPTER", "章节信息加载结束")
            // Chapter info is updated only when the loaded entity has a chapter name.
            chapterEntity.chapter_name?.let {
                getPlayer().getChapterInfoPresenter().updateChapter(chapterEntity)
            }
        }
    }

    /**
     * 切换到下一章
     */
    fun skipToNextChapter() {
        if (!canPlay()) return
        getPlayer().host?.setSwitchSource(1)
        getPlayer().getLoadingPresenter().setLoadingType(8)
        getPlayer().getPlayerPresenter().requestChapter()
    }

    /**
     * 章节信息加载完成
     */
    fun onChapterLoaded(chapterEntity: ChapterEntity) {
        chapter = chapterEntity
        secretKey = chapterEntity.secret_key

        // 章节名和章节ID都有效时才更新
        if (!chapterEntity.chapter_name.isNullOrEmpty() && chapterEntity.cid.isNotEmpty()) {
            getPlayer().getChapterInfoPresenter().updateChapter(chapterEntity)

            // 重置播放状态
            getPlayer().setChapterReady(false)
            getPlayer().getPlayerPresenter().reset()
            getPlayer().getTextPresenter().clear()
        }
    }

    /**
     * 请求加载章节信息失败，重置状态
     */
    fun onChapterLoadFailed(code: Int, chapterName: String, chapterId: String) {
        Logger.d("TTS", "章节加载失败：code=${code}, chapterName:${chapterName}, chapterId:${chapterId}")

        // Load states 303 and 304 map to load results 3 and 4; any other state leaves the load
        // result as it was.
        when (getPlayer().getPlayerPresenter().getChapterLoadState()) {
            303 -> getPlayer().setLoadResult(3)
            304 -> getPlayer().setLoadResult(4)
        }

        // The loading type shows which request failed: 7 comes from startPlayback and 8 from
        // skipToNextChapter. It is cleared afterwards, so a later failure cannot be matched to the
        // old request.
        if (getPlayer().getLoadingPresenter().getLoadingType() == 7) {
            getPlayer().getFailurePresenter().onFailure(7)
        } else if (getPlayer().getLoadingPresenter().getLoadingType() == 8) {
            getPlayer().getFailurePresenter().onFailure(8)
        }
        getPlayer().getLoadingPresenter().clearLoadingType()

        // Code 3 retries by reading the chapter from the database, and codes 5 and 6 stop
        // playback. Code 0 shows a network toast and stops only when the load state is 306; for
        // example, code 0 with state 303 just sets load result 3.
        when (code) {
            0 -> {
                if (getPlayer().getPlayerPresenter().getChapterLoadState() == 306) {
                    ToastUtil.show("网络异常，请稍后重试")
                    getPlayer().stopPlay(false)
                }
            }
            3 -> {
                loadChapter(chapterId)
            }
            5, 6 -> {
                getPlayer().stopPlay(false)
            }
        }
    }

    /**
     * 检查是否第一章
     */
    fun isFirstChapter(): Boolean {
        // A null chapter gives false, because null never equals 0.
        return chapter?.chapter_num == 0
    }

    private fun loadChapterEntity(chapterId: String): ChapterEntity? {
        if (bookId.isNullOrEmpty() || chapterId.isEmpty()) return null

        // runBlocking holds the calling thread until the query on the IO dispatcher returns.
        return runBlocking {
            withContext(Dispatchers.IO) {
                DbManager.chapterDao().queryChapter(bookId!!, chapterId)
            }
        }
    }

    /**
     * 可播放检查
     */
    fun canPlay(): Boolean {
        // Playback is allowed unless the player is destroyed or its status is 8.
        val state = getPlayer().status
        return !getPlayer().isDestroyed()
            && state != 8
    }

    override fun onRelease() {
        super.onRelease()
        chapter = null
        bookId = null
        chapterLoading = false
    }

    companion object

}
