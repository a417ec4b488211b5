package app.base

import com.dz.business.base.utils.UserPrefs

/**
 * The app's services that request classes read their parameters from.
 */
object ServicePool {

    val accountService = AccountService()

    /** The signed-in user's stored preferences. */
    class AccountService {
        /** "1" when personalized recommendations are on. */
        fun getPersonalize(): String = UserPrefs.personalize

        /** 1 male, 2 female, else unset. */
        fun getSex(): Int = UserPrefs.sex
    }
}
