package settings

import android.content.Context
import kv.KvStore

/** The user's personal settings that the reader sends with a book open: personalised recommendations. */
object PersonalSetting : KvStore {
    private var personalRecommend: Boolean by delegate("personalRecommend", true)

    fun get(): PersonalSetting? = this

    fun isPersonalRecommendOn(context: Context): Boolean = personalRecommend
}
