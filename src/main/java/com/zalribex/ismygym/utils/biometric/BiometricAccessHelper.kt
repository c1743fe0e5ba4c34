/*
 * Builds a system biometric prompt around a keystore cipher from CryptographyHelper. The cipher is
 * set up either for encryption or for decryption with a saved IV, and the caller's callback goes
 * to the prompt. When the cipher cannot be set up, the callback gets an error straight away and no
 * prompt appears.
 */
package com.zalribex.ismygym.utils.biometric

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zalribex.ismygym.utils.AppUtils
import javax.crypto.Cipher

/**
 * Shows the system biometric prompt over a keystore cipher; the callback's result carries the
 * unlocked cipher.
 */
class BiometricAccessHelper(private val activity: FragmentActivity, private val cryptographyHelper: CryptographyHelper) {

    fun authenticateToEncrypt(callback: BiometricPrompt.AuthenticationCallback) =
        authenticate(callback) { cryptographyHelper.getInitializedCipherForEncryption() }

    /**
     * iv must be the one saved beside the encrypted text in CiphertextWrapper; with another IV the
     * later doFinal fails the GCM tag check.
     */
    fun authenticateToDecrypt(iv: ByteArray, callback: BiometricPrompt.AuthenticationCallback) =
        authenticate(callback) { cryptographyHelper.getInitializedCipherForDecryption(iv) }

    /**
     * Taking the cipher as a function keeps its creation inside the try below, so a key failure
     * reaches the callback instead of the caller.
     */
    private fun authenticate(callback: BiometricPrompt.AuthenticationCallback, cipher: () -> Cipher) {
        val cryptoObject = try {
            BiometricPrompt.CryptoObject(cipher())
        } catch (e: Exception) {
            // No key, or one invalidated by a new enrolment: nothing can be unlocked.
            callback.onAuthenticationError(BiometricPrompt.ERROR_UNABLE_TO_PROCESS, e.toString())
            // This error call runs on the caller's thread, not through the main executor.
            return
        }
        // The builder requires negative button text when device credentials are not allowed.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(AppUtils.getString("acceso_biometrico"))
            .setNegativeButtonText(AppUtils.getString("cancelar"))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .build()
        // The prompt invokes the callback through the activity's main executor.
        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback).authenticate(promptInfo, cryptoObject)
    }
}
