package unnamed

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.interfaces.RSAKey
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher

/** RSA for the play urls the server sends encrypted (encryptUrl = 1): a PKCS#8 key, Base64 text. */
object RsaCipher {

    fun loadPrivateKey(pkcs8: String): PrivateKey {
        val bytes = Base64.decode(pkcs8, Base64.DEFAULT)
        return KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(bytes))
    }

    /** The Base64 cipher text is decrypted block by block (PKCS#1 padding), as UTF-8. */
    fun decrypt(encrypted: String, key: PrivateKey): String {
        val data = Base64.decode(encrypted, Base64.DEFAULT)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, key)
        val block = ((key as? RSAKey)?.modulus?.bitLength() ?: 1024) / 8
        val out = ByteArrayOutputStream()
        var offset = 0
        while (offset < data.size) {
            val len = minOf(block, data.size - offset)
            out.write(cipher.doFinal(data, offset, len))
            offset += len
        }
        return String(out.toByteArray(), Charsets.UTF_8)
    }
}
