package push

/**
 * Hears how a vendor push registration ended; tag names the vendor ("vivo", "oppo").
 */
interface PushCallback {
    fun onSuccess(tag: String, regId: String)

    fun onError(tag: String, message: String)
}
