package unnamed

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import co.calrato.fannar.core.domain.repository.CsrRepository

import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.Signature

class KeyStoreCsrRepository(
    private val context: Context,
) : CsrRepository {

  private val ALIAS = "co.calrato.fannar"

  private fun buildSubject(response: InitResponse, subjectBuilder: SubjectBuilderScope) {
    subjectBuilder.run {
        commonName(response.commonName)
        lastName(response.lastName)
        firstName(response.firstName)
        phone(response.phone)
        organization(response.organization)
        serialNumber(response.serialNumber)
        state(response.state)
        email(response.email)
        locality(response.locality)
        country(response.country)
    }
  }

  override fun generateCsr(initResponse: InitResponse,signature: Signature): String {

    // Creates the key pair under ALIAS if absent, so the entry lookup below can find it.
    clearKeys()

    val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    // The cast throws if ALIAS holds no private key entry.
    val keyEntry = keyStore.getEntry(ALIAS, null) as KeyStore.PrivateKeyEntry
    val privateKey = keyEntry.privateKey
    val publicKey = keyEntry.certificate.publicKey


    subjectBuilder { buildSubject(initResponse, this) }


    return ""
  }

  override fun clearKeys() {
    val sdk = Build.VERSION.SDK_INT
    // StrongBox is requested only on API 28+ with the hardware feature.
    val isStrongBox = sdk >= Build.VERSION_CODES.P && context.packageManager.hasSystemFeature("android.hardware.strongbox_keystore")

    try {
      val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

      // An existing key under ALIAS is kept, not regenerated.
      if (keyStore.containsAlias(ALIAS)) return


      val kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
      val specBuilder = KeyGenParameterSpec.Builder(
          ALIAS,
          KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
      ).apply {
        setKeySize(2048)
        setDigests(KeyProperties.DIGEST_SHA256)
        setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)

        if (isStrongBox) {
          setIsStrongBoxBacked(true)
        }


        setUserAuthenticationRequired(true)

        if (sdk >= Build.VERSION_CODES.R) {
          // Timeout 0 requires a fresh biometric or device-credential check for every signing.
          setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG or KeyProperties.AUTH_DEVICE_CREDENTIAL)
        }

        // Enrolling new biometrics leaves the key valid.
        setInvalidatedByBiometricEnrollment(false)
      }

      kpg.initialize(specBuilder.build())
      kpg.generateKeyPair()

    } catch (e: Exception) {
      // Failures are only logged; callers get no exception.
      e.printStackTrace()
    }
  }

}
