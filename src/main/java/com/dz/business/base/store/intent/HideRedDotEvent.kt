package com.dz.business.base.store.intent

/**
 * Hides (or shows again) the store tab's red dot.
 */
class HideRedDotEvent(val isHide: Boolean)
