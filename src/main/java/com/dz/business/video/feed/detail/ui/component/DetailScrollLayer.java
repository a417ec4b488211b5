/*
 * Empty final class, with no fields, methods or behavior.
 */
package com.dz.business.video.feed.detail.ui.component;

public final class DetailScrollLayer {
}
