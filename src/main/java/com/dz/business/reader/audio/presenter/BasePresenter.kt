package com.dz.business.reader.audio.presenter

import com.dz.business.reader.audio.TtsPlayer

/**
 * A part of the listening player; each one reaches the others through the player.
 */
abstract class BasePresenter(private val player: TtsPlayer) {

    fun getPlayer(): TtsPlayer = player

    /** The session ended: drop what this part holds. */
    open fun onRelease() {}
}
