/*
 * Keeps asymmetric key pairs in the platform "AndroidKeyStore" and exposes key creation, lookup,
 * deletion, decryption and signing to the SDK's key-store base class. Each operation maps an SDK
 * key id to a store alias with toAlias and loads its own KeyStore instance. Outcomes go to a
 * DefaultKeyStoreActionListener instead of being thrown, with groups of exceptions mapped to
 * ErrorCode values. Subclasses supply the generator parameters through createKeySpec, which
 * createKeyPair calls with the alias and key length. canGenerateKey probes support by creating a
 * throwaway pair under an unused alias and then deleting it.
 */
package org.elvatro;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Locale;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.keyStore.AbstractMssKeyStore;
import org.elvatro.mss.msau.sdk.core.keyStore.DefaultKeyStoreActionListener;
import org.elvatro.mss.msau.sdk.extra.IUserCryptoCreator;
import org.elvatro.mss.msau.sdk.model.crypto.SignInfo;
import org.elvatro.mss.msau.sdk.network.dto.common.ErrorCode;
import org.elvatro.mss.msau.sdk.network.dto.common.crypto.KeyType;

import unnamed.Base64Utils;

/**
 * Abstract because createKeySpec is left to subclasses.
 */
public abstract class AndroidMssKeyStore extends AbstractMssKeyStore {

    /**
     * Read only by createKeyPair, which changes and then restores the locale of this context's
     * resource configuration.
     */
    public final Context context;

    public AndroidMssKeyStore(Context context) {
        this.context = context;
    }

    /**
     * Adds the "msau_" prefix that every method here puts on key ids before touching the store, so
     * key id "7" becomes alias "msau_7".
     */
    public static String toAlias(String keyId) {
        return "msau_" + keyId;
    }

    /**
     * Returns a bare key id, not an alias, whose prefixed alias is not yet in the store; callers
     * still have to pass the result through toAlias. Because of the modulo 128 the id is between
     * "0" and "127".
     */
    public static String generateRandomAlias() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        // pick a random key id whose alias is not yet in the key store
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // A KeyStore must be loaded before it can be queried, and AndroidKeyStore takes a null
        // load parameter.
        keyStore.load(null);
        String keyId;
        do {
            Random random = new Random(System.currentTimeMillis());
            // Example: if nextInt() returns -1000, abs gives 1000 and 1000 % 128 = 104, so the
            // candidate id is "104".
            keyId = "" + (Math.abs(random.nextInt()) % 128);
        } while (keyStore.containsAlias(toAlias(keyId)));
        return keyId;
    }

    @Override
    public final void updateProtection(IUserCryptoCreator userCryptoCreator, IUserCryptoCreator userCryptoCreator2, DefaultKeyStoreActionListener defaultKeyStoreActionListener) {
    }

    /**
     * Removes the alias entry and reports success. Any store error is logged and reported as
     * INTERNAL_ERROR instead of being thrown.
     */
    @Override
    public final void deleteKey(String keyId, DefaultKeyStoreActionListener defaultKeyStoreActionListener) {
        try {
            String alias = toAlias(keyId);
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry(alias);
            // Called only after deleteEntry has returned without throwing.
            defaultKeyStoreActionListener.onKeyDeletedSuccessfully();
        } catch (CertificateException | KeyStoreException | NoSuchAlgorithmException | IOException e) {
            Factory.getLogger().error("org.elvatro.a", e);
            defaultKeyStoreActionListener.onFailure(ErrorCode.INTERNAL_ERROR, e.getMessage());
        }
    }

    /**
     * Creates the pair under the id's alias and passes only the public key to the listener, while
     * the private part stays in the store. A rejected algorithm or spec maps to
     * KEY_ALG_NOT_SUPPORT, and a missing provider maps to INTERNAL_ERROR.
     */
    @Override
    public final void generateKeyPair(String keyId, KeyType keyType, IUserCryptoCreator userCryptoCreator, DefaultKeyStoreActionListener defaultKeyStoreActionListener) {
        try {
            String alias = toAlias(keyId);
            PublicKey publicKey = createKeyPair(keyType, alias).getPublic();
            defaultKeyStoreActionListener.onKeypairGeneratedSuccessfully(keyId, publicKey);
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException e) {
            defaultKeyStoreActionListener.onFailure(ErrorCode.KEY_ALG_NOT_SUPPORT, e.getMessage());
        } catch (NoSuchProviderException e) {
            defaultKeyStoreActionListener.onFailure(ErrorCode.INTERNAL_ERROR, e.getMessage());
        }
    }

    /**
     * Reads the private key for the alias with no password and Base64-decodes the wrapped AES key.
     * It then unwraps that key through the base class's doDecrypt and hands the raw key bytes to
     * the listener. Any store or cipher failure is logged and reported as INTERNAL_ERROR.
     */
    @Override
    public final void decrypt(String keyId, IUserCryptoCreator userCryptoCreator, String encryptedAesKeyBase64, DefaultKeyStoreActionListener defaultKeyStoreActionListener) {
        try {
            String alias = toAlias(keyId);
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, (char[]) null);
            byte[] encryptedAesKey = Base64Utils.decode(encryptedAesKeyBase64);
            byte[] rawAesKey = super.doDecrypt(encryptedAesKey, privateKey);
            defaultKeyStoreActionListener.onDecryptSuccessfully(rawAesKey);
        } catch (CertificateException | KeyStoreException | IOException | NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException | UnrecoverableEntryException e) {
            Factory.getLogger().error("org.elvatro.a", e);
            defaultKeyStoreActionListener.onFailure(ErrorCode.INTERNAL_ERROR, (e.getMessage()));
        }
    }

    /**
     * Subclasses build the generator parameters here. createKeyPair passes the full store alias as
     * the first argument and the key type's key length as the second.
     */
    public abstract AlgorithmParameterSpec createKeySpec(String input, int i);

    /**
     * Reports whether this device can create keys of the given type by actually generating a pair
     * under a fresh unused alias and then deleting it. Any exception, including one from the
     * cleanup, gives false instead of propagating.
     */
    @Override
    public boolean canGenerateKey(KeyType keyType) {
        try {
            String randomAlias = generateRandomAlias();
            String alias = toAlias(randomAlias);
            createKeyPair(keyType, alias);

            // The cleanup loads its own store instance because createKeyPair works only through
            // the generator.
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry(alias);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Errors are logged and answered as false, so callers cannot tell a store failure from a
     * missing key.
     */
    @Override
    public final boolean containsKey(String keyId) {
        try {
            String alias = toAlias(keyId);
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            return keyStore.containsAlias(alias);
        } catch (IOException | CertificateException | NoSuchAlgorithmException | KeyStoreException e) {
            Factory.getLogger().error("org.elvatro.a", e);
        }
        return false;
    }

    /**
     * Generates the pair inside AndroidKeyStore, using the key type's algorithm name and the
     * subclass's spec. During generation it forces English as both the JVM default locale and the
     * app resource locale.
     */
    public final KeyPair createKeyPair(KeyType keyType, String alias)
            throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        // Captured before the try so that the finally block can restore the caller's locale even
        // when generation throws.
        Locale defaultLocale = Locale.getDefault();
        try {
            Locale.setDefault(Locale.ENGLISH);
            Resources resources = context.getResources();
            Configuration config = resources.getConfiguration();
            config.locale = Locale.ENGLISH;
            resources.updateConfiguration(config, resources.getDisplayMetrics());

            // The algorithm string is the enum constant's name(), so KeyType algorithm constants
            // must spell provider algorithm names exactly.
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
                    keyType.getAlgorithm().name(), "AndroidKeyStore"
            );

            // set the spec of key
            AlgorithmParameterSpec spec = createKeySpec(alias, keyType.getKeyLen());
            keyPairGenerator.initialize(spec);
            return keyPairGenerator.generateKeyPair();
        } finally {
            // Restores both the JVM default and the resource configuration, so the English
            // override never outlasts this call.
            Locale.setDefault(defaultLocale);
            Resources resources = context.getResources();
            Configuration config = resources.getConfiguration();
            config.locale = defaultLocale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }

    /**
     * Finds the private key for the sign info's key id and decodes the Base64 to-be-signed bytes.
     * It then signs them through doSign with the requested mechanism. A missing key or unreadable
     * entry gives NO_ENTITY, key and signature errors give SIGNATURE_PROBLEM, and other store or
     * cipher errors give INTERNAL_ERROR.
     */
    @Override
    public final void sign(SignInfo signInfo, IUserCryptoCreator userCryptoCreator, DefaultKeyStoreActionListener defaultKeyStoreActionListener) {
        try {
            String alias = toAlias(signInfo.getKeyInfo().getKeyID());
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);

            PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
            // KeyStore.getKey returns null for an alias that is not present. This check turns an
            // unknown key id into a NO_ENTITY failure before doSign is ever reached.
            if (privateKey == null) {
                defaultKeyStoreActionListener.onFailure(
                        ErrorCode.NO_ENTITY, "Private key not found for key id = " + signInfo.getKeyInfo().getKeyID());
                return;
            }
            byte[] tbs = Base64Utils.decode(signInfo.getTbsBase64());

            byte[] signature = super.doSign(tbs, signInfo.getSignMechanism(), privateKey, null);
            defaultKeyStoreActionListener.onSignSuccessfully(signature);
        } catch (UnrecoverableEntryException | KeyStoreException e) {
            defaultKeyStoreActionListener.onFailure(ErrorCode.NO_ENTITY, e.getMessage());
        } catch (IOException | IllegalBlockSizeException | BadPaddingException | NoSuchAlgorithmException | CertificateException exception) {
            defaultKeyStoreActionListener.onFailure(
                    ErrorCode.INTERNAL_ERROR, exception.getMessage());
        } catch (InvalidKeyException e) {
            defaultKeyStoreActionListener.onFailure(ErrorCode.SIGNATURE_PROBLEM, e.getMessage());
        } catch (SignatureException e) {
            defaultKeyStoreActionListener.onFailure(ErrorCode.SIGNATURE_PROBLEM, e.getMessage());
        }
    }
}
