package com.zalribex.ismygym.utils.biometric

/**
 * Encrypted credentials with the IV that decrypts them, stored as JSON by PreferenceUtils.
 */
class CiphertextWrapper(@JvmField val encryptedText: ByteArray, @JvmField val iv: ByteArray)
