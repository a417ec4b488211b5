/*
 * Holds one playable stream entry. Reading url returns the stored value as-is unless encryptUrl is
 * 1; in that case the value is decrypted on first read and cached in dUrl.
 */
package com.dz.business.base.video.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.utils.RsaDecryptor

class VideoUrlItem : BaseBean() {
    var backup: String? = null
    var definition: String? = null
    var decoderType: String? = null
    var codec: String? = null
    var format: String? = null
    var url: String? = null
        get() {
            val encrypt = this.encryptUrl
            val plainUrl = field
            if (plainUrl.isNullOrEmpty()) return plainUrl
            if (encrypt != 1) return plainUrl
            // Reuses the cached result, so decryption runs again only while that cache is null or
            // empty.
            if (dUrl.isNullOrEmpty().not()) return dUrl
            dUrl = RsaDecryptor.decrypt(plainUrl ?: "")
            return dUrl
        }
    private var encryptUrl:Int? = null
    private var dUrl: String? = null
}
