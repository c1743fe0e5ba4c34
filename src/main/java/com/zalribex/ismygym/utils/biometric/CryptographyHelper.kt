package com.zalribex.ismygym.utils.biometric

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Pair
import androidx.biometric.BiometricManager
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts the reservation code and pass hash with an AES key of the Android keystore that only a
 * strong biometric authentication unlocks. Enabling makes a new key, so a key invalidated by a
 * new enrolment is replaced the next time access is enabled.
 */
class CryptographyHelper {

    fun isAvailable(context: Context): Boolean =
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

    fun getInitializedCipherForEncryption(): Cipher =
        Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, createSecretKey()) }

    fun getInitializedCipherForDecryption(iv: ByteArray): Cipher {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }
        val key = keyStore.getKey(KEY_NAME, null) as SecretKey
        return Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv)) }
    }

    /**
     * The two values are joined by a line break; null without a cipher or when it fails.
     */
    fun encryptData(cipher: Cipher?, reservationCode: String?, passHash: String?): CiphertextWrapper? = try {
        CiphertextWrapper(cipher!!.doFinal("$reservationCode\n${passHash ?: ""}".toByteArray(Charsets.UTF_8)), cipher.iv)
    } catch (e: Exception) {
        null
    }

    /**
     * first is the reservation code and second the pass hash; null without a cipher or when it
     * fails.
     */
    fun decryptData(cipher: Cipher?, encryptedText: ByteArray): Pair<String, String>? = try {
        val parts = String(cipher!!.doFinal(encryptedText), Charsets.UTF_8).split("\n", limit = 2)
        Pair(parts[0], parts.getOrElse(1) { "" })
    } catch (e: Exception) {
        null
    }

    private fun createSecretKey(): SecretKey {
        val spec = KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .setUserAuthenticationRequired(true)
            .build()
        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE).run {
            init(spec)
            generateKey()
        }
    }

    private companion object {
        const val ANDROID_KEYSTORE = "AndroidKeyStore"
        const val KEY_NAME = "ismygym_biometric_key"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
    }
}
