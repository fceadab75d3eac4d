package unnamed

/**
 * The saved login, encrypted under the biometric key: the cipher text and its IV, both Base64, as they are kept in the
 * preferences.
 */
data class EncryptedCredentials(val encryptedData: String, val iv: String)
