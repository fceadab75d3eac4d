/*
 * Signs data with an RSA private key from the Android keystore only after the user passes a
 * biometric or device-credential prompt. authenticate2 initializes a SHA256withRSA Signature,
 * wraps it in a CryptoObject and shows the prompt. The callback hands the unlocked Signature to
 * onSuccess, or reports through onError or onFailed. isBiometricAvailable checks the same
 * authenticator set the prompt uses.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import co.calrato.fannar.core.domain.repository.CsrRepository
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class BiometricSigner(private val context: Context,private val csrRepository: CsrRepository) {
    val eventChannel = Channel<Unit>()
    val eventFlow = eventChannel.receiveAsFlow()
    private val biometricManager: BiometricManager = BiometricManager.from(context)
    /**
     * Strong biometrics or the device PIN, pattern or password; the prompt and the availability
     * check share this set so they agree.
     */
    private val allowedAuthenticators =
        BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL
    fun authenticate2(activity: AppCompatActivity,
                      promptTitle:String,
                      promptSubtitle:String,
                      promptDesc:String,
                      onError: (Int, CharSequence) -> Unit,
                      onSuccess: (signature: java.security.Signature) -> Unit,
                      onFailed: () -> Unit) {

        csrRepository.clearKeys()
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        // Throws if the keystore holds no key under this alias, because a null result cannot be
        // cast to PrivateKey.
        val privateKey = keyStore.getKey("co.calrato.fannar", null) as PrivateKey
        // The Signature is initialized before the prompt because the prompt unlocks this exact
        // object.
        val signature = Signature.getInstance("SHA256withRSA").apply {
            initSign(privateKey)
        }


        // Callbacks run on the main thread, so onError, onFailed and onSuccess may touch the UI.
        val executor = ContextCompat.getMainExecutor(context)
        val promptInfo = buildPromptInfo(promptTitle, promptSubtitle, promptDesc)

        val cryptoObject = BiometricPrompt.CryptoObject(signature)
        val biometricPrompt = BiometricPrompt(activity, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    onError(errorCode,errString)
                }

                // Fires for a rejected attempt such as an unrecognized finger while the prompt
                // stays open, so onFailed can run several times.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    onFailed()
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)

                    val signature: Signature? = result.cryptoObject?.signature
                    // Only the signature unlocked by this authentication may be used
                    if (signature==null){
                        onFailed()
                        return
                    }
                    // Nothing is signed here; the caller must still call update and sign on this
                    // Signature.
                    onSuccess(signature)


                }
            })


        biometricPrompt.authenticate(promptInfo, cryptoObject)

    }

    private fun buildPromptInfo(promptTitle:String,
                                promptSubtitle:String,
                                promptDesc:String): BiometricPrompt.PromptInfo {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(promptTitle)
            .setSubtitle(promptSubtitle)
            .setDescription(promptDesc)
            .setConfirmationRequired(false)
            .setAllowedAuthenticators(allowedAuthenticators)
            .build()
        return promptInfo
    }
    fun isBiometricAvailable(): Boolean {
        // Returns false for any other status, such as no enrolled biometric and no screen lock.
        return biometricManager.canAuthenticate(allowedAuthenticators) == BiometricManager.BIOMETRIC_SUCCESS
    }


}
