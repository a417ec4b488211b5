package config

/** Player defaults: the speed a new episode plays at. */
class PlayerConfig private constructor() {
    companion object {
        val instance: PlayerConfig by lazy { PlayerConfig() }
    }

    fun getDefaultSpeed(): Float = 1.0f
}
