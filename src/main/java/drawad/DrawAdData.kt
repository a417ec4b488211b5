package drawad

import com.dz.business.base.video.data.DrawAdvertConf

/**
 * The full-page ad placed on a feed page: the page type it was made for (1 the play page, else
 * the home feed), whether the page holds the swipe until the ad is seen, the ad settings, the
 * holder that loads and shows the ad (the feed's DrawAdItemManager.DrawAdHolder; kept untyped so
 * that page data does not depend on the feed) and how often the page has been selected.
 */
class DrawAdData(val scene: Int, val isLockType: Boolean, val advertConf: DrawAdvertConf?) {
    var holder: Any? = null
        private set

    var count: Int = 0

    fun attachHolder(holder: Any) {
        this.holder = holder
    }

    /** A lock-type page with an ad to show: the swipe waits for its countdown. */
    fun hasDrawAd(): Boolean = isLockType && holder != null && advertConf?.advertInfoVo != null
}
