package com.dz.business.track.events.sensor

import c2.TrackEvent

/**
 * Adds nothing to TrackEvent; it only groups the ad event subclasses.
 */
abstract class AdTE : TrackEvent()
