// The device's key store under Robolectric, which has none: a JCA provider under the name "AndroidKeyStore" that
// keeps RSA key pairs in memory under the alias of their KeyGenParameterSpec, each with the self-signed
// certificate the platform's key store gives a new key, and AES keys likewise. Signing with a key is done for real by the JDK. A JUnit
// rule: the provider is in place for one test (a new device each time) and gone after it.
package stubs.device

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import org.junit.rules.ExternalResource
import org.spongycastle.asn1.x500.X500Name
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter
import org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder

class StandInAndroidKeyStore : ExternalResource() {

    /**
     * created is both the certificate's start of validity and the date the store reports for the
     * alias.
     */
    private class Entry(val pair: KeyPair, val certificate: Certificate, val created: Date)

    /**
     * A view over the provider's two maps, not a copy, so every KeyStore from one provider sees
     * keys made by any of its generators. Pairs and secret keys share one alias space, and lookups
     * check pairs first.
     */
    private class Store(private val entries: MutableMap<String, Entry>, private val secrets: MutableMap<String, Key>) : KeyStoreSpi() {
        /**
         * All state lives in the maps, so KeyStore.load(null) does nothing beyond marking the
         * store loaded, which KeyStore requires before other calls.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
        /**
         * Passwords are ignored; an alias present in both maps yields the pair's private key.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = entries[alias]?.pair?.private ?: secrets[alias]
        /**
         * Only pair aliases give an entry; secret keys come back as null here and are read through
         * getKey instead.
         */
        override fun engineGetEntry(alias: String, protection: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            entries[alias]?.let { KeyStore.PrivateKeyEntry(it.pair.private, arrayOf(it.certificate)) }
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = entries[alias]?.let { arrayOf(it.certificate) }
        override fun engineGetCertificate(alias: String): Certificate? = entries[alias]?.certificate
        override fun engineGetCreationDate(alias: String): Date? = entries[alias]?.created
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("keys are made by the key pair generator")
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("keys are made by the key pair generator")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        /**
         * Removes the alias from both maps; an unknown alias changes nothing.
         */
        override fun engineDeleteEntry(alias: String) { entries.remove(alias); secrets.remove(alias) }
        /**
         * Adding the two key sets builds a new set, so the enumeration is a snapshot and an alias
         * found in both maps appears once.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys + secrets.keys)
        override fun engineContainsAlias(alias: String) = alias in entries || alias in secrets
        override fun engineSize() = entries.size + secrets.size
        /**
         * Every alias counts as a key entry, and none as a certificate entry.
         */
        override fun engineIsKeyEntry(alias: String) = engineContainsAlias(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        /**
         * Certificate.equals compares encoded forms; only pairs hold certificates, so a secret-key
         * alias is never returned.
         */
        override fun engineGetCertificateAlias(cert: Certificate): String? = entries.entries.firstOrNull { it.value.certificate == cert }?.key
    }

    /**
     * Each KeyPairGenerator.getInstance("RSA", "AndroidKeyStore") call gets a new Generator, and
     * every one of them writes into the same provider map.
     */
    private class Generator(private val entries: MutableMap<String, Entry>) : KeyPairGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        /**
         * A size alone gives no alias to store the pair under, so initialization by size alone is
         * refused.
         */
        override fun initialize(keysize: Int, random: SecureRandom?) =
            throw IllegalArgumentException("a KeyGenParameterSpec is required")

        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as? KeyGenParameterSpec ?: throw IllegalArgumentException("a KeyGenParameterSpec is required")
        }

        override fun generateKeyPair(): KeyPair {
            // Generating before initialize throws IllegalStateException.
            val spec = checkNotNull(spec) { "not initialized" }
            // A non-positive spec key size falls back to 2048 bits. Naming SunRsaSign keeps the
            // lookup from resolving to this provider's own RSA service.
            val pair = KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(spec.keySize.takeIf { it > 0 } ?: 2048) }.generateKeyPair()
            val now = Date()
            // The certificate is self-signed with SHA256withRSA: the issuer and subject names are
            // the same, the serial is 1, and the pair's own private key signs it. It is valid from
            // now for 10 × 365 days, which is 315,360,000,000 ms. The 10L keeps that product in
            // Long, because it is larger than an Int can hold.
            val certificate = JcaX509CertificateConverter().getCertificate(
                JcaX509v3CertificateBuilder(
                    X500Name("CN=fake"), BigInteger.ONE, now, Date(now.time + 10L * 365 * 24 * 3600 * 1000), X500Name("CN=fake"), pair.public,
                ).build(JcaContentSignerBuilder("SHA256withRSA").build(pair.private))
            )
            // Generating again for an alias replaces the earlier pair.
            entries[spec.keystoreAlias] = Entry(pair, certificate, now)
            return pair
        }
    }

    /** An AES key kept under the spec's alias. */
    private class SecretGenerator(private val secrets: MutableMap<String, Key>) : KeyGeneratorSpi() {
        /**
         * Only the spec-taking engineInit sets this; after the size-only or no-argument init,
         * generateKey throws "not initialized".
         */
        private var spec: KeyGenParameterSpec? = null
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // A spec of any other type throws ClassCastException here.
            spec = params as KeyGenParameterSpec
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        override fun engineGenerateKey(): SecretKey {
            val spec = checkNotNull(spec) { "not initialized" }
            // A non-positive spec key size falls back to 256 bits.
            val key = KeyGenerator.getInstance("AES").apply { init(spec.keySize.takeIf { it > 0 } ?: 256) }.generateKey()
            secrets[spec.keystoreAlias] = key
            return key
        }
    }

    /**
     * Owns both maps for its lifetime, and before() installs a new provider for each test, so
     * every test starts with no keys.
     */
    private class AndroidKeyStoreProvider : Provider(NAME, "1.0", "in-memory stand-in of the device key store") {
        private val madeKeys = LinkedHashMap<String, Entry>()
        private val madeSecrets = LinkedHashMap<String, Key>()

        /**
         * newInstance calls the lambda instead of loading a class by name, so the class name given
         * is never loaded. Each getInstance gets a fresh object that shares this provider's maps.
         */
        private inner class Made(type: String, algorithm: String, private val make: () -> Any) :
            Service(this, type, algorithm, "stubs.device.StandInAndroidKeyStore", null, null) {
            override fun newInstance(constructorParameter: Any?): Any = make()
        }

        init {
            putService(Made("KeyStore", NAME) { Store(madeKeys, madeSecrets) })
            putService(Made("KeyGenerator", "AES") { SecretGenerator(madeSecrets) })
            putService(Made("KeyPairGenerator", "RSA") { Generator(madeKeys) })
        }
    }

    override fun before() {
        // addProvider ignores a provider whose name is already installed, so without this removal
        // a test could keep an earlier test's keys. The new provider is appended after those
        // already installed.
        Security.removeProvider(NAME)
        Security.addProvider(AndroidKeyStoreProvider())
    }

    override fun after() {
        Security.removeProvider(NAME)
    }

    private companion object {
        const val NAME = "AndroidKeyStore"
    }
}
