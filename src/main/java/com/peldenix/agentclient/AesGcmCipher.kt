/*
 * Encrypts and decrypts UTF-8 text with AES-GCM and stores the result as Base64 of a 12-byte nonce
 * followed by the ciphertext and its 128-bit tag. encrypt writes exactly the layout that decrypt
 * reads back, given the same key. Both methods catch any exception and log it through AgentLog. On
 * failure decrypt returns null and encrypt returns an empty string, so neither throws.
 */
package com.peldenix.agentclient

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import java.security.SecureRandom

object AesGcmCipher {
    fun decrypt(encryptedData: String, key: ByteArray): String? {
        try {
            val combined = Base64.decode(encryptedData, Base64.NO_WRAP)
            val nonce = ByteArray(12)
            // If the input decodes to fewer than 12 bytes, this size is negative, which throws and
            // ends in the null return.
            val ciphertext = ByteArray(combined.size - 12)
            System.arraycopy(combined, 0, nonce, 0, 12)
            System.arraycopy(combined, 12, ciphertext, 0, ciphertext.size)

            val secretKey = SecretKeySpec(key, "AES")
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val spec = GCMParameterSpec(128, nonce)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
            val plaintext = cipher.doFinal(ciphertext)
            return String(plaintext, Charsets.UTF_8)
        } catch (e: Exception) {
            AgentLog.logException("OA", "", e)
            return null
        }
    }

    fun encrypt(data: String, key: ByteArray): String {
        try {
            val secretKey = SecretKeySpec(key, "AES")
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val nonce = ByteArray(12)
            // A fresh random nonce on every call keeps two encryptions under one key from sharing
            // a nonce.
            SecureRandom().nextBytes(nonce)
            val spec = GCMParameterSpec(128, nonce)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, spec)
            val encrypted = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
            val combined = ByteArray(12 + encrypted.size)
            System.arraycopy(nonce, 0, combined, 0, 12)
            System.arraycopy(encrypted, 0, combined, 12, encrypted.size)
            return Base64.encodeToString(combined, Base64.NO_WRAP)
        } catch (e: Exception) {
            AgentLog.logException("OA", "", e)
            return ""
        }
    }
}
