/*
 * Keeps one user's login credentials as JSON, encrypted with an AES key held in the Android
 * keystore. The ciphertext and its IV are stored as Base64 strings in private shared preferences,
 * next to flags for biometric enablement and first login. Construction loads the keystore and
 * creates the key under a fixed alias if it is absent, so every later cipher can fetch it. Saving
 * uses a fresh encrypt cipher and writes its IV with the data, and reading rebuilds a decrypt
 * cipher from that stored IV. The prompt methods wrap BiometricPrompt callbacks on the main
 * executor: a successful prompt either decrypts the stored credentials or turns biometric login
 * on.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.annotation.StringRes
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class BiometricLoginManager(private val appContext: Context) {

    private val biometricManager = BiometricManager.from(appContext)
    /**
     * Strong biometrics only; the same value feeds both the availability check and the prompt
     * info, so the two always agree.
     */
    private val authenticators = DEFAULT_AUTHENTICATORS

    /**
     * Any status other than BIOMETRIC_SUCCESS counts as unavailable, including no hardware,
     * nothing enrolled and security update required.
     */
    fun isBiometricAvailable(): Boolean =
        biometricManager.canAuthenticate(authenticators) == BiometricManager.BIOMETRIC_SUCCESS

    fun isBiometricEnabled(): Boolean =
        shredPref.getBoolean(biometricEnabledKey, false)

    /**
     * Looks only at the ciphertext entry, while getStoredCredentials also needs the IV entry.
     */
    fun hasStoredCredentials(): Boolean =
        shredPref.getString(encryptedCredentialsKey, null) != null

    /**
     * Defaults to true, so the flag reads as first login until clearFirstLoginFlag has run once.
     */
    fun isFirstLogin(): Boolean =
        shredPref.getBoolean(isFirstLoginKey, true)

    fun clearFirstLoginFlag() {
        shredPref.edit { putBoolean(isFirstLoginKey, false) }
    }

    fun disableBiometric() {
        shredPref.edit { putBoolean(biometricEnabledKey, false) }
    }

    fun enableBiometric() {
        shredPref.edit { putBoolean(biometricEnabledKey, true) }
    }

    fun getSavedUsername(): String {
        // Returns an empty string when nothing is stored or the JSON does not parse; decryption
        // runs outside the try, so cipher errors reach the caller.
        val (encryptedData, iv) = getStoredCredentials()
            ?: return ""
        val decrypted = decryptString(encryptedData, createDecryptCipher(Base64.decode(iv, Base64.DEFAULT)))
        return try {
            Json.decodeFromString<UserCredentials>(decrypted).username
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    // True when credentials are stored and they belong to another user.
    fun isDifferentUsername(username: String): Boolean {
        // With nothing stored there is no other user, so this reports false.
        val (encryptedData, iv) = getStoredCredentials() ?: return false
        val decrypted = decryptString(
            encryptedData,
            createDecryptCipher(Base64.decode(iv, Base64.DEFAULT))
        )
        return try {
            Json.decodeFromString<UserCredentials>(decrypted).username != username
        } catch (e: Exception) {
            e.printStackTrace()
            // A payload that does not parse is treated as the same user.
            false
        }
    }

    fun saveCredentials(
        username: String,
        password: String,
    ) {
        // The encrypt cipher gets no IV, so the keystore picks a random one, and cipher.iv is read
        // after doFinal so it can be stored with the ciphertext. Saving overwrites whatever
        // credentials were kept before.
        createEncryptCipher().let { cipher ->
            encryptString(
                plainText = Json.encodeToString(
                    UserCredentials(
                        username = username,
                        password = password
                    )
                ),
                cipher = cipher
            ) to cipher.iv
        }.let { (encryptedData, iv) ->
            storeEncryptedCredentials(encryptedData, iv)
        }
    }

    fun showBiometricPrompt(
        fragmentActivity: FragmentActivity,
        dialogTitle: String = appContext.getString(CancelStringResources.biometric_prompt_title),
        dialogSubtitle: String = appContext.getString(CancelStringResources.biometric_prompt_subtitle),
        dialogDescription: String = appContext.getString(CancelStringResources.biometric_prompt_description),
        onError: (Int, CharSequence) -> Unit = { _, _ -> },
        onSuccess: (UserCredentials) -> Unit = {},
        onFailed: () -> Unit = {}
    ) {
        val promptInfo = buildPromptInfo(
            dialogTitle = dialogTitle,
            dialogSubtitle = dialogSubtitle,
            dialogDescription = dialogDescription,
        )
        // Without stored ciphertext and IV the caller gets onFailed and no prompt is shown.
        val (encryptedData, iv) = getStoredCredentials() ?: run {
            onFailed()
            return
        }
        // The stored data is decrypted only inside the success callback, on the main executor,
        // after authentication has passed.
        if (isBiometricAvailable()) {
            createBiometricPrompt(
                activity = fragmentActivity,
                onError = onError,
                onSuccess = { result ->
                    onSuccess(
                        Json.decodeFromString<UserCredentials>(
                            decryptString(
                                encryptedData = encryptedData,
                                cipher = createDecryptCipher(Base64.decode(iv, Base64.DEFAULT))
                            )
                        )
                    )
                },
                onFailed = {}
            ).authenticate(promptInfo)
        } else {
            // Unavailability is reported as ERROR_NO_BIOMETRICS with an empty message, which
            // getErrorMessageRes maps to the unavailable text.
            onError(BiometricPrompt.ERROR_NO_BIOMETRICS, "")
        }
    }

    fun showBiometricRegistration(
        fragmentActivity: FragmentActivity,
        userCredentials: UserCredentials,
        onError: (Int, CharSequence) -> Unit = { _, _ -> },
        onSuccess: () -> Unit = {},
        onFailed: () -> Unit = {},
        dialogTitle: String = appContext.getString(CancelStringResources.biometric_prompt_title),
        dialogSubtitle: String = appContext.getString(CancelStringResources.biometric_prompt_subtitle),
        dialogDescription: String = appContext.getString(CancelStringResources.biometric_registration_description)
    ) {
        if (isBiometricAvailable()) {
            // Success here only sets the enabled flag before calling onSuccess.
            createBiometricPrompt(
                activity = fragmentActivity,
                onError = onError,
                onSuccess = {
                    enableBiometric()
                    onSuccess()
                },
                onFailed = onFailed
            ).authenticate(
                buildPromptInfo(
                    dialogTitle = dialogTitle,
                    dialogSubtitle = dialogSubtitle,
                    dialogDescription = dialogDescription,
                    negativeText = appContext.getString(CancelStringResources.biometric_prompt_negative)
                )
            )
        } else {
            onError(BiometricPrompt.ERROR_NO_BIOMETRICS, "")
        }
    }

    private val providerName = "AndroidKeyStore"
    /**
     * The single alias used for both key creation and every cipher.
     */
    private val keyAlias = "LoginAuthenticationKey"

    /**
     * StrongBox is requested only on API 28 and later, and only when the device reports the
     * StrongBox keystore feature.
     */
    private val isStrongBoxBacked =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE)

    /**
     * Must be loaded with load(null) before use, which createKeyIfMissing and getSecretKey both
     * do.
     */
    private val keyStore = KeyStore.getInstance(providerName)

    /**
     * Ciphertext and IV live under separate keys but are always written together in
     * storeEncryptedCredentials.
     */
    private val encryptedCredentialsKey = "LoginPrefKey"
    private val ivPrefKey = "IVPrefKey"
    private val biometricEnabledKey = "BiometricEnable"
    private val isFirstLoginKey = "isFirstLogin"

    private val shredPref = appContext.getSharedPreferences("login_pref", Context.MODE_PRIVATE)

    /**
     * First read by the init block below.
     */
    private val keySpec by lazy { buildKeySpec() }

    /**
     * Kotlin initializes properties in declaration order, so this block must stay below
     * isStrongBoxBacked, keyStore and the other fields it reaches through keySpec.
     */
    init {
        createKeyIfMissing(keySpec)
    }

    private fun buildKeySpec(): KeyGenParameterSpec {
        return KeyGenParameterSpec.Builder(
            keyAlias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).apply {
            // 256-bit AES with CBC and PKCS7 padding must match the transformation string in
            // createCipher, or cipher init fails.
            setKeySize(256)
            setBlockModes("CBC")
            setEncryptionPaddings("PKCS7Padding")
            // Randomized encryption means the keystore rejects a caller-supplied IV when
            // encrypting, which is why createEncryptCipher passes none.
            setRandomizedEncryptionRequired(true)
            if (isStrongBoxBacked) {
                setIsStrongBoxBacked(true)
            }
        }.build()
    }

    companion object {
        private const val DEFAULT_AUTHENTICATORS =
            BiometricManager.Authenticators.BIOMETRIC_STRONG

        // Maps a BiometricPrompt error code to the message shown to the user.
        @StringRes
        fun getErrorMessageRes(errorCode: Int): Int {
            // For example, ERROR_LOCKOUT and ERROR_LOCKOUT_PERMANENT share one message, and every
            // unlisted code falls to the general message.
            return when (errorCode) {
                BiometricPrompt.ERROR_NO_BIOMETRICS ->
                    CancelStringResources.biometric_unavailable_msg

                BiometricPrompt.ERROR_USER_CANCELED, BiometricPrompt.ERROR_NEGATIVE_BUTTON ->
                    CancelStringResources.biometric_prompt_dismiss_msg

                BiometricPrompt.ERROR_LOCKOUT, BiometricPrompt.ERROR_LOCKOUT_PERMANENT ->
                    CancelStringResources.biometric_prompt_permanent_wrong_msg

                else -> CancelStringResources.biometric_general_error_msg
            }
        }
    }

    private fun getStoredCredentials(): EncryptedCredentials? {
        val encryptedData = shredPref.getString(encryptedCredentialsKey, null)
        val iv = shredPref.getString(ivPrefKey, null)
        // Returns null unless both entries exist.
        return if (encryptedData != null && iv != null) EncryptedCredentials(encryptedData, iv) else null
    }

    private fun createBiometricPrompt(
        activity: FragmentActivity,
        onError: (Int, CharSequence) -> Unit,
        onSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
        onFailed: () -> Unit
    ): BiometricPrompt {
        // Callbacks run on the main thread, so the caller's lambdas may touch the UI.
        val executor = ContextCompat.getMainExecutor(appContext)
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                onError(errorCode, errString)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                onSuccess(result)
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                onFailed()
            }
        }
        return BiometricPrompt(activity, executor, callback)
    }

    private fun buildPromptInfo(
        dialogTitle: String,
        dialogSubtitle: String,
        dialogDescription: String,
        negativeText: String = appContext.getString(CancelStringResources.biometric_prompt_negative)
    ): BiometricPrompt.PromptInfo {
        // A negative button text is required because the allowed authenticators exclude device
        // credentials. Confirmation is not required, so passive biometrics finish without an extra
        // tap.
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(dialogTitle)
            .setSubtitle(dialogSubtitle)
            .setDescription(dialogDescription)
            .setConfirmationRequired(false)
            .setNegativeButtonText(negativeText)
            .setAllowedAuthenticators(authenticators)
            .build()
    }

    private fun storeEncryptedCredentials(encryptedData: String, iv: ByteArray) {
        shredPref.edit {
            putString(encryptedCredentialsKey, encryptedData)
            // Base64.DEFAULT adds line breaks, and decoding with DEFAULT accepts them.
            putString(ivPrefKey, Base64.encodeToString(iv, Base64.DEFAULT))
        }
    }

    private fun createKeyIfMissing(keySpec: KeyGenParameterSpec) {
        // load(null) initializes the Android keystore without a backing file or password.
        keyStore.load(null)
        if (!keyStore.containsAlias(keyAlias)) {
            // The key is generated inside the keystore and kept under the alias; it is not
            // returned here.
            KeyGenerator.getInstance("AES", providerName).apply {
                init(keySpec)
                generateKey()
            }
        }
    }

    private fun createCipher(): Cipher =
        Cipher.getInstance("AES/CBC/PKCS7Padding")

    private fun getSecretKey(): SecretKey {
        keyStore.load(null)
        // The cast throws if the alias holds something other than a secret key.
        return keyStore.getKey(keyAlias, null) as SecretKey
    }

    private fun createEncryptCipher(): Cipher =
        createCipher().apply {
            init(Cipher.ENCRYPT_MODE, getSecretKey())
        }

    private fun createDecryptCipher(iv: ByteArray): Cipher =
        createCipher().apply {
            // The IV must be the one stored with the ciphertext, 16 bytes for AES-CBC, or
            // decryption yields garbage or a padding error.
            init(Cipher.DECRYPT_MODE, getSecretKey(), IvParameterSpec(iv))
        }

    private fun encryptString(plainText: String, cipher: Cipher): String {
        // UTF-8 bytes are encrypted and Base64-encoded; decryptString reverses the same steps.
        return Base64.encodeToString(cipher.doFinal(plainText.toByteArray(Charsets.UTF_8)), Base64.DEFAULT)
    }

    private fun decryptString(encryptedData: String, cipher: Cipher): String {
        return String(cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT)), Charsets.UTF_8)
    }
}
