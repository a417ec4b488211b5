package appevent

/** The app-wide channel for player control requests (e.g. pause while something else takes the screen). */
object EventSender {
    class ControlEvent(val action: PlayerControlAction)

    class Channel {
        private val sender = event.EventSender<ControlEvent>()

        fun subscribe(tag: String?, block: (ControlEvent) -> Unit) = sender.observe(tag, block)

        fun post(action: PlayerControlAction) = sender.post(ControlEvent(action))
    }

    class Core {
        val eventSender = Channel()
    }

    private val core = Core()

    fun getCore(): Core = core
}
