package com.dz.business.reader.shortstory.presenter

/** One story of a short-story session, linked to the stories before and after it in the list. */
class StoryNode(private val bookId: String?) {
    private var previous: StoryNode? = null
    private var next: StoryNode? = null

    fun getBookId(): String? = bookId
    fun getNext(): StoryNode? = next
    fun getPrevious(): StoryNode? = previous

    companion object {
        /** Links the books in list order and returns the nodes. */
        fun link(bookIds: List<String>): List<StoryNode> {
            val nodes = bookIds.map { StoryNode(it) }
            nodes.zipWithNext { a, b -> a.next = b; b.previous = a }
            return nodes
        }
    }
}
