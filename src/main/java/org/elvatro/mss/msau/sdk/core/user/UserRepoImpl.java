/*
 * Keeps a user's key records, certificates, archived socket requests and transaction log on top of
 * a UserPreference that UserManager persists, plus DAOs and files reached through the device
 * context from Factory. Key records sit in the preference list and are found by key ID; each
 * change to them is followed by saveUserPreference. End-entity certificates are held as Base64 on
 * the key record, while issuer certificates go to files named by the hex of their subject key
 * identifier and are read back through the end-entity's authority key identifier. Certificate
 * status is checked one certificate at a time through asynchronous callbacks, and construction
 * runs a one-step migration of older preferences.
 */
package org.elvatro.mss.msau.sdk.core.user;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.context.IArchivedRequestDao;
import org.elvatro.mss.msau.sdk.context.IDeviceContext;
import org.elvatro.mss.msau.sdk.context.ITransactionDao;
import org.elvatro.mss.msau.sdk.core.keyStore.AbstractMssKeyStore;
import org.elvatro.mss.msau.sdk.core.keyStore.HalfKeyClientServerKeyStore;
import org.elvatro.mss.msau.sdk.core.provider.VAProvider;
import org.elvatro.mss.msau.sdk.model.crypto.CertInfo;
import org.elvatro.mss.msau.sdk.model.crypto.KeyInfo;
import org.elvatro.mss.msau.sdk.model.crypto.KeyProtectionType;
import org.elvatro.mss.msau.sdk.model.crypto.KeyStatus;
import org.elvatro.mss.msau.sdk.model.domain.ArchivedRequest;
import org.elvatro.mss.msau.sdk.model.domain.ICertInfo;
import org.elvatro.mss.msau.sdk.model.domain.ICertificatesStatusObserver;
import org.elvatro.mss.msau.sdk.model.domain.IKeyInfo;
import org.elvatro.mss.msau.sdk.model.domain.ITransaction;
import org.elvatro.mss.msau.sdk.model.domain.IUserRepo;
import org.elvatro.mss.msau.sdk.model.domain.UserPreference;
import org.elvatro.mss.msau.sdk.network.dto.common.ContentType;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketCommonReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketCommonRes;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketDecryptReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketDecryptRes;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketDeleteKeyReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketGenerateKeyPairReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketGenerateKeyPairRes;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketImportCertReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketSignReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketSignRes;

import unnamed.Base64Utils;
import unnamed.CertInfoWrapper;
import org.spongycastle.util.encoders.Hex;
import unnamed.KeyInfoWrapper;
import unnamed.StringUtils2;

public class UserRepoImpl implements IUserRepo {
    /**
     * The %s takes the key ID for end-entity files and the lowercase hex key identifier for issuer
     * files; key "3" gives "cert_3.cer".
     */
    protected static final String END_ENTITY_CERT_FILE_NAME_FORMAT = "cert_%s.cer";
    protected static final String ISSUER_CERT_FILE_NAME_FORMAT = "issuer_%s.cer";
    private final String TAG = getClass().getName();
    private final UserPreference userPreference;
    private final UserManager userManager;

    public UserRepoImpl(UserManager userManager, UserPreference preference) {
        userPreference = preference;
        this.userManager = userManager;
        // Migration runs here so every instance sees certificates on the key records; it saves
        // through userManager, so that must be set when the stored version is below 3.
        migrate();
    }

    /**
     * Asks the VA provider for the status of the first certificate. UNKNOWN or GOOD is reported at
     * once; any other status drops that certificate from the list and recurses, and the last
     * remaining certificate is reported whatever its status. With statuses [REVOKED, GOOD] the
     * first is removed and GOOD is reported with the second. The caller's list is changed in
     * place, and an empty list produces no callback at all.
     */
    private void checkCertsStatus(List<ICertInfo> certs, ICertificatesStatusObserver observer) {
        if (!certs.isEmpty()){
            UserManager.getInstance().getUserRepo().getVAProvider().extractCertificateStatus(certs.get(0), new CertStatusObserver() {
                @Override
                public void onCertStatusExtracted(CertInfo.CertValidationStatus status) {
                    // Objects.equals tolerates a null status, which then takes the else branch
                    // like a bad status.
                    if (Objects.equals(status, CertInfo.CertValidationStatus.UNKNOWN) || Objects.equals(status, CertInfo.CertValidationStatus.GOOD)){
                        observer.onStatusChecked(status, certs.get(0));
                    }else {
                        if (certs.size() > 1){
                            certs.remove(0);
                            checkCertsStatus(certs, observer);
                        } else {
                            observer.onStatusChecked(status, certs.get(0));
                        }
                    }
                }
            });
        }
    }

    private String getCertFileName(String keyID) {
        return String.format(Locale.ENGLISH, END_ENTITY_CERT_FILE_NAME_FORMAT, keyID);
    }

    // Preferences older than version 3 kept certificates in files; copy them into the key infos.
    private void migrate() {
        // Without a preference there are no key records to migrate.
        if (userPreference == null) return;
        // The version is bumped to 3.0 below, so this loop runs once per stored preference.
        if (userPreference.getVersion() < 3.0d) {
            for (KeyInfo keyInfo : userPreference.getKeyInfoList()) {
                X509Certificate certificate = readCertFromFile(keyInfo.getKeyID());
                // Keys whose file is missing or unreadable keep whatever Base64 they already had.
                if (certificate != null) {
                    try {
                        keyInfo.setCertificateBase64(Base64Utils.encode(certificate.getEncoded()));
                    } catch (CertificateEncodingException e) {
                        Factory.getLogger().error(TAG, e);
                    }
                }
            }
            // The version is raised even if some certificates failed to encode, so those are not
            // retried.
            userPreference.setVersion(3.0d);
            userManager.saveUserPreference();
        }
    }

    /**
     * Returns null when the file cannot be opened (silently) or cannot be parsed (stack trace
     * printed), so callers only need a null check.
     */
    private X509Certificate readCertFromFile(String keyID) {
        X509Certificate certificate = null;
        try {
            certificate = readCertificate(getCertFileName(keyID));
        } catch (IOException ignored) {
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        return certificate;
    }

    private X509Certificate readCertificate(String fileName) throws CertificateException, IOException {
        InputStream in = Factory.getInstance().createDeviceContextInstance().getContextInputStream(fileName);
        CertificateFactory cf = CertificateFactory.getInstance("x509");
        X509Certificate certificate = (X509Certificate) cf.generateCertificate(in);
        return certificate;
    }

    /**
     * The file name uses the issuer's subject key identifier, which getIssuerCetInfo later finds
     * through the end-entity's authority key identifier; key identifier bytes 0x0A 0xFF give
     * "issuer_0aff.cer".
     */
    private void saveIssuerCert(CertInfo certInfo) throws IOException, CertificateEncodingException {
        byte[] ski = certInfo.extractSki();
        String fileName = String.format(Locale.ENGLISH, ISSUER_CERT_FILE_NAME_FORMAT, Hex.toHexString(ski).toLowerCase());

        saveCert(fileName, certInfo.getEncoded());
    }

    /**
     * Linear scan returning the first record whose ID matches, or null when none does.
     */
    private KeyInfo searchKeyInfoById(String keyId) {
        KeyInfo keyInfo = null;
        for (KeyInfo tmp : userPreference.getKeyInfoList()) {
            if (StringUtils2.isEqual(tmp.getKeyID(), keyId)) {
                keyInfo = tmp;
                break;
            }
        }
        return keyInfo;
    }

    /**
     * A wrapper is returned only when the DAO reports the request was stored; otherwise the caller
     * gets null.
     */
    public ArchivedRequest addArchivedRequest(SocketSignReq req) {
        IArchivedRequestDao dao = Factory.getInstance().createDeviceContextInstance().getArchivedRequestDao();
        if (dao.add(req)) {
            return new ArchivedRequest(req);
        }
        return null;
    }

    public void addUserKey(KeyInfo keyInfo) {
        userPreference.addKeyInfo(keyInfo);
        userManager.saveUserPreference();
    }

    /**
     * Removes every key record and its end-entity certificate file, then saves the preference once
     * at the end.
     */
    public void clearAll() {
        for (KeyInfo keyInfo : userPreference.getKeyInfoList()) {
            userPreference.removeKeyInfo(keyInfo);
            String certFileName = getCertFileName(keyInfo.getKeyID());
            Factory.getInstance().createDeviceContextInstance().deleteFile(certFileName);
            Factory.getInstance().createDeviceContextInstance().getTempFolder();
        }
        userManager.saveUserPreference();
    }

    public boolean containsArchivedRequest(String messageId) {
        IArchivedRequestDao dao = Factory.getInstance().createDeviceContextInstance().getArchivedRequestDao();
        return dao.contains(messageId);
    }

    public boolean deleteArchivedRequest(String messageId) {
        IArchivedRequestDao dao = Factory.getInstance().createDeviceContextInstance().getArchivedRequestDao();
        return dao.delete(messageId);
    }

    /**
     * Returns the removed record so callers can still read it, or null if the ID was unknown; the
     * preference is saved before the certificate file is deleted.
     */
    public KeyInfo deleteUserKey(String keyId) {
        KeyInfo keyInfo = searchKeyInfoById(keyId);
        if (keyInfo != null) {
            userPreference.removeKeyInfo(keyInfo);
            userManager.saveUserPreference();
            String certFileName = getCertFileName(keyId);
            Factory.getInstance().createDeviceContextInstance().deleteFile(certFileName);
        }
        return keyInfo;
    }

    @Override
    public int getArchivedCount() {
        return Factory.getInstance().createDeviceContextInstance().getArchivedRequestDao().countAll();
    }

    @Override
    public void getCertificatesStatus(ICertificatesStatusObserver observer) {
        // Key records are read through the UserManager singleton's repository rather than this
        // instance.
        List<IKeyInfo> keys = UserManager.getInstance().getUserRepo().listKeyInfos();
        // The observer is always called exactly once here with (null, null) when there are no keys
        // or none has a certificate; otherwise checkCertsStatus drives the callback.
        if (keys != null && !keys.isEmpty()){
            List<ICertInfo> certs = new ArrayList<>();
            for (IKeyInfo keyInfo : keys){
                ICertInfo certInfo =  keyInfo.getRelatedCertInfo();
                if (certInfo != null){
                    certs.add(certInfo);
                }
            }
            // Keys without a related certificate are skipped, so only certificate-bearing keys
            // take part in the check.
            if (certs.isEmpty()){
                observer.onStatusChecked(null, null);
            }else {
                checkCertsStatus(certs, observer);
            }
        }else {
            observer.onStatusChecked(null, null);
        }
    }

    /**
     * Reads the issuer file keyed by the end-entity's authority key identifier and tags it with
     * the end-entity's key ID; returns null when the file is missing or cannot be parsed.
     */
    @Override
    public ICertInfo getIssuerCetInfo(ICertInfo endEntityCertInfo) {
        try {
            X509Certificate x509Certificate = readCertificate(String.format(Locale.ENGLISH, ISSUER_CERT_FILE_NAME_FORMAT, Hex.toHexString(endEntityCertInfo.extractAki()).toLowerCase()));
            CertInfo certInfo = new CertInfo(endEntityCertInfo.getKeyID(), x509Certificate);
            return new CertInfoWrapper(certInfo);
        } catch (IOException ignored) {
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public IKeyInfo getKeyInfoByID(String keyId) {
        KeyInfo keyInfo = searchKeyInfoById(keyId);
        if (keyInfo == null) return null;
        return new KeyInfoWrapper(keyInfo);
    }

    /**
     * Maps a protection type to its key store: key splitting builds a new store over this
     * preference, the other two come from the device context; any other type yields null, and a
     * null type fails at the switch.
     */
    public AbstractMssKeyStore getKeyStore(KeyProtectionType protectionType) {
        switch (protectionType) {
            case KEY_SPLITTING: {
                return new HalfKeyClientServerKeyStore(userPreference);
            }
            case SECURE_ELEMENT: {
                return Factory.getInstance().createDeviceContextInstance().getESEKeyStore();
            }
            case OS_KEY_CHAIN: {
                return Factory.getInstance().createDeviceContextInstance().getOSChainKeyStore();
            }
        }
        return null;
    }

    /**
     * An unknown ID makes getKeyInfoByID return null, so this call fails with a
     * NullPointerException.
     */
    public AbstractMssKeyStore getKeyStore(String keyId) {
        return getKeyStore(getKeyInfoByID(keyId).getKeyStoreType());
    }

    /**
     * Unwraps either form of certificate info to the underlying CertInfo; other implementations
     * give null.
     */
    public CertInfo getRealCertInfo(ICertInfo certInfo) {
        if (certInfo instanceof CertInfoWrapper) {
            return ((CertInfoWrapper) certInfo).getCertInfo();
        } else if (certInfo instanceof CertInfo) {
            return (CertInfo) certInfo;
        }
        return null;
    }

    @Override
    public ITransaction getTransactionById(String txId) {
        ITransactionDao transactionDao = Factory.getInstance().createDeviceContextInstance().getTransactionDao();
        return transactionDao.findById(txId);
    }

    @Override
    public VAProvider getVAProvider() {
        // A new provider is built on every call, sharing this repository and preference.
        return new VAProvider(this, userPreference);
    }

    @Override
    public List<String> listArchivedIds() {
        IArchivedRequestDao dao = Factory.getInstance().createDeviceContextInstance().getArchivedRequestDao();
        List<SocketCommonReq> requests = dao.list();
        List<String> ids = new ArrayList<>();
        for (SocketCommonReq req : requests) {
            String msgID = req.getMessageId();
            // Receive time in milliseconds plus the timeout in seconds times 1000L (long
            // arithmetic avoids int overflow) gives the expiry; received at 1,000,000 ms with
            // timeout 30 expires at 1,030,000 ms. Expired requests are deleted from the DAO as a
            // side effect and left out of the result.
            if ((req.getReceivedDatetime() + (req.getTimeout() * 1000L)) < new Date().getTime()) {
                dao.delete(msgID);
                continue;
            }
            ids.add(msgID);
        }
        return ids;
    }

    @Override
    public List<ArchivedRequest> listArchivedRequests() {
        // Unlike listArchivedIds, this returns every stored request without dropping expired ones.
        List<SocketCommonReq> requests = Factory.getInstance().createDeviceContextInstance().getArchivedRequestDao().list();
        List<ArchivedRequest> archivedRequests = new ArrayList<>();
        for (SocketCommonReq request : requests) {
            ArchivedRequest archivedRequest = new ArchivedRequest(request);
            archivedRequests.add(archivedRequest);
        }
        return archivedRequests;
    }

    @Override
    public List<IKeyInfo> listKeyInfos() {
        List<IKeyInfo> keyInfos = new ArrayList<>();
        for (KeyInfo keyInfo : userPreference.getKeyInfoList()) {
            keyInfos.add(new KeyInfoWrapper(keyInfo));
        }
        return keyInfos;
    }

    @Override
    public List<KeyStatus> listKeyStatuses() {
        List<KeyStatus> statuses = new ArrayList<KeyStatus>();
        for (KeyInfo tmp : userPreference.getKeyInfoList()) {
            KeyStatus keyStatus = new KeyStatus();
            // Key IDs must be decimal text in the byte range -128..127, so "12" becomes 12 while
            // "200" or a non-number throws NumberFormatException.
            keyStatus.setKeyId(Byte.parseByte(tmp.getKeyID()));
            boolean certImported = false;
            // Any non-null Base64, even an empty string, counts as an imported certificate.
            if (tmp.getCertificateBase64() != null) {
                certImported = true;
            }
            keyStatus.setCertImported(certImported);
            statuses.add(keyStatus);
        }
        return statuses;
    }

    @Override
    public List<? extends ITransaction> listTransactions(int offset, int limit) {
        return listTransactions(offset, limit, null);
    }

    /**
     * The key ID must exist, since a null record fails on the next line. If writing the issuer
     * file throws, the new Base64 is already set in memory but the preference is not saved.
     */
    public void saveCert(String keyID, String certificateBase64, String certificateChain) throws CertificateException, IOException {
        KeyInfo keyInfo = searchKeyInfoById(keyID);
        keyInfo.setCertificateBase64(certificateBase64);
        if (!StringUtils2.isEmpty(certificateChain)) {
            CertInfo certInfo = new CertInfo(keyID, certificateChain);
            saveIssuerCert(certInfo);
        }
        userManager.saveUserPreference();
    }

    /**
     * Logs a transaction only for successful responses; failed ones keep shouldLog false and store
     * nothing. The casts in each branch rely on the request and response classes matching the
     * message type.
     */
    public void saveTransactionIfRequired(SocketCommonReq request, SocketCommonRes response) {
        IDeviceContext context = Factory.getInstance().createDeviceContextInstance();

        String message = null;
        ContentType contentType = null;
        // -1 marks a transaction with no known key.
        Integer keyId = -1;
        boolean shouldLog = false;
        String data = null;

        if (response.isSuccess()) {
            shouldLog = true;
            switch (request.getMessageType()) {
                case SIGN: {
                    SocketSignReq signReq = (SocketSignReq) request;
                    SocketSignReq.RequestMode identifier = SocketSignReq.RequestMode.REAL_TIME;
                    // Sign requests are logged only in REAL_TIME mode; any other mode turns
                    // logging back off.
                    shouldLog = identifier.equals(signReq.getRequestMode());
                    message = signReq.getOriginDisplayMessage();
                    contentType = signReq.getOriginDisplayMessageContentType();
                    keyId = signReq.getKeyId();
                    SocketSignRes socketSignRes = (SocketSignRes) response;
                    data = socketSignRes.getSign();
                    break;
                }
                case DECRYPT: {
                    SocketDecryptReq decryptReq = (SocketDecryptReq) request;
                    message = decryptReq.getDisplayMessage();
                    keyId = decryptReq.getKeyId();
                    SocketDecryptRes decryptRes = (SocketDecryptRes) response;
                    data = decryptRes.getDecryptedData();
                    break;
                }
                case GENERATE_KEY_PAIR: {
                    SocketGenerateKeyPairReq generateKeyPairReq = (SocketGenerateKeyPairReq) request;
                    message = generateKeyPairReq.getDisplayMessage();
                    contentType = generateKeyPairReq.getDisplayMessageContentType();
                    SocketGenerateKeyPairRes generateKeyPairRes = (SocketGenerateKeyPairRes) response;
                    keyId = generateKeyPairRes.getKeyId();
                    data = generateKeyPairRes.getPublicKeyEncodedBase64();
                    break;
                }
                // Import-certificate entries carry only the key ID, with no message, content type
                // or data.
                case IMPORT_CERT: {
                    SocketImportCertReq importCertReq = (SocketImportCertReq) request;
                    keyId = importCertReq.getKeyId();
                    break;
                }
                case DELETE_KEY: {
                    SocketDeleteKeyReq deleteKeyReq = (SocketDeleteKeyReq) request;
                    keyId = deleteKeyReq.getKeyId();
                    message = deleteKeyReq.getDisplayMessage();
                    break;
                }
                // Message types not listed here are never logged, even when successful.
                default:
                    return;
            }
        }
        // Request and response getters may give a null Integer, which is stored as -1 instead.
        keyId = keyId != null ? keyId : -1;
        if (shouldLog) {
            // The logged time is the request's own datetime, not the time of logging.
            context.getTransactionDao().addTransaction(request.getMessageId(), new Date(request.getDatetime()), request.getMessageType(), response.isSuccess(), keyId, data, contentType, message);
        }
    }

    @Override
    public List<? extends ITransaction> listTransactions(int offset, int limit, TransactionFilter filter) {
        ITransactionDao transactionDao = Factory.getInstance().createDeviceContextInstance().getTransactionDao();
        if (filter == null) {
            return transactionDao.listTransactions(offset, limit);
        }
        long fromDateMilli = 0;
        long toDateMilli = Long.MAX_VALUE;
        if (filter.getDate() != null) {
            // Any instant on the filter's day is widened to that whole day in the default time
            // zone: first clamped to 00:00:00.000, then, on the same calendar, to 23:59:59.999,
            // the field maxima 23, 59, 59 and 999.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(filter.getDate());
            calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND));
            calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND));

            fromDateMilli = calendar.getTimeInMillis();
            calendar.set(Calendar.HOUR_OF_DAY, calendar.getMaximum(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, calendar.getMaximum(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, calendar.getMaximum(Calendar.SECOND));
            calendar.set(Calendar.MILLISECOND, calendar.getMaximum(Calendar.MILLISECOND));
            toDateMilli = calendar.getTimeInMillis();
        }
        return transactionDao.listTransactions(offset, limit, fromDateMilli, toDateMilli, filter.getSocketMessageType());
    }

    /**
     * Raw-bytes overload of saveCert that writes an issuer certificate file through the device
     * context's output stream.
     */
    private void saveCert(String fileName, byte[] contents) throws IOException {
        OutputStream os = Factory.getInstance().createDeviceContextInstance().getContextOuputStream(fileName);
        os.write(contents);
        os.flush();
        os.close();
    }

    /**
     * Callback through which the VA provider hands back one certificate's validation status to
     * checkCertsStatus.
     */
    public interface CertStatusObserver {
        void onCertStatusExtracted(CertInfo.CertValidationStatus status);
    }
}
