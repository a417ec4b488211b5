package storage

import com.dz.business.base.utils.AppUserUtils
import com.dz.business.base.utils.UserPrefs

/**
 * The reader's account and where the app was last left, as the launch request (1001) reports
 * them.
 */
object ReadProgress {
    val sex: Int
        get() = UserPrefs.sex

    val isLogin: Boolean
        get() = UserPrefs.loggedIn

    /** A guest is a user who has not agreed to the privacy policy yet. */
    val isTourist: Boolean
        get() = AppUserUtils.isPrivacyNotAgreed()

    val userId: String
        get() = UserPrefs.userId

    /** The page the app was last left on, and when (ms); "" and 0 until recorded. */
    var lastLeftPage: String = ""
    var leftTimeStamp: Long = 0
}
