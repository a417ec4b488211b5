package drawad

import com.dz.business.base.video.data.DrawAdvertConf

/**
 * The full-page ad placed on a feed page: the page type it was made for, whether the page holds
 * the swipe until the ad is seen, the ad settings, and the holder that loads and shows the ad
 * (the feed's DrawAdItemManager.DrawAdHolder; kept untyped so that page data does not depend on
 * the feed).
 */
class DrawAdData(val pageType: Int, val isLockType: Boolean, val drawAdvertConf: DrawAdvertConf?) {
    var holder: Any? = null
        private set

    fun attachHolder(holder: Any) {
        this.holder = holder
    }
}
