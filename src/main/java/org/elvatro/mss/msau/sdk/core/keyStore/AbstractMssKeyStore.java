/*
 * Base class for platform key stores. It adds shared RSA helpers and a cache, saved as JSON, of
 * which key types each store supports. getSupportStatus names the store by its protection type and
 * asks exploreSupportStatus. That method loads the specs file, looks up a recorded status and,
 * only when none is known, probes canGenerateKey and writes the result back. The encrypt, decrypt
 * and sign helpers pick a JCA provider from the device's operating system or take one from the
 * caller, and they return null when an algorithm, padding or provider is unavailable. Subclasses
 * implement the key operations and report results through a DefaultKeyStoreActionListener.
 */
package org.elvatro.mss.msau.sdk.core.keyStore;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.util.IO.FileIO;
import org.elvatro.mss.msau.sdk.extra.IUserCryptoCreator;
import org.elvatro.mss.msau.sdk.model.crypto.KeyProtectionType;
import org.elvatro.mss.msau.sdk.model.crypto.KeySpec;
import org.elvatro.mss.msau.sdk.model.crypto.KeyStoreSpec;
import org.elvatro.mss.msau.sdk.model.crypto.LocalSpecs;
import org.elvatro.mss.msau.sdk.model.crypto.SignInfo;
import org.elvatro.mss.msau.sdk.model.domain.OperatingSystem;
import org.elvatro.mss.msau.sdk.network.dto.common.crypto.DataPackaging;
import org.elvatro.mss.msau.sdk.network.dto.common.crypto.HashAlgorithm;
import org.elvatro.mss.msau.sdk.network.dto.common.crypto.KeyType;
import org.elvatro.mss.msau.sdk.network.dto.common.crypto.SignMechanism;

import org.spongycastle.jce.provider.BouncyCastleProvider;

public abstract class AbstractMssKeyStore {

    private static final String LOCAL_SPECS_FILE_NAME = "local_specs.json";

    /**
     * Uses the runtime class name, so messages from a subclass are logged under the subclass's
     * name.
     */
    private final String TAG = this.getClass().getName();


    static { // registers the bundled crypto provider with the highest priority
        Security.insertProviderAt(new BouncyCastleProvider(), 1);
    }

    /**
     * Returns the cached status for keyType in the named store, and probes and saves only on first
     * sight. Example: for a store not yet in the file, a new store spec is added and no key spec
     * matches, so state stays UNKNOWN. canGenerateKey then decides SUPPORTED or UNSUPPORTED, and
     * that result is saved, so the next call returns it without probing. A store spec added here
     * reaches disk only through that save.
     */
    private KeySpec.KeySupportStatus exploreSupportStatus(String keyStore, KeyType keyType) {
        LocalSpecs localSpecs = readLocalSpecs();

        KeyStoreSpec keyStoreSpec = findKeyStoreSpec(keyStore, localSpecs);
        if (keyStoreSpec == null) {
            keyStoreSpec = new KeyStoreSpec(keyStore);
            localSpecs.getKeyStoreSpecs().add(keyStoreSpec);
        }

        KeySpec.KeySupportStatus state = KeySpec.KeySupportStatus.UNKNOWN;

        // The first key spec with a matching type wins, and any later ones with the same type are
        // ignored.
        for (KeySpec keySpec : keyStoreSpec.getKeySpecs()) {
            if (keySpec.getKeyType().equals(keyType)) {
                state = keySpec.getKeySupportStatus();
                break;
            }
        }

        // A stored UNKNOWN is treated the same as a missing entry and triggers a fresh probe.
        if (KeySpec.KeySupportStatus.UNKNOWN.equals(state)) {
            if (canGenerateKey(keyType))
                state = KeySpec.KeySupportStatus.SUPPORTED;
            else state = KeySpec.KeySupportStatus.UNSUPPORTED;
            KeySpec newKeySpec = new KeySpec(keyType);
            newKeySpec.setKeySupportStatus(state);
            updateKeySpec(localSpecs, keyStoreSpec, newKeySpec);
        }

        return state;
    }

    /**
     * A null result, an unreadable file and a malformed file all yield empty specs, so a later
     * save replaces the file with only what this run knows.
     */
    private LocalSpecs readLocalSpecs() {
        LocalSpecs localSpecs;
        try {
            localSpecs = FileIO.getInstance().readJson(LOCAL_SPECS_FILE_NAME, LocalSpecs.class);
            if (localSpecs == null)
                localSpecs = new LocalSpecs();
        } catch (IOException | JsonSyntaxException ex) {
            Factory.getLogger().warning(TAG, "Warning: cannot read " + LOCAL_SPECS_FILE_NAME);
            localSpecs = new LocalSpecs();
        }

        return localSpecs;
    }

    /**
     * Write failures are only logged, and exploreSupportStatus still returns the status it just
     * computed.
     */
    private void saveLocalSpecs(LocalSpecs localSpecs) {
        try {
            FileIO.getInstance().writeJson(LOCAL_SPECS_FILE_NAME, localSpecs);
        } catch (IOException e) {
            Factory.getLogger().error(TAG, e);
        }
    }


    /**
     * Removing first, by KeySpec equality, stops a spec equal to newKeySpec from appearing twice.
     * The whole specs object is then rewritten to disk.
     */
    private void updateKeySpec(LocalSpecs localSpecs, KeyStoreSpec keyStoreSpec, KeySpec newKeySpec) {
        boolean deleted = keyStoreSpec.getKeySpecs().remove(newKeySpec);
        Factory.getLogger().debug(TAG, newKeySpec + " is removed? -> " + deleted);
        keyStoreSpec.getKeySpecs().add(newKeySpec);
        saveLocalSpecs(localSpecs);
    }

    /**
     * Uses RSA with PKCS#1 v1.5 padding on the provider from getCryptProvider, or the default
     * order when that is null. It returns null when the algorithm, padding, provider or key is
     * rejected, while padding and block-size errors from doFinal reach the caller.
     */
    public byte[] doDecrypt(byte[] data, PrivateKey privateKey) throws BadPaddingException, IllegalBlockSizeException {
        byte[] result = null;
        try {
            String provider = getCryptProvider();
            Cipher rsaCipher;
            if (provider == null) {
                rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            } else {
                rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", provider);
            }
            rsaCipher.init(Cipher.DECRYPT_MODE, privateKey);
            result = rsaCipher.doFinal(data);

        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException ex) {
            Factory.getLogger().warning(TAG, ex.getMessage());
        } catch (NoSuchProviderException e) {
            Factory.getLogger().warning(TAG, e.getMessage());
        }

        return result;
    }

    /**
     * Mirrors doDecrypt with the public key, and the same failures give null. They are logged at
     * info or error level instead of warning.
     */
    public byte[] doEncrypt(byte[] data, PublicKey publicKey) throws BadPaddingException, IllegalBlockSizeException {
        byte[] result = null;
        try {

            String provider = getCryptProvider();
            Cipher rsaCipher;
            if (provider == null) {
                rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            } else {
                rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", provider);
            }
            rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey);
            result = rsaCipher.doFinal(data);

        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException ex) {
            Factory.getLogger().info(TAG, ex.getMessage());
        } catch (NoSuchProviderException e) {
            Factory.getLogger().error(TAG, e);
        }
        return result;
    }

    /**
     * Signs either by raw RSA, which optionally hashes first and then encrypts with the private
     * key under the packaging's padding, or through a JCA Signature named by the mechanism. It
     * returns null for any other packaging or when an algorithm, padding or provider is missing.
     * Key, signature, padding and block errors propagate to the caller.
     */
    public byte[] doSign(byte[] data, SignMechanism signMechanism, PrivateKey privateKey, String provider) throws IllegalBlockSizeException, SignatureException, BadPaddingException, InvalidKeyException {
        byte[] result = null;
        DataPackaging dataPackaging = signMechanism.getPackaging();
        HashAlgorithm hashAlgorithm = signMechanism.getHashAlgorithm();
        Factory.getLogger().info(TAG, "Signing with mechanism  " + signMechanism);
        try {
            if (DataPackaging.RSA_RAW.equals(dataPackaging)) {
                // A null hash or NONE sends the data to the cipher unhashed, so its length must
                // then fit the key size and padding.
                if (hashAlgorithm != null && !HashAlgorithm.NONE.equals(hashAlgorithm)) {
                    MessageDigest messageDigest = MessageDigest.getInstance(hashAlgorithm.getAlgorithm());
                    data = messageDigest.digest(data);
                }
                Cipher signCipher;
                if (provider == null) {
                    signCipher = Cipher.getInstance(dataPackaging.getPaddingName());
                } else {
                    signCipher = Cipher.getInstance(dataPackaging.getPaddingName(), provider);
                }
                // Encrypting with the private key under this cipher yields the raw RSA signature
                // value over the prepared bytes.
                signCipher.init(Cipher.ENCRYPT_MODE, privateKey);
                result = signCipher.doFinal(data);
            } else if (DataPackaging.RSA_PKCS1.equals(dataPackaging)) {
                // This branch does not use the provider argument, so the Signature comes from the
                // default provider order.
                Signature signature = Signature.getInstance(signMechanism.getSignAlgorithm());
                signature.initSign(privateKey);
                signature.update(data);
                result = signature.sign();
            }

        } catch (NoSuchAlgorithmException | NoSuchPaddingException | NoSuchProviderException ex) {
            Factory.getLogger().error(TAG, ex);
        }

        return result;
    }

    /**
     * Matches names exactly and case-sensitively, returning the first match or null when none
     * matches.
     */
    public KeyStoreSpec findKeyStoreSpec(String name, LocalSpecs localSpecs) {
        for (KeyStoreSpec keyStoreSpec : localSpecs.getKeyStoreSpecs()) {
            if (keyStoreSpec.getName().equals(name))
                return keyStoreSpec;
        }
        return null;
    }


    public abstract void generateKeyPair(String alias, KeyType keyType,
                                         IUserCryptoCreator userCryptoCreator,
                                         DefaultKeyStoreActionListener callback);

    public abstract void sign(SignInfo signInfo,
                              IUserCryptoCreator userCryptoCreator,
                              DefaultKeyStoreActionListener callback);

    public abstract KeyProtectionType getKeyProtectionType();

    public abstract boolean containsKey(String alias);

    public abstract void deleteKey(String alias, DefaultKeyStoreActionListener callback);

    public abstract void decrypt(String alias,
                                 IUserCryptoCreator userCryptoCreator,
                                 String data,
                                 DefaultKeyStoreActionListener callback);

    public abstract void updateProtection(IUserCryptoCreator oldUserCryptoCreator,
                                          IUserCryptoCreator newUserCryptoCreator,
                                          DefaultKeyStoreActionListener callback);

    /**
     * Consulted by exploreSupportStatus only when no status is recorded for a key type. Its answer
     * is then saved, so it is not asked again for that store and type.
     */
    public abstract boolean canGenerateKey(KeyType keyType);

    /**
     * Mobile systems get a named provider chosen by the numeric OS version. For example, a version
     * of "22 " trims to 22 and gives AndroidOpenSSL, while 23 or above gives
     * AndroidKeyStoreBCWorkaround. Other systems get null, meaning the default provider order. A
     * version that is not a plain integer throws NumberFormatException.
     */
    public String getCryptProvider() {
        OperatingSystem os = Factory.getInstance().createDeviceContextInstance().getOperatingSystem();
        if (os.getOsType().isMobileBased()) {
            if (Integer.parseInt(os.getVersion().trim()) < 23) {
                return "AndroidOpenSSL";
            } else {
                return "AndroidKeyStoreBCWorkaround";
            }
        }
        return null;
    }

    /**
     * Returns the short provider name SC on mobile systems and BC elsewhere; the helpers in this
     * class do not call it.
     */
    public String getSignatureProvider() {
        OperatingSystem os = Factory.getInstance().createDeviceContextInstance().getOperatingSystem();
        if (os.getOsType().isMobileBased()) {
            return "SC";
        }
        return "BC";
    }

    /**
     * The enum name of the key protection type serves as the store name in the specs file, so each
     * protection type keeps its own set of statuses.
     */
    public KeySpec.KeySupportStatus getSupportStatus(KeyType keyType) {
        return exploreSupportStatus(getKeyProtectionType().name(), keyType);
    }

}
