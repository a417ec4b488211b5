/*
 * Empty interface with no members, usable only as a type marker.
 */
package com.dz.business.video.feed.detail.ui.component.order

interface OrderTipMarker
