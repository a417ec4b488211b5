package sdk

import kotlin.random.Random

public open class SdkRandom : platform.RandomProvider() {
    /**
     * True when the SDK level is unknown or at least [apiLevel].
     */
    private fun isSdkAtLeast(apiLevel: Int): Boolean {
        // An unknown level counts as new enough.
        return SdkInfo.sdkInt?.let { it >= apiLevel } ?: true // unknown version
    }

    public override fun getRandom(): Random {
        // Level 34 and up, or unknown, uses PlatformRandom; older levels use the parent's
        // provider.
        return if (isSdkAtLeast(34)) {
            random.PlatformRandom()
        } else {
            super.getRandom()
        }
    }

    object SdkInfo {
        @JvmField
        val sdkInt: Int?

        init {
            // via reflect API
            val sdkVersion = try {
                // Read by reflection; any failure leaves the level unknown, as does a non-positive
                // value.
                val clazz = Class.forName("android.os.Build\$VERSION")
                clazz.getField("SDK_INT").get(null) as? Int
            } catch (t: Throwable) {
                null
            }
            // only positive levels count as known
            sdkInt = if (sdkVersion != null && sdkVersion > 0) sdkVersion else null
        }
    }
}
