package appevent

/** What another part of the app asks the playing video to do. */
enum class PlayerControlAction {
    Pause,
}
