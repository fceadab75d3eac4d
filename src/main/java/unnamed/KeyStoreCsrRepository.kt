/*
 * Produces a Base64 PKCS#10 certificate signing request from an Android Keystore RSA key pair.
 * generateCsr first calls clearKeys, which creates the pair under ALIAS only when it is missing.
 * It then reads that entry's public key, builds the subject from InitResponse, and signs by
 * streaming the request bytes into the caller's Signature. That Signature must already be set up
 * for signing, because only update and sign are called on it.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import co.calrato.fannar.core.domain.repository.CsrRepository

import java.io.OutputStream
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.Signature

import org.spongycastle.asn1.x509.AlgorithmIdentifier
import org.spongycastle.operator.ContentSigner
import org.spongycastle.operator.DefaultSignatureAlgorithmIdentifierFinder
import org.spongycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder

class KeyStoreCsrRepository(
    private val context: Context,
) : CsrRepository {

  private val ALIAS = "co.calrato.fannar"

  /**
   * Copies the ten identity fields of the init response into the subject builder scope.
   */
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

    clearKeys()

    val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    // If key creation failed in clearKeys, getEntry finds no entry and this cast throws.
    val keyEntry = keyStore.getEntry(ALIAS, null) as KeyStore.PrivateKeyEntry
    val privateKey = keyEntry.privateKey
    val publicKey = keyEntry.certificate.publicKey


    val subject = subjectBuilder { buildSubject(initResponse, this) }

    // The request is signed with the signature the biometric prompt unlocked for the key under ALIAS.
    val signer = object : ContentSigner {
      // Every byte the request builder writes goes straight into signature.update, so the
      // signature covers exactly the encoded request info.
      private val out = object : OutputStream() {
        override fun write(b: Int) = signature.update(b.toByte())
        override fun write(b: ByteArray, off: Int, len: Int) = signature.update(b, off, len)
      }
      override fun getAlgorithmIdentifier(): AlgorithmIdentifier = DefaultSignatureAlgorithmIdentifierFinder().find("SHA256withRSA")
      override fun getOutputStream(): OutputStream = out
      // Runs after the request info is written; sign() returns the bytes and resets the Signature.
      override fun getSignature(): ByteArray = signature.sign()
    }
    // NO_WRAP keeps the whole Base64 string on one line.
    return Base64.encodeToString(JcaPKCS10CertificationRequestBuilder(subject, publicKey).build(signer).encoded, Base64.NO_WRAP)
  }

  override fun clearKeys() {
    val sdk = Build.VERSION.SDK_INT
    // StrongBox is requested only on API 28 or later, and only when the device reports the
    // feature.
    val isStrongBox = sdk >= Build.VERSION_CODES.P && context.packageManager.hasSystemFeature("android.hardware.strongbox_keystore")

    try {
      val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

      // An existing key is reused, so calling this never replaces a key pair.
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


        // On API 30 and later, timeout 0 means each use of the key needs a fresh strong biometric
        // or device credential check.
        setUserAuthenticationRequired(true)

        if (sdk >= Build.VERSION_CODES.R) {
          setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG or KeyProperties.AUTH_DEVICE_CREDENTIAL)
        }

        // Enrolling a new biometric leaves the key valid.
        setInvalidatedByBiometricEnrollment(false)
      }

      kpg.initialize(specBuilder.build())
      kpg.generateKeyPair()

    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

}
