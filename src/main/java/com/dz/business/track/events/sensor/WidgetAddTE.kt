package com.dz.business.track.events.sensor

import tracking.TrackEvent

/**
 * A home-screen widget was added.
 */
class WidgetAddTE : TrackEvent()
