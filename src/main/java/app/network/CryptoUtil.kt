package app.network

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts request headers and bodies and decrypts the response "data" field when encryption is on
 * (release builds): AES/CBC/PKCS5 with a fixed key and IV, as Base64 text.
 */
object CryptoUtil {

    private val key = SecretKeySpec("dzportalclient16".toByteArray(), "AES")
    private val iv = IvParameterSpec("portalclientiv16".toByteArray())

    fun encrypt(plain: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, iv)
        return Base64.encodeToString(cipher.doFinal(plain.toByteArray()), Base64.NO_WRAP)
    }

    fun decrypt(encrypted: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, iv)
        return String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)))
    }
}
