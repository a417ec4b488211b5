/*
 * Decrypts an RSA-encrypted string with the PKCS#8 private key from getPrivateKey.
 */
package com.dz.business.base.utils

import unnamed.RsaCipher

object RsaDecryptor {

    fun decrypt(encryptedData: String): String? {
        return try {
            val privateKey = RsaCipher.loadPrivateKey(getPrivateKey())
            RsaCipher.decrypt(encryptedData, privateKey)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * PKCS#8 私钥 注意使用 PKCS#8 私钥
     */
    fun getPrivateKey(): String {
        return "YOUR_PKCS8_PRIVATE_KEY"
    }
}
