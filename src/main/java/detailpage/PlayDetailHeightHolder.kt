package detailpage

import event.EventFactory
import event.EventSender
import event.ObservableHost

/**
 * The play page's scroll events: how far the content under the player is scrolled up (px), and
 * the theme of the page shown there.
 */
interface PlayDetailHeightHolder : ObservableHost {

    fun heightEvent(): EventSender<Int>

    fun statusEvent(): EventSender<PageStatus>

    class PageStatus(val theme: PageTheme)

    companion object {
        private val host: PlayDetailHeightHolder by lazy { EventFactory.create(PlayDetailHeightHolder::class.java) }

        fun instance(): PlayDetailHeightHolder = host
    }
}
