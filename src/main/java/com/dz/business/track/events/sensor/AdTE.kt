/*
 * Abstract marker base over TrackEvent that adds no members of its own.
 */
package com.dz.business.track.events.sensor

import tracking.TrackEvent

abstract class AdTE : TrackEvent()
