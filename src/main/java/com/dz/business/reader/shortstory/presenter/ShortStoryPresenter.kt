package com.dz.business.reader.shortstory.presenter

import java.util.UUID

/**
 * The short-story session: the list a story was opened from, so the reader can move to the story
 * before or after it; its id goes with the book-open request.
 */
object ShortStoryPresenter {

    class Session(val id: String, private val source: String?, private val stories: List<StoryNode>) {
        private var currentBookId: String? = stories.firstOrNull()?.getBookId()

        fun getCurrentStory(): StoryNode? = stories.firstOrNull { it.getBookId() == currentBookId }

        fun contains(bookId: String?): Boolean = stories.any { it.getBookId() == bookId }

        fun setCurrentBookId(bookId: String?) {
            currentBookId = bookId
        }

        /** Leaving the reader ends the session when the reader was entered from the session's own list. */
        fun isExitAllowed(routeSource: String?): Boolean = source == null || source == routeSource
    }

    private var session: Session? = null

    fun getSession(): Session? = session

    fun getSessionId(): String? = session?.id

    /** Starts a session over the list's books, positioned on currentBookId. */
    fun start(bookIds: List<String>, currentBookId: String?, source: String?): Session {
        return Session(UUID.randomUUID().toString(), source, StoryNode.link(bookIds)).also {
            it.setCurrentBookId(currentBookId)
            session = it
        }
    }

    fun end() {
        session = null
    }
}
