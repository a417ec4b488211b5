package player

/** The player's state as the play page's layers see it. */
enum class PlayState {
    Play,
    Pause,
    Stop,
}
