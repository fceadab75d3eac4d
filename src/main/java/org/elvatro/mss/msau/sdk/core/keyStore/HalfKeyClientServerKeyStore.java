/*
 * Keeps private keys split between a local JSON file and a remote key archive service. Generation
 * encrypts the PKCS#8 key bytes with a user-supplied crypto, Base64-encodes the result and deals
 * its characters alternately into a client half and a server half. The server half is uploaded
 * first, and only then is the client half saved locally together with the archive id the server
 * returned. Sign, decrypt and protection updates look up the local entry, fetch the server half by
 * that id, interleave the halves, decrypt and rebuild the key. Network work is asynchronous, so
 * every outcome reaches the caller through listener callbacks, never through return values. The
 * local file is always read and rewritten whole.
 */
package org.elvatro.mss.msau.sdk.core.keyStore;

import com.google.gson.reflect.TypeToken;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.IO.FileIO;
import org.elvatro.mss.msau.sdk.core.util.MsauPair;
import org.elvatro.mss.msau.sdk.core.util.ThreadBridgeMsau;
import org.elvatro.mss.msau.sdk.core.util.crypt.ICrypto;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUExceptionType;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.extra.IUserCryptoCreator;
import org.elvatro.mss.msau.sdk.log.LogUtil;
import org.elvatro.mss.msau.sdk.model.crypto.KeyProtectionType;
import org.elvatro.mss.msau.sdk.model.crypto.SignInfo;
import org.elvatro.mss.msau.sdk.model.crypto.StoredKeyEntry;
import org.elvatro.mss.msau.sdk.model.domain.IUserPreference;
import org.elvatro.mss.msau.sdk.model.domain.UserPreference;
import org.elvatro.mss.msau.sdk.network.NetworkCommunicator;
import org.elvatro.mss.msau.sdk.network.dto.common.ErrorCode;
import org.elvatro.mss.msau.sdk.network.dto.common.crypto.KeyType;
import org.elvatro.mss.msau.sdk.network.dto.karch.CertKeyDto;
import org.elvatro.mss.msau.sdk.network.service.KArchService;

import retrofit2.Call;

import unnamed.Base64Utils;
import unnamed.CertKeyPair;
import unnamed.StringUtils2;

/**
 * Half key client server key store is based on splitting the private key in two parts.
 * One part is stored in client, while the second one is stored on the server side.
 * in generating private key, privatekey will be encrypted via a user crypto before split to the server
 *
 */
public class HalfKeyClientServerKeyStore extends AbstractMssKeyStore{
    /**
     * Tag attached to every error and debug line logged by this store.
     */
    private static String TAG = HalfKeyClientServerKeyStore.class.getName();

    /**
     * Name given to FileIO for the JSON array of StoredKeyEntry records; the local half of every
     * key lives in this one file.
     */
    private static final String KEY_STORE_FILE_NAME = "client_server_keypair.json";

    private final UserPreference userPreference;
    /**
     * Salt and iteration count passed to every createCrypto call, so the crypto that rebuilds a
     * key is created with the same parameters as the one that split it; only the crypto creator
     * can differ.
     */
    private final int cryptoIterationCount = 1001;
    /**
     * Set from the user name in the constructor, so the crypto parameters depend on which user the
     * preference belongs to.
     */
    private final String cryptoSalt;

    /**
     * Kept beside the service because it runs the calls asynchronously and converts network
     * throwables into MSAUSDKException types.
     */
    private NetworkCommunicator networkCommunicator;
    private KArchService karchService;


    public HalfKeyClientServerKeyStore(UserPreference userPreference) {
        this.userPreference = userPreference;
        // Both the communicator and the service it creates target the KEY_ARCH server, so every
        // call in this class goes to the same archive.
        this.networkCommunicator = new NetworkCommunicator(NetworkCommunicator.MSAUServer.KEY_ARCH);
        this.karchService = networkCommunicator.createService(KArchService.class);
        cryptoSalt = userPreference.getUserName();
    }

    /**
     * add the entry in client side
     * @param entry
     * @throws IOException
     */
    private void addClientSide(StoredKeyEntry entry) throws IOException {
        // Read-modify-write of the whole file; a missing file gives an empty list, so the first
        // entry creates it. No check is made for an existing entry with the same key id, so a
        // repeated id is appended as a second entry.
        List<StoredKeyEntry> keyEntries = readStoredKeyEntrysForWrite();
        keyEntries.add(entry);
        saveClientSide(keyEntries);
    }

    /**
     * this utility method asks the error action listener to handle the error
     * @param listener
     * @param errCode
     * @param errMsg
     */
    private void callError(DefaultKeyStoreActionListener listener, int errCode, String errMsg){
        // Uses the ErrorCode whose value equals the given code; a code that matches none is still
        // reported, as INTERNAL_ERROR.
        ErrorCode error = ErrorCode.findByCodeValue(errCode);
        if(error != null)
            listener.onFailure(error, errMsg);
        else
            listener.onFailure(ErrorCode.INTERNAL_ERROR, errMsg);
    }

    /**
     * constructs rsa private key using the provided crypto module
     * @param storedKeyEntry
     * @param crypto
     * @param certKeyDto
     * @return
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     * @throws IllegalBlockSizeException
     * @throws InvalidKeyException
     * @throws BadPaddingException
     * @throws NoSuchPaddingException
     * @throws UnsupportedEncodingException
     */
    private RSAPrivateKey constructPrivateKey(StoredKeyEntry storedKeyEntry, ICrypto crypto, CertKeyDto certKeyDto) throws NoSuchAlgorithmException, InvalidKeySpecException, IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchPaddingException, UnsupportedEncodingException {
        // The server half held the odd positions and the client half the even ones, so the client
        // half must be as long as the server half or one character longer, exactly as
        // createKeyPartition produces.
        String part1 = certKeyDto.getPrivateKey64();
        String part2 = storedKeyEntry.getClientPrivateKeyBase64();
        char[] merged = new char[part1.length()+part2.length()];
        // Example: client "ACE" and server "BD" fill positions 0, 2, 4 and 1, 3 of a five-char
        // array, giving "ABCDE".
        for(int i=0; i< part2.length(); i++) merged[i*2] = part2.charAt(i);
        for(int i=0; i< part1.length(); i++) merged[i*2+1] = part1.charAt(i);

        String mergedStr = new String(merged);
        // The joined text is the Base64 of the ciphertext, so it is decoded before the user crypto
        // decrypts it.
        byte[] encrypted = Base64Utils.decode(mergedStr);
        IUserPreference userPreference = UserManager.getInstance().getRegisteredUserPreference();

        // Decrypting with a crypto built from the same creator, salt and count restores the PKCS#8
        // bytes; any exception thrown here is caught by retrieveKey's callback and reported as
        // INTERNAL_ERROR.
        byte[] privKeySpecByte = crypto.decrypt(encrypted, null);

        String key = new String(privKeySpecByte);

        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privKeySpecByte);
        // The bytes are always parsed as RSA, whatever KeyType produced them, and the result is
        // cast to RSAPrivateKey.
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return (RSAPrivateKey)(keyFactory.generatePrivate(keySpec));
    }

    /**
     * Splits the given private key between client and server, after the encryption
     *
     * @param cryptIterator
     * @param privateKey
     * @param userKeyId
     * @param id
     */
    private CertKeyPair createKeyPartition(ICrypto cryptIterator, PrivateKey privateKey, String userKeyId, long id) {
        // Encryption happens before splitting, so each half is a share of the ciphertext's Base64
        // text, not of the raw key bytes.
        byte[] encryptedPrivKeySpec = cryptIterator.encrypt(privateKey.getEncoded(), null);
        String encryptedPrivKey = Base64Utils.encode(encryptedPrivKeySpec);

        StringBuilder clientSideSb = new StringBuilder();
        StringBuilder serverSideSb = new StringBuilder();

        // Even indices go to the client and odd to the server; for "ABCDE" the client keeps "ACE"
        // and the server "BD", so the client half is never shorter than the server half.
        for(int i=0; i< encryptedPrivKey.length(); i++){
            char c = encryptedPrivKey.charAt(i);
            if(i%2==0){
                clientSideSb.append(c);
            }
            else {
                serverSideSb.append(c);
            }
        }

        // Both halves carry the same id: 0 for a new key, later replaced by the id in the server's
        // reply, or the existing archive id when re-protecting so the server entry is updated in
        // place.
        StoredKeyEntry storedKeyEntry = new StoredKeyEntry(userKeyId, clientSideSb.toString(), id);
        CertKeyDto certKeyDto = new CertKeyDto();
        certKeyDto.setId(id);
        certKeyDto.setPrivateKey64(serverSideSb.toString());

        return new CertKeyPair(certKeyDto, storedKeyEntry);
    }

    /**
     * delete entry in client side
     * @param entry
     * @throws IOException
     */
    private void deleteClientSide(StoredKeyEntry entry) throws IOException {
        // The list is reread so removal applies to the current file contents, after which the
        // whole list is written back.
        List<StoredKeyEntry> keyEntries = readStoredKeyEntrysForWrite();
        keyEntries.remove(entry);
        saveClientSide(keyEntries);
    }

    private KeyPair doGenerateKeyPair(KeyType keyType) throws NoSuchAlgorithmException {
        // The enum constant name of the key type's algorithm serves as the JCA algorithm name, and
        // the key length as the generator's key size.
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance(keyType.getAlgorithm().name());
        keyGen.initialize(keyType.getKeyLen());
        return keyGen.generateKeyPair();
    }

    /**
     * find an entry of key in client part
     * @param keyID
     * @return
     */
    private StoredKeyEntry findStoredKeyEntry(String keyID) {
        // Linear scan of a fresh read: the first entry with a matching key id wins, and a read
        // error behaves like an empty store, giving null.
        List<StoredKeyEntry> keyEntries = readStoredKeyEntrys();
        for(StoredKeyEntry entry:keyEntries){
            if(StringUtils2.isEqual(entry.getMsauKeyId(), keyID))
                return entry;
        }
        return null;
    }

    /**
     * check if the a key pair is valid
     * @param publicKey
     * @param privateKey
     * @return
     * @throws NoSuchAlgorithmException
     * @throws SignatureException
     * @throws InvalidKeyException
     */
    public static boolean isKeyPairValid(final PublicKey publicKey, final PrivateKey privateKey)
                    throws NoSuchAlgorithmException, SignatureException, InvalidKeyException {
        // A fixed message is signed with the private key and checked with the public key; true
        // only when the public key verifies that signature.
        final byte[] DATA = "test".getBytes();

        Signature sig = Signature.getInstance("SHA1WithRSA");

        sig.initSign(privateKey);
        sig.update(DATA);

        byte[] signatureBytes = sig.sign();

        sig.initVerify(publicKey);

        sig.update(DATA);

        return sig.verify(signatureBytes);
    }

    private List<StoredKeyEntry> readStoredKeyEntrysForWrite() throws IOException {
        try {
            Type type = new TypeToken<ArrayList<StoredKeyEntry>>(){}.getType();
            // A missing file or a JSON null both yield an empty mutable list that callers can add
            // to; other IO errors propagate, so writers do not overwrite the file after a failed
            // read.
            List<StoredKeyEntry> re = FileIO.getInstance().readJson(KEY_STORE_FILE_NAME, type);
            return re == null ? new ArrayList<>() : re;
        } catch (FileNotFoundException e) {
            return new ArrayList<>();
        }
    }

    private List<StoredKeyEntry> readStoredKeyEntrys() {
        try {
            // Readers treat any IO failure as an empty store, so lookups report "not found"
            // instead of throwing.
            return readStoredKeyEntrysForWrite();
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    /**
     * retrieve the private key to be used via a crypto creator
     * @param keyID
     * @param crypto
     * @param listener
     */
    private void retrieveKey(String keyID, ICrypto crypto, IRetrieveKeyActionListener listener) {
        StoredKeyEntry entry = findStoredKeyEntry(keyID);
        // A missing entry and a corrupted one both fail with NO_ENTITY before any network call; an
        // entry is flagged corrupted when its server update failed during a protection change.
        if(entry == null){
            listener.onKeyRetrieveFailed(ErrorCode.NO_ENTITY, "Cannot find the key with alias of "+keyID);
            return;
        }
        if(entry.isCorrupted()){
            listener.onKeyRetrieveFailed(ErrorCode.NO_ENTITY, "key of alias "+ keyID + " was be crroupted");
            return;
        }
        String token = userPreference.getApiBearerToken();
        // The server half is fetched by the archive id saved at generation; the result is
        // delivered to the callbacks below, which report to the listener.
        Call<CertKeyDto> call = karchService.getEntry(token, entry.getKarchId());
        networkCommunicator.executeServiceAsync(call, new NetworkCommunicator.NetworkCallListener() {
            @Override
            public void onCallSuccessful(Object re) {
                onCertKeyReceived((CertKeyDto)re);
            }

            @Override
            public void onCallFailed(Throwable t) {
                MSAUSDKException exception = networkCommunicator.convertNetworkThrowable(t);
                // Timeouts and connection failures become NO_CONNECTION; every other throwable
                // becomes INTERNAL_ERROR.
                if(MSAUExceptionType.CONNECTION_TIMEOUT.equals(exception.getExceptionType()) ||
                        MSAUExceptionType.CONNECTION_FAILED.equals(exception.getExceptionType()))
                    listener.onKeyRetrieveFailed(ErrorCode.NO_CONNECTION, "connection problem with crypto server");
                else
                    listener.onKeyRetrieveFailed(ErrorCode.INTERNAL_ERROR, "general problem with communcation by crypto server");
            }

            @Override
            public void onCallHttpError(int httpStatuesCode, String userReadableMsg) {
                // The HTTP status is mapped to the ErrorCode with the same value when one exists,
                // otherwise to INTERNAL_ERROR.
                ErrorCode ec = ErrorCode.findByCodeValue(httpStatuesCode);
                if(ec != null)
                    listener.onKeyRetrieveFailed(ec, userReadableMsg);
                else
                    listener.onKeyRetrieveFailed(ErrorCode.INTERNAL_ERROR, userReadableMsg);
            }

            public void onCertKeyReceived(CertKeyDto certKeyDto) {
                try {
                    // Any failure while joining, decoding, decrypting or parsing, including a
                    // crypto from the wrong creator, is reported as INTERNAL_ERROR with the stack
                    // trace as message.
                    RSAPrivateKey privateKey = constructPrivateKey(entry, crypto, certKeyDto);
                    listener.onKeyRetrieved(privateKey);
                } catch (Throwable e) {
                    Factory.getLogger().error(TAG, e);
                    listener.onKeyRetrieveFailed(ErrorCode.INTERNAL_ERROR, LogUtil.getStackTraceAsString(e));
                }
            }
        });
    }

    /**
     * save entries in client side
     * @param keyEntries
     * @throws IOException
     */
    private void saveClientSide(List<StoredKeyEntry> keyEntries) throws IOException {
        // Overwrites the whole file with the given list; callers pass the complete set of entries.
        FileIO.getInstance().writeJson(KEY_STORE_FILE_NAME, keyEntries);
    }

    /**
     * save a splitted key in server and client sides
     * @param listener
     * @param key
     * @param certKeyPair
     */
    private void storeKeyPartitionInClientAndServer(DefaultKeyStoreActionListener listener, PublicKey key, CertKeyPair certKeyPair) {
        // the server call reports a CertKeyDto, a Throwable or an (http status, message) pair
        ThreadBridgeMsau.getInstance().<Object>runAsync(consumer -> {
            String token = userPreference.getApiBearerToken();
            Call<CertKeyDto> call = karchService.addEntry(token, certKeyPair.getCertKeyDto());
            networkCommunicator.executeServiceAsync(call, new NetworkCommunicator.NetworkCallListener() {
                @Override
                public void onCallSuccessful(Object re) {
                    onCertKeyReceived((CertKeyDto)re);
                }

                public void onCertKeyReceived(CertKeyDto certKeyDto){
                    consumer.accept(certKeyDto);
                }

                @Override
                public void onCallFailed(Throwable t) {
                    consumer.accept(t);
                }

                @Override
                public void onCallHttpError(int statusCode, String errorMsg) {
                    consumer.accept(new MsauPair<>(statusCode, errorMsg));
                }
            });
        }, (o)->{
            // Dispatches on the outcome's runtime type; anything that is neither a Throwable nor a
            // CertKeyDto is taken to be the status and message pair.
            if(o instanceof Throwable){
                callError(listener, (Throwable)o);
            }
            else if(o instanceof CertKeyDto){
                CertKeyDto certKeyDto = (CertKeyDto) o;
                try {
                    // The local half is saved only after the server accepted its half, stamped
                    // with the id from the reply so later retrievals can fetch it; when the server
                    // call fails nothing is written locally.
                    certKeyPair.getStoredKeyEntry().setKarchId(certKeyDto.getId());
                    addClientSide(certKeyPair.getStoredKeyEntry());
                    // The listener gets the key id and the public key; the private key is never
                    // returned, only its two halves persist.
                    listener.onKeypairGeneratedSuccessfully(certKeyPair.getStoredKeyEntry().getMsauKeyId(), key);
                } catch (Exception e) {
                    listener.onFailure(ErrorCode.INTERNAL_ERROR, LogUtil.getStackTraceAsString(e));
                    Factory.getLogger().error(TAG, e);
                }
            }
            else{
                MsauPair<Integer, String> pair = (MsauPair<Integer, String>)o;
                callError(listener, pair.first, pair.second);
            }
        });
    }

    /**
     * Entries are matched by key id; with no match nothing is written and false is returned,
     * otherwise the old entry is removed and the new one appended, so the file order changes.
     */
    private boolean updateClientSide(StoredKeyEntry entry) throws IOException {
        List<StoredKeyEntry> keyEntries = readStoredKeyEntrysForWrite();
        StoredKeyEntry oldEntry = null;
        for(StoredKeyEntry iteratingEntry : keyEntries)
            if(iteratingEntry.getMsauKeyId().equals(entry.getMsauKeyId())){
                oldEntry = iteratingEntry;
                break;
            }
        if(oldEntry!= null){
            keyEntries.remove(oldEntry);
            keyEntries.add(entry);
            saveClientSide(keyEntries);
            return true;
        }
        return false;
    }

    /**
     * update and replace an entry in client and server side
     * @param listener
     * @param certKeyPair
     */
    private void updateKeyPartitionInClientAndServer(DefaultKeyStoreActionListener listener, CertKeyPair certKeyPair) {
        String token = userPreference.getApiBearerToken();
        // Sends the re-encrypted server half under the existing archive id so the server entry is
        // replaced, not added.
        Call<CertKeyDto> call = karchService.updateEntry(token, certKeyPair.getCertKeyDto());
        networkCommunicator.executeServiceAsync(call, new NetworkCommunicator.NetworkCallListener() {
            @Override
            public void onCallSuccessful(Object re) {
                onCertKeyReceived((CertKeyDto)re);
            }

            @Override
            public void onCallFailed(Throwable t) {
                try {
                    // After the failure is reported, the local entry is flagged corrupted and
                    // saved, so retrieveKey refuses that key from then on; an IO error here is
                    // only logged, since the listener was already told.
                    callError(listener, t);
                    StoredKeyEntry entry = findStoredKeyEntry(certKeyPair.getStoredKeyEntry().getMsauKeyId());
                    entry.setCorrupted(true);
                    updateClientSide(entry);
                } catch (IOException e) {
                    Factory.getLogger().error(TAG, e);
                }
            }

            @Override
            public void onCallHttpError(int httpStatuesCode, String userReadableMsg) {
                try {
                    callError(listener, httpStatuesCode, userReadableMsg);
                    StoredKeyEntry entry = findStoredKeyEntry(certKeyPair.getStoredKeyEntry().getMsauKeyId());
                    entry.setCorrupted(true);
                    updateClientSide(entry);
                } catch (IOException e) {
                    Factory.getLogger().error(TAG, e);
                }
            }

            public void onCertKeyReceived(CertKeyDto certKeyDto){
                try {
                    // On success the new client half replaces the old entry, so the halves stored
                    // on both sides come from the same encryption.
                    certKeyPair.getStoredKeyEntry().setKarchId(certKeyDto.getId());
                    updateClientSide(certKeyPair.getStoredKeyEntry());
                    listener.onProtectionUpdateSuccessfully(certKeyPair.getStoredKeyEntry().getMsauKeyId());
                } catch (Throwable e) {
                    Factory.getLogger().error(TAG, e);
                    listener.onFailure(ErrorCode.INTERNAL_ERROR, LogUtil.getStackTraceAsString(e));
                }
            }
        });
    }

    @Override
    public boolean canGenerateKey(KeyType keyType) {
        try {
            // Success means a real key pair of that type was generated and discarded, so this
            // check costs as much as a generation.
            KeyPair keyPair = doGenerateKeyPair(keyType);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean containsKey(String keyID) {
        return findStoredKeyEntry(keyID) != null;
    }

    @Override
    public void decrypt(String keyID, IUserCryptoCreator cryptoCreator, String inputB64, DefaultKeyStoreActionListener listener) {
        // Built with the same salt and count as at generation, so only the creator has to match
        // for decryption to work.
        ICrypto crypto = cryptoCreator.createCrypto(cryptoSalt, cryptoIterationCount);
        retrieveKey(keyID, crypto, new IRetrieveKeyActionListener() {
            @Override
            public void onKeyRetrieveFailed(ErrorCode error, String userReadableMsg) {
                listener.onFailure(error, userReadableMsg);
            }

            @Override
            public void onKeyRetrieved(PrivateKey key) {
                try {
                    byte[] inputBytes = Base64Utils.decode(inputB64);
                    // Padding and block-size errors from the key operation are reported as
                    // CRYPT_PROBLEM; anything else as INTERNAL_ERROR.
                    byte[] finalRe = doDecrypt(inputBytes, key);
                    listener.onDecryptSuccessfully(finalRe);
                } catch (IllegalBlockSizeException | BadPaddingException e) {
                    Factory.getLogger().error(TAG, e);
                    listener.onFailure(ErrorCode.CRYPT_PROBLEM, LogUtil.getStackTraceAsString(e));
                } catch (Throwable e) {
                    Factory.getLogger().error(TAG, e);
                    listener.onFailure(ErrorCode.INTERNAL_ERROR, LogUtil.getStackTraceAsString(e));
                }
            }
        });
    }

    @Override
    public void deleteKey(String keyID, DefaultKeyStoreActionListener listener) {
        StoredKeyEntry entry = findStoredKeyEntry(keyID);
        if(entry == null){
            listener.onFailure(ErrorCode.NO_ENTITY, "Cannot find the requested KeyID");
            return;
        }
        String token = userPreference.getApiBearerToken();
        // The server half is deleted first; the local entry is removed only when that call
        // succeeds, so a failed call leaves the local entry in place.
        Call call = karchService.deleteEntry(token, entry.getKarchId()+"");
        networkCommunicator.executeServiceAsync(call, new NetworkCommunicator.NetworkCallListener() {
            public void onDeleteSucceeded(Void unused) {
                try {
                    deleteClientSide(entry);
                    listener.onKeyDeletedSuccessfully();
                } catch (IOException e) {
                    Factory.getLogger().error(TAG, e);
                    listener.onFailure(ErrorCode.INTERNAL_ERROR, LogUtil.getStackTraceAsString(e));
                }
            }

            @Override
            public void onCallSuccessful(Object unused) {
                // A delete reply carries no body, hence the cast to Void.
                onDeleteSucceeded((Void) unused);
            }

            @Override
            public void onCallFailed(Throwable t) {
                callError(listener, t);
            }

            @Override
            public void onCallHttpError(int httpStatuesCode, String userReadableMsg) {
                callError(listener, httpStatuesCode, userReadableMsg);
            }
        });
    }

    @Override
    public void generateKeyPair(String keyID, KeyType keyType, IUserCryptoCreator cryptoCreator, DefaultKeyStoreActionListener listener) {
        try {
            Factory.getLogger().debug(TAG, "Generating key pair of type "+keyType.name());
            KeyPair privKeyPair = doGenerateKeyPair(keyType);
            ICrypto crypto = cryptoCreator.createCrypto(cryptoSalt, cryptoIterationCount);

            // Id 0 marks a new entry; the real archive id comes from the server reply in
            // storeKeyPartitionInClientAndServer, and the public key is kept only to hand back to
            // the listener.
            CertKeyPair certKeyPair = createKeyPartition(crypto, privKeyPair.getPrivate(), keyID, 0);
            storeKeyPartitionInClientAndServer(listener, privKeyPair.getPublic(), certKeyPair);
        } catch (NoSuchAlgorithmException e) {
            Factory.getLogger().error(TAG, e);
            // An unknown algorithm is the only failure reported synchronously; every later outcome
            // arrives through the asynchronous store path.
            listener.onFailure(ErrorCode.KEY_ALG_NOT_SUPPORT, e.getMessage());
        }
    }

    @Override
    public KeyProtectionType getKeyProtectionType(){
        return KeyProtectionType.KEY_SPLITTING;
    }

    /** The joined key is a software key, not one of the device key store's: it decrypts with the provider it signs with. */
    @Override
    public String getCryptProvider() {
        return getSignatureProvider();
    }

    @Override
    public void sign(SignInfo signInfo, IUserCryptoCreator cryptoCreator, DefaultKeyStoreActionListener listener) {
        ICrypto crypto = cryptoCreator.createCrypto(cryptoSalt, cryptoIterationCount);
        retrieveKey(signInfo.getKeyInfo().getKeyID(), crypto, new IRetrieveKeyActionListener() {
            @Override
            public void onKeyRetrieveFailed(ErrorCode error, String userReadableMsg) {
                listener.onFailure(error, userReadableMsg);
            }

            @Override
            public void onKeyRetrieved(PrivateKey key) {
                try {
                    byte[] signM = Base64Utils.decode(signInfo.getTbsBase64());
                    // Signs with the mechanism from signInfo and the base class's signature
                    // provider; signature, padding and block-size errors map to SIGNATURE_PROBLEM.
                    byte[] finalRe = doSign(signM, signInfo.getSignMechanism(), key, getSignatureProvider());
                    listener.onSignSuccessfully(finalRe);
                } catch (IllegalBlockSizeException | SignatureException | BadPaddingException e) {
                    Factory.getLogger().error(TAG, e);
                    listener.onFailure(ErrorCode.SIGNATURE_PROBLEM, LogUtil.getStackTraceAsString(e));
                } catch (Throwable e) {
                    Factory.getLogger().error(TAG, e);
                    listener.onFailure(ErrorCode.INTERNAL_ERROR, LogUtil.getStackTraceAsString(e));
                }
            }
        });
    }

    @Override
    public void updateProtection(IUserCryptoCreator cryptoCreator, IUserCryptoCreator newCreator, DefaultKeyStoreActionListener listener) {
        // Each key is decrypted with the old crypto and re-split with a new one under the same
        // archive id; every key reports separately, so the listener may get one success or failure
        // per entry as each completes, and an empty store produces no callback at all.
        List<StoredKeyEntry> entries = readStoredKeyEntrys();
        ICrypto crypto = cryptoCreator.createCrypto(cryptoSalt, cryptoIterationCount);

        for(StoredKeyEntry storedKeyEntry: entries){
            retrieveKey(storedKeyEntry.getMsauKeyId(), crypto, new IRetrieveKeyActionListener() {
                @Override
                public void onKeyRetrieveFailed(ErrorCode error, String userReadableMsg) {
                    listener.onFailure(error, userReadableMsg);
                }

                @Override
                public void onKeyRetrieved(PrivateKey key) {
                    // The new creator gets the same salt and count, so later retrievals only need
                    // the new creator.
                    ICrypto crypto = newCreator.createCrypto(cryptoSalt, cryptoIterationCount);
                    CertKeyPair certKeyPair = createKeyPartition(crypto, key, storedKeyEntry.getMsauKeyId(), storedKeyEntry.getKarchId());
                    updateKeyPartitionInClientAndServer(listener, certKeyPair);
                }
            });
        }
    }

    /**
     * reports a failed network call to the listener, distinguishing connection problems
     * @param listener
     * @param t
     */
    private void callError(DefaultKeyStoreActionListener listener, Throwable t){
        // Uses the same communicator that ran the call to classify the throwable; only timeout and
        // connection failure count as NO_CONNECTION.
        MSAUSDKException exception = networkCommunicator.convertNetworkThrowable(t);
        if(MSAUExceptionType.CONNECTION_TIMEOUT.equals(exception.getExceptionType()) ||
                MSAUExceptionType.CONNECTION_FAILED.equals(exception.getExceptionType()))
            listener.onFailure(ErrorCode.NO_CONNECTION, "connection problem with crypto server");
        else
            listener.onFailure(ErrorCode.INTERNAL_ERROR, "general problem with communication by crypto server");
    }
}
