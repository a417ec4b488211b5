package source

/** Who caused a player event: the player itself or the user's tap. */
enum class EventSource {
    Player,
    User,
}
