/*
 * Registers a user with the authentication server and then carries out that user's pincode and
 * account flows. Users register by OTP or by a signed MSISDN, and can later change or reset the
 * pincode, check an OTP, read reset-pin status, delete the account or log out. The user's
 * preference lives in one JSON file, while the socket JWT envelope is kept apart in the device's
 * secure storage, and the two are joined back together when the singleton is built. Each network
 * flow runs its request inside ThreadBridgeMsau.runAsync and feeds exactly one value to the
 * consumer: the payload on success, or an MSAUSDKException on failure. The second lambda then
 * turns that value into a success or failure callback on the caller's observer. Key, sign and
 * certificate events from the web socket pass through one shared observer and are fanned out to
 * every registered IUserOperationObserver.
 */
package org.elvatro.mss.msau.sdk.core.user;

import com.google.gson.Gson;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.spec.GCMParameterSpec;

import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.keyStore.InMemoryKeyStore;
import org.elvatro.mss.msau.sdk.core.keyStore.MssServiceOperationObserver;
import org.elvatro.mss.msau.sdk.core.provider.MssServiceProvider;
import org.elvatro.mss.msau.sdk.core.user.security.Authenticator;
import org.elvatro.mss.msau.sdk.core.user.security.Payment;
import org.elvatro.mss.msau.sdk.core.user.security.UserResponse;
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.core.util.IO.FileIO;
import org.elvatro.mss.msau.sdk.core.util.ThreadBridgeMsau;
import org.elvatro.mss.msau.sdk.core.util.crypt.SymmetricCrypto;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUExceptionType;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.core.util.text.TextUtils;
import org.elvatro.mss.msau.sdk.core.util.validation.InputValidation;
import org.elvatro.mss.msau.sdk.extra.IUserAuthenticationObserver;
import org.elvatro.mss.msau.sdk.extra.IUserCryptoCreator;
import org.elvatro.mss.msau.sdk.extra.IUserOperationObserver;
import org.elvatro.mss.msau.sdk.model.config.PincodePolicy;
import org.elvatro.mss.msau.sdk.model.crypto.CertInfo;
import org.elvatro.mss.msau.sdk.model.crypto.KeyInfo;
import org.elvatro.mss.msau.sdk.model.domain.ArchivedRequest;
import org.elvatro.mss.msau.sdk.model.domain.IMSAUUserManager;
import org.elvatro.mss.msau.sdk.model.domain.IUserManager;
import org.elvatro.mss.msau.sdk.model.domain.IUserPreference;
import org.elvatro.mss.msau.sdk.model.domain.IUserRepo;
import org.elvatro.mss.msau.sdk.model.domain.PlatformSpec;
import org.elvatro.mss.msau.sdk.model.domain.UserPreference;
import org.elvatro.mss.msau.sdk.network.NetworkCommunicator;
import org.elvatro.mss.msau.sdk.network.dto.auth.JwtEnvelop;
import org.elvatro.mss.msau.sdk.network.dto.auth.MsauCheckOtpReqDto;
import org.elvatro.mss.msau.sdk.network.dto.auth.MsauCheckOtpResDto;
import org.elvatro.mss.msau.sdk.network.dto.auth.MsauOtpResultDto;
import org.elvatro.mss.msau.sdk.network.dto.auth.MsauOtpSendReqDto;
import org.elvatro.mss.msau.sdk.network.dto.auth.MsauRegistrationDto;
import org.elvatro.mss.msau.sdk.network.dto.auth.MsauResetPinDto;
import org.elvatro.mss.msau.sdk.network.dto.auth.MsauUserDTO;
import org.elvatro.mss.msau.sdk.network.dto.auth.NonceDto;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.KycResetPinRes;
import org.elvatro.mss.msau.sdk.network.service.EkycRAService;
import org.elvatro.mss.msau.sdk.network.service.UserAuthService;
import org.elvatro.mss.msau.sdk.network.socket.WebSocketConnectionHandler;

import retrofit2.Call;

import unnamed.UserManagerDelegate;
import unnamed.UserPreferenceDelegate;
import org.spongycastle.jce.provider.BouncyCastleProvider;
import unnamed.UserRepoDelegate;
import unnamed.Base64Utils;

/**
 * The authenticator and userRepo fields stay null until a preference exists, either read from disk
 * at construction or created by onRegistrationDone. For that reason the public flows check
 * isUserRegistered before they use either field.
 */
public final class UserManager implements IMSAUUserManager {
    /**
     * Key in the device's secure storage under which the socket JWT envelope is kept as JSON.
     * readUserPreference reads it back and deleteAccount clears it by writing null.
     */
    public static final String USER_JWT_KEY = "msau_user_socket_jwt";
    /**
     * Number of generated characters after RANDOM_UUID_PREFIX, so every id from generateUuid has 2
     * + 6 = 8 characters.
     */
    private static final int RANDOM_UUID_CHAR_COUNT = 6;
    private static final String RANDOM_UUID_PREFIX = "SL";
    /**
     * Salt passed with the OTP to SymmetricCrypto.createInstance in checkOtp, before any per-user
     * uuid exists.
     */
    private static final String OTP_CHECK_SHARED_SALT = "exampleco";
    private static final String PREFERENCE_FILE = "msau_user_preference.json";
    /**
     * Raw singleton. getInstance hands out a new delegate around it on each call, and destroy
     * clears it so the next call builds a fresh manager and re-reads the preference file.
     */
    private static UserManager instance;
    private final String TAG = UserManager.class.getName();
    /**
     * Observers are kept in a plain ArrayList, so the same observer can be added twice and is then
     * notified twice, in the order it was added. The same list is handed to Authenticator, so both
     * classes notify one shared set.
     */
    private final List<IUserOperationObserver> userOperationObservers = new ArrayList<>();
    /**
     * Single bridge from key-store and web-socket events to the user observers. It is passed to
     * Authenticator and registered with WebSocketConnectionHandler in startWebSocket.
     */
    private final MssServiceOperationObserver mssServiceOperationObserver = new MssServiceOperationObserver() {
        @Override
        public void onSignSucceed(String requestId) {
            notifySignSucceed();
        }

        @Override
        public void onSignFailed(String reason, String requestId) {
            notifySignFailed(reason, requestId);
        }

        @Override
        public void onGenerateKeySucceed(KeyInfo keyInfo) {
            notifyKeyGenerated(keyInfo);
        }

        @Override
        public void onGenerateKeyFailed(String reason) {

        }

        @Override
        public void onDeleteKeySucceed(KeyInfo keyInfo) {
            notifyKeyDeleted(keyInfo);
        }

        @Override
        public void onDelayedRequestArchived(ArchivedRequest archivedRequest) {

        }

        @Override
        public void onDelayedRequestDeleted(String requestId) {

        }

        @Override
        public void onImportCert(CertInfo certInfo) {
            notifyCertIssued(certInfo);
        }
    };
    /**
     * The AUTH communicator is made lazily and then reused, so the constructor builds no network
     * object. doChangePincode and getResetPinCommitmentStatus create their own communicators
     * instead of using this one.
     */
    private final Supplier<NetworkCommunicator> authNetworkCommunicator;
    private final CertIssuer certIssuer;
    private final Payment payment;
    private UserPreference userPreference;
    private UserRepoImpl userRepo;

    private Authenticator authenticator;

    /**
     * The preference must be read first, because getInstance calls notifyUserCreated right after
     * construction and that method needs userPreference already loaded to decide whether to build
     * the repo and the authenticator.
     */
    private UserManager() {
        readUserPreference();

        authNetworkCommunicator = new Supplier<NetworkCommunicator>() {
            private NetworkCommunicator cachedCommunicator;

            @Override
            public NetworkCommunicator get() {
                // Not synchronized, so two first calls on different threads could each build a
                // communicator; after that the cached one is returned.
                if (cachedCommunicator == null)
                    cachedCommunicator = new NetworkCommunicator(NetworkCommunicator.MSAUServer.AUTH);
                return cachedCommunicator;
            }
        };

        // CertIssuer and Payment both receive this manager while it is still being constructed,
        // before the authenticator exists.
        this.certIssuer = new CertIssuer(this);

        this.payment = new Payment(this);
    }

    static {
        // Runs once when the class loads, before any instance exists, so the Spongy Castle
        // provider is registered before any crypto in this class runs.
        Security.addProvider(new BouncyCastleProvider());
    }

    /**
     * Shared pincode gate for registration. When the pincode fails InputValidation, the observer
     * gets PINCODE_NOT_VALID with a localized message built from the remote pincode policy's
     * details and its minimum and maximum length, and false is returned so the caller stops.
     */
    private boolean checkPincode(char[] pincode, UserRegistrationObserver userRegistrationObserver) {
        if (!InputValidation.isValidPincode(pincode)) {
            PincodePolicy pincodePolicy = ConfigurationManager.getInstance().getRemoteConfiguration().getSdkConfig().getSecurityPolicy().getPincodePolicy();
            userRegistrationObserver.registrationFailed(new MSAUSDKException(MSAUExceptionType.PINCODE_NOT_VALID,
                    Factory.getInstance().createStringProducerInstance().getLocalString(pincodePolicy.getPincodePolicyType().getPolicyDetails(), pincodePolicy.getMinLen(), pincodePolicy.getMaxLen())));
            return false;
        }
        return true;
    }

    /**
     * Normalizes Iranian mobile formats to the bare 98-prefixed form. For example, 00989123456789
     * loses two characters, +989123456789 loses the plus sign, 9123456789 gains 98, and
     * 09123456789 drops its 0 and gains 98, so all four become 989123456789. Any other input is
     * returned unchanged.
     */
    private String convertPhoneNumToMsisdn(String phoneNum) {
        if (phoneNum.matches("00989[0-9]{9}")) {
            phoneNum = phoneNum.substring(2);
        } else if (phoneNum.matches("\\+989[0-9]{9}")) {
            phoneNum = phoneNum.substring(1);
        } else if (phoneNum.matches("9[0-9]{9}")) {
            phoneNum = "98" + phoneNum;
        } else if (phoneNum.matches("09[0-9]{9}")) {
            phoneNum = "98" + phoneNum.substring(1);
        }
        return phoneNum;
    }

    /**
     * Builds the OTP-protected registration or reset material. A cipher keyed by uuid and OTP
     * encrypts a shared AES key derived from uuid and pincode with the remote PBKDF iteration
     * count, and signs the msisdn bytes. The fresh parameter spec is returned so callers can send
     * its IV, and callers cast it to GCMParameterSpec.
     */
    private static OtpCryptoResult cryptoByOtp(String uuid, String msisdn, String otp, char[] pincode) {
        SymmetricCrypto otpCrypto = SymmetricCrypto.createInstance(uuid, otp.toCharArray());
        AlgorithmParameterSpec algorithmParameterSpec = SymmetricCrypto.generateAlgorithmParameterSpec();

        // encrypt
        byte[] clearSharedKey = SymmetricCrypto.generateAESKey(uuid, pincode, ConfigurationManager.getInstance().getRemoteConfiguration().getSdkConfig().getPBKDFIterationCount());
        String encryptedSharedKey = Base64Utils.encode(
                otpCrypto.encrypt(clearSharedKey, algorithmParameterSpec)
        );

        // Signature
        String signedMsisdn = Base64Utils.encode(
                otpCrypto.sign(msisdn.getBytes(), null)
        );

        // The clear shared key is wiped as soon as it has been encrypted, so only its encrypted
        // Base64 form leaves this method.
        TextUtils.getInstance().zeroize(clearSharedKey);

        return new OtpCryptoResult(encryptedSharedKey, signedMsisdn, algorithmParameterSpec);
    }

    /**
     * Only drops the static reference. Observers, the web socket and stored files are left as they
     * are.
     */
    public static void destroy() {
        instance = null;
    }

    /**
     * Step two of changePincode, run once the user is logged in. It fetches a server nonce for the
     * user's uuid and passes it to nonceReceivedForChangePincode, whose observer result becomes
     * the consumer value: null for success, an exception for failure.
     */
    private void doChangePincode(char[] oldPincode, char[] newPincode, ChangePinObserver changePinObserver) {
        // A new AUTH communicator is built for each change rather than using the cached one, and
        // its converters are used for this call's errors.
        NetworkCommunicator networkCommunicator = new NetworkCommunicator(NetworkCommunicator.MSAUServer.AUTH);
        UserAuthService userAuthService = networkCommunicator.createService(UserAuthService.class);

        ThreadBridgeMsau.getInstance().runAsync(
                asyncResultConsumer1 -> networkCommunicator.executeServiceAsync(userAuthService.getNonce(userPreference.getUUID()), new NetworkCommunicator.NetworkCallListener<NonceDto>() {
                    @Override
                    public void onCallSuccessful(NonceDto result) {
                        nonceReceivedForChangePincode(result, oldPincode, newPincode, new ChangePinObserver() {
                            @Override
                            public void changePinFailed(MSAUSDKException exception) {
                                asyncResultConsumer1.accept(exception);
                            }

                            @Override
                            public void onPinChangedSuccessfully() {
                                asyncResultConsumer1.accept(null);
                            }
                        });
                    }

                    @Override
                    public void onCallFailed(Throwable throwable) {
                        asyncResultConsumer1.accept(networkCommunicator.convertNetworkThrowable(throwable));
                    }

                    @Override
                    public void onCallHttpError(int httpStatusCode, String httpErrorBody) {
                        asyncResultConsumer1.accept(networkCommunicator.convertHttpStatusCodeOrBodyToException(httpStatusCode, httpErrorBody));
                    }
                }), result -> {
            // The null passed on success is not an MSAUSDKException, so it falls through to the
            // success branch.
            if (result instanceof MSAUSDKException) {
                changePinObserver.changePinFailed((MSAUSDKException) result);
            } else {
                changePinObserver.onPinChangedSuccessfully();
            }
        });

    }

    /**
     * With unique-uuid generation enabled, the id comes from a sum over the device code, the
     * msisdn and the application id. Otherwise it is drawn from a SecureRandom seeded with the
     * device code plus the current time in milliseconds.
     */
    private String generateUuid(String phoneNum) {
        if (ConfigurationManager.getInstance().getRemoteConfiguration().getSdkConfig().isGenerateUniqueUuid())
            return generateUuid(false,
                    Factory.getInstance().createDeviceContextInstance().getDeviceUniqueCode(),
                    phoneNum,
                    Factory.getInstance().createDeviceContextInstance().getDeviceSpec().getApplicationId());
        else
            return generateUuid(true,
                    Factory.getInstance().createDeviceContextInstance().getDeviceUniqueCode() + System.currentTimeMillis());
    }

    /**
     * The first call constructs the singleton and wires the repo and web socket when a preference
     * was loaded. Every call returns a new UserManagerDelegate around the same instance.
     */
    public static IUserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
            instance.notifyUserCreated();
        }
        return new UserManagerDelegate(instance);
    }

    /**
     * Calls getInstance only for its side effect of creating and initializing the singleton, then
     * returns the raw instance rather than a delegate.
     */
    public static IMSAUUserManager getMSAUUserManagerInstance() {
        getInstance();
        return instance;
    }

    /**
     * Rebuilds the repo and authenticator around the current preference. It runs on load and again
     * after registration, so both always point at the live UserPreference object.
     */
    private void initializeUserPreferences() {
        userRepo = new UserRepoImpl(this, userPreference);
        authenticator = new Authenticator(userPreference, userOperationObservers, mssServiceOperationObserver);
    }

    /**
     * Sends the new shared key to the server, encrypted under the old-pincode cipher, along with
     * the nonce signed by that same cipher. After the server accepts, the authenticator is moved
     * to the new pincode.
     */
    private void nonceReceivedForChangePincode(NonceDto nonceResponse, char[] oldPincode, char[] newPincode, ChangePinObserver changePinObserver) {

        // This fresh spec encrypts the new shared key, and its IV is sent in the DTO so the server
        // can decrypt it.
        AlgorithmParameterSpec ivSpecResponse = SymmetricCrypto.generateAlgorithmParameterSpec();

        UserAuthService authService = authNetworkCommunicator.get().createService(UserAuthService.class);

        // When the server selects AES_GCM_AUTH, the nonce is signed under a GCM spec with a
        // 128-bit tag and the server's IV. For any other mechanism, sign receives a null spec.
        boolean isAesGcmAuth = NonceDto.SignMechanismType.AES_GCM_AUTH.equals(nonceResponse.getSignMechanismType());
        byte[] nonce = Base64Utils.decode(nonceResponse.getNonceBase64());

        GCMParameterSpec nonceInitSpec = isAesGcmAuth ? new GCMParameterSpec(128, Base64Utils.decode(nonceResponse.getIvBase64())) : null;

        // the nonce is signed with the old pincode, the new shared key is derived from the new one
        SymmetricCrypto symmetricCrypto = SymmetricCrypto.createInstance(userPreference.getUUID(), oldPincode);
        String encryptedSharedKey = Base64Utils.encode(
                symmetricCrypto.encrypt(SymmetricCrypto.generateAESKey(userPreference.getUUID(), newPincode,
                        ConfigurationManager.getInstance().getRemoteConfiguration().getSdkConfig().getPBKDFIterationCount()), ivSpecResponse)
        );

        String signedNonce = Base64Utils.encode(
                symmetricCrypto.sign(nonce, nonceInitSpec)
        );

        MsauUserDTO msauUserDTO = new MsauUserDTO(userPreference.getUUID(), userPreference.getPhoneNum(), encryptedSharedKey, signedNonce);
        // The cast relies on generateAlgorithmParameterSpec producing a GCMParameterSpec, as it
        // does in the registration and reset flows too.
        msauUserDTO.setIvBase64(Base64Utils.encode(((GCMParameterSpec) ivSpecResponse).getIV()));

        Call<String> serviceApiCall = authService.changePincode(userPreference.getApiBearerToken(), msauUserDTO);

        authNetworkCommunicator.get().executeServiceAsync(serviceApiCall, new NetworkCommunicator.NetworkCallListener<String>() {
            @Override
            public void onCallSuccessful(String result) {
                // The server now holds the new key, so the authenticator is switched to the new
                // pincode. Observers hear of the change only after that local step succeeds.
                authenticator.onChangePincode(newPincode, new Authenticator.AuthenticateObserver() {
                    @Override
                    public void onAuthenticateFailed(MSAUSDKException exception) {
                        // On every failure path after the request was built, the caller's new
                        // pincode array is zeroed before the failure is reported.
                        TextUtils.getInstance().zeroize(newPincode);
                        changePinObserver.changePinFailed(exception);
                    }

                    @Override
                    public void onAuthenticateSuccessful() {
                        // Observers receive crypto creators for both the old and the new pincode,
                        // once the new login's API token is there to re-protect the keys with.
                        notifyPincodeChanged(Authenticator.createUserCryptoCreator(userPreference.getUUID(), oldPincode),
                                Authenticator.createUserCryptoCreator(userPreference.getUUID(), newPincode));
                        changePinObserver.onPinChangedSuccessfully();
                    }
                });
            }

            @Override
            public void onCallFailed(Throwable throwable) {
                MSAUSDKException msauSdkException = authNetworkCommunicator.get().convertNetworkThrowable(throwable);
                TextUtils.getInstance().zeroize(newPincode);
                changePinObserver.changePinFailed(msauSdkException);
            }

            @Override
            public void onCallHttpError(int httpStatusCode, String httpErrorBody) {
                MSAUSDKException msauSdkException = authNetworkCommunicator.get().convertHttpStatusCodeOrBodyToException(httpStatusCode, httpErrorBody);
                TextUtils.getInstance().zeroize(newPincode);
                changePinObserver.changePinFailed(msauSdkException);
            }
        });
    }

    /**
     * The notify helpers all loop over the shared observer list in insertion order with no copy,
     * so an observer that adds or removes observers during the loop changes the list as it is
     * being iterated.
     */
    private void notifyCertIssued(CertInfo certInfo) {
        for (IUserOperationObserver observer : userOperationObservers) {
            observer.onCertIssued(certInfo);
        }
    }

    private void notifyKeyDeleted(KeyInfo keyInfo) {
        for (IUserOperationObserver observer : userOperationObservers) {
            observer.onKeyDeleted(keyInfo);
        }
    }

    private void notifyKeyGenerated(KeyInfo keyInfo) {
        for (IUserOperationObserver observer : userOperationObservers) {
            observer.onKeyGenerated(keyInfo);
        }
    }

    private void notifyPincodeChanged(IUserCryptoCreator oldCreator, IUserCryptoCreator newCreator) {
        for (IUserOperationObserver observer : userOperationObservers) {
            observer.onUserAuthenticationChanged(oldCreator, newCreator);
        }
    }

    /**
     * Only the reason reaches the user observers; the request id is not passed on.
     */
    private void notifySignFailed(String reason, String requestId) {
        for (IUserOperationObserver observer : userOperationObservers) {
            observer.onSignFailed(reason);
        }
    }

    private void notifySignSucceed() {
        for (IUserOperationObserver observer : userOperationObservers) {
            observer.onSignSucceed();
        }
    }

    /**
     * Runs only after first construction. When no preference was read, nothing is wired until
     * registration calls initializeUserPreferences itself.
     */
    private void notifyUserCreated() {
        if (userPreference != null) {
            initializeUserPreferences();

            // The web socket handler is set up with the same repo and preference objects, so later
            // changes to the preference are seen by the socket.
            WebSocketConnectionHandler.getInstance().init(userRepo, userPreference);
        }
    }

    /**
     * Each observer receives its own UserPreferenceDelegate wrapping the same preference object.
     */
    private void notifyUserRegistered() {
        for (IUserOperationObserver observer : userOperationObservers) {
            observer.onUserRegistered(new UserPreferenceDelegate(userPreference));
        }
    }

    /**
     * Persists the server-confirmed user and then logs in with the chosen pincode. Both outcomes
     * of the login report registrationDone, so a failed first login does not undo or fail the
     * registration.
     */
    private void onRegistrationDone(char[] pincode, MsauUserDTO msauUserDTO, UserRegistrationObserver registrationObserver) {
        // The preference takes its phone number and user name from the server's DTO. Both JWT
        // envelopes start empty and are filled in later by login.
        UserPreference preference = new UserPreference();
        preference.setPhoneNum(msauUserDTO.getMsisdn());
        preference.setUserName(msauUserDTO.getUserName());
        preference.setSocketJwtEnvelop(null);
        preference.setApiJwtEnvelop(null);
        this.userPreference = preference;
        // The preference is saved before the repo and authenticator are built, so a crash after
        // this point still leaves the user registered on the next start.
        saveUserPreference();
        initializeUserPreferences();

        notifyUserRegistered();

        // getAuthenticator is safe here because initializeUserPreferences has just assigned it.
        getAuthenticator().login(pincode, new Authenticator.AuthenticateObserver() {
            @Override
            public void onAuthenticateFailed(MSAUSDKException exception) {
                registrationObserver.registrationDone(preference);
            }

            @Override
            public void onAuthenticateSuccessful() {
                registrationObserver.registrationDone(preference);
            }
        });

    }

    /**
     * Any failure, including a missing file, is caught and only logged as a warning, so the user
     * stays unregistered when userPreference is still null.
     */
    private void readUserPreference() {
        try {
            userPreference = FileIO.getInstance().readJson(PREFERENCE_FILE, UserPreference.class);
            // The socket JWT is read from secure storage separately and attached only when a value
            // is present.
            String json = Factory.getInstance().createDeviceContextInstance().getSecureValue(USER_JWT_KEY);
            if (json != null) {
                Gson gson = new Gson();
                JwtEnvelop jwtEnvelop = gson.fromJson(json, JwtEnvelop.class);
                userPreference.setSocketJwtEnvelop(jwtEnvelop);
            }
        } catch (Throwable e) {
            Factory.getLogger().warning(TAG, "Warning: Problem in reading " + PREFERENCE_FILE + " file");
        }
    }

    /**
     * Decodes the Base64 X.509 RSA public key from the remote application-provider config. A
     * malformed key throws InvalidKeySpecException to the caller, while a missing RSA algorithm is
     * printed and null is returned.
     */
    private PublicKey retrieveSoPublicKey() throws InvalidKeySpecException {
        try {
            byte[] publicKey = Base64Utils.decode(ConfigurationManager.getInstance().getRemoteConfiguration().getApplicationProviderConfig().getSoPublicKey());
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(x509KeySpec);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean addUserOperationObserver(IUserOperationObserver userOperationObserver) {
        boolean added = userOperationObservers.add(userOperationObserver);
        return added;
    }

    /**
     * Only the new pincode is checked against the policy. The old pincode is tested by the server
     * when it is used to log in or to sign the nonce.
     */
    @Override
    public void changePincode(char[] oldPincode, char[] newPincode, ChangePinObserver changePinObserver) {
        if (!isUserRegistered()) {
            changePinObserver.changePinFailed(new MSAUSDKException(MSAUExceptionType.USER_NOT_REGISTERED));
            return;
        }

        if (checkPincode(newPincode, changePinObserver)) {
            // A logged-in user goes straight to the nonce step. Otherwise the old pincode first
            // logs in, and a login failure is reported as the change failure.
            if (authenticator.isUserLoggedIn()) {
                doChangePincode(oldPincode, newPincode, changePinObserver);
            } else {
                authenticator.login(oldPincode, new Authenticator.AuthenticateObserver() {
                    @Override
                    public void onAuthenticateFailed(MSAUSDKException exception) {
                        changePinObserver.changePinFailed(exception);
                    }

                    @Override
                    public void onAuthenticateSuccessful() {
                        doChangePincode(oldPincode, newPincode, changePinObserver);
                    }
                });
            }
        }
    }

    /**
     * Checks an OTP before registration and returns the server-assigned uuid on success. It is
     * refused when a user is already registered or the phone number fails validation.
     */
    @Override
    public void checkOtp(String otp, String phoneNum, CheckOtpObserver callback) {
        if (isUserRegistered()) {
            callback.onOtpCheckFailed(new MSAUSDKException(MSAUExceptionType.USER_REGISTERED_PREVIOUSLY));
            return;
        }

        if (!InputValidation.isValidPhoneNum(phoneNum)) {
            callback.onOtpCheckFailed(new MSAUSDKException(MSAUExceptionType.PHONE_NUM_NOT_VALID));
            return;
        }

        UserAuthService userAuthService = authNetworkCommunicator.get().createService(UserAuthService.class);
        ThreadBridgeMsau.getInstance().runAsync(
                consumer -> {
                    String msisdn = convertPhoneNumToMsisdn(phoneNum);
                    // Without a user uuid, the OTP cipher is keyed by the fixed
                    // OTP_CHECK_SHARED_SALT, and the server checks the signature over the
                    // normalized msisdn.
                    SymmetricCrypto otpCrypto = SymmetricCrypto.createInstance(OTP_CHECK_SHARED_SALT, otp.toCharArray());
                    byte[] signedMsisdn = otpCrypto.sign(msisdn.getBytes(), null);

                    MsauCheckOtpReqDto dto = new MsauCheckOtpReqDto();
                    dto.setMsisdn(msisdn);
                    dto.setSignedMsisdnBase64(Base64Utils.encode(signedMsisdn));

                    Call<MsauCheckOtpResDto> resultCall = userAuthService.checkOtp(dto);

                    authNetworkCommunicator.get().executeServiceAsync(resultCall, new NetworkCommunicator.NetworkCallListener<MsauCheckOtpResDto>() {
                        @Override
                        public void onCallSuccessful(MsauCheckOtpResDto result) {
                            consumer.accept(result.getUuid());
                        }

                        @Override
                        public void onCallFailed(Throwable throwable) {
                            consumer.accept(authNetworkCommunicator.get().convertNetworkThrowable(throwable));
                        }

                        @Override
                        public void onCallHttpError(int httpStatusCode, String httpErrorBody) {
                            consumer.accept(authNetworkCommunicator.get().convertHttpStatusCodeOrBodyToException(httpStatusCode, httpErrorBody));
                        }
                    });
                },
                result -> {
                    if (result instanceof MSAUSDKException) {
                        callback.onOtpCheckFailed((MSAUSDKException) result);
                    } else {
                        callback.onOtpCheckSucceed((String) result);
                    }
                }
        );
    }

    /**
     * Logout and clearing the repo run first, while the authenticator and repo are still set. Then
     * the preference file, the secure socket JWT and the transaction records are removed, the
     * fields are nulled, the socket stops, and archived requests are deleted.
     */
    @Override
    public void deleteAccount() {
        getAuthenticator().logout();
        userRepo.clearAll();
        Factory.getInstance().createDeviceContextInstance().deleteFile(PREFERENCE_FILE);
        Factory.getInstance().createDeviceContextInstance().putSecureValue(USER_JWT_KEY, null);
        Factory.getInstance().createDeviceContextInstance().getTransactionDao().deleteAll();
        // With userPreference null, isUserRegistered becomes false, which reopens the register and
        // OTP flows.
        userPreference = null;
        userRepo = null;
        WebSocketConnectionHandler.getInstance().stop();
        Factory.getInstance().createDeviceContextInstance().getArchivedRequestDao().deleteAll();
    }

    @Override
    public Authenticator getAuthenticator() {
        return authenticator;
    }

    /**
     * Keeps the characters from index 2 onward and masks those from index 5 up to the last four
     * with dashes, then puts a 0 in front. For example, 989123456789 gives 912, then ---, then
     * 6789, so the result is 0912---6789. Because userPreference is read directly, this needs a
     * registered user.
     */
    @Override
    public String getHiddenUserPhoneNum() {
        String phoneNumber = userPreference.getPhoneNum();
        StringBuilder hiddenNumber = new StringBuilder();
        for (int i = 0; i < phoneNumber.length(); i++) {
            if (i >= 2) {
                if (i < phoneNumber.length() - 4 && i >= 5)
                    hiddenNumber.append("-");
                else
                    hiddenNumber.append(phoneNumber.charAt(i));
            }
        }
        hiddenNumber.insert(0, '0');

        return hiddenNumber.toString();
    }

    @Override
    public Payment getPayment() {
        return payment;
    }

    public UserPreference getPreference() {
        return userPreference;
    }

    /**
     * A new delegate is made on each call, and null is returned when no user is registered.
     * isUserRegistered is defined entirely by this null check.
     */
    @Override
    public IUserPreference getRegisteredUserPreference() {
        return userPreference == null ? null : new UserPreferenceDelegate(userPreference);
    }

    /**
     * Asks the EKYC wrapper server, by the user's uuid, for the current reset-pin commitment. The
     * reply object goes to onSuccess unchanged.
     */
    @Override
    public void getResetPinCommitmentStatus(UserResetPinCommitmentStatusObserver resetPinCommitmentStatusObserver) {

        if (!isUserRegistered()) {
            resetPinCommitmentStatusObserver.onFailed(new MSAUSDKException(MSAUExceptionType.USER_NOT_REGISTERED));
            return;
        }

        ThreadBridgeMsau.getInstance().runAsync(
                consumer -> {
                    // Requests go to the EKYC_WRAPPER server through a new communicator, while
                    // errors are converted by the cached AUTH communicator.
                    NetworkCommunicator networkCommunicator = new NetworkCommunicator(NetworkCommunicator.MSAUServer.EKYC_WRAPPER);
                    EkycRAService ekycRAService = networkCommunicator.createService(EkycRAService.class);
                    Call<KycResetPinRes> rapCall = ekycRAService.getResetPinCommitmentStatus(userPreference.getUUID());

                    networkCommunicator.executeServiceAsync(rapCall, new NetworkCommunicator.NetworkCallListener<KycResetPinRes>() {
                        @Override
                        public void onCallSuccessful(KycResetPinRes result) {
                            consumer.accept(result);
                        }

                        @Override
                        public void onCallFailed(Throwable t) {
                            Factory.getLogger().error(TAG, t);
                            consumer.accept(authNetworkCommunicator.get().convertNetworkThrowable(t));
                        }

                        @Override
                        public void onCallHttpError(int statusCode, String errorBody) {
                            consumer.accept(authNetworkCommunicator.get().convertHttpStatusCodeOrBodyToException(statusCode, errorBody));
                        }
                    });
                },
                result -> {
                    if (result instanceof MSAUSDKException) {
                        resetPinCommitmentStatusObserver.onFailed((MSAUSDKException) result);
                    } else {
                        resetPinCommitmentStatusObserver.onSuccess((KycResetPinRes) result);
                    }
                });
    }


    @Override
    public String getTosLink() {
        // The terms page is served from the AUTH server's base URL.
        return NetworkCommunicator.MSAUServer.AUTH.getBaseUrl() + "terms-and-conditions.html";
    }

    @Override
    public CertIssuer getUserCertIssuer() {
        return certIssuer;
    }

    /**
     * Like the preference, the repo is exposed only through a new delegate, or as null before
     * registration.
     */
    @Override
    public IUserRepo getUserRepo() {
        return userRepo == null ? null : new UserRepoDelegate(userRepo);
    }

    @Override
    public boolean isUserLoggedIn() {
        // The registration check short-circuits, so the authenticator is not called while it may
        // still be null.
        return isUserRegistered() && authenticator.isUserLoggedIn();
    }

    @Override
    public boolean isUserRegistered() {
        return getRegisteredUserPreference() != null;
    }

    /**
     * Stops the socket only after the authenticator has logged out. The preference is kept, so the
     * user stays registered.
     */
    @Override
    public void logout() {
        getAuthenticator().logout();
        WebSocketConnectionHandler.getInstance().stop();
    }

    /**
     * Extracts the first run of six consecutive digits from a message and returns them as separate
     * ints. It returns null for a null message or when no such run exists.
     */
    @Override
    public int[] parseOtp(String msg) {
        if (msg == null)
            return null;

        // The empty alternative in the group lets the match start anywhere, so in effect this
        // finds any six consecutive digits. Longer runs yield their first six.
        Matcher m = Pattern.compile("(|^)\\d{6}").matcher(msg);
        if (!m.find()) {
            Factory.getLogger().warning(TAG, "error in parsing otp -> " + msg);
            return null;
        }
        String number = m.group(0);
        int intNumber;
        try {
            // Six digits always fit in an int. The digits are then rebuilt from the number rather
            // than from the string, which is why the array length comes from the string.
            intNumber = Integer.parseInt(number);
        } catch (NumberFormatException e) {
            Factory.getLogger().warning(TAG, "error in parsing otp -> " + number);
            return null;
        }
        int n = number.length();
        int[] hint = new int[n];

        // Fills the array from the right with the last digit each time. For 012345, parseInt gives
        // 12345, the loop sets positions 5 to 1 to 5, 4, 3, 2, 1, and position 0 stays 0, so the
        // leading zero is kept.
        for (int i = n - 1; i >= 0; i--) {
            hint[i] = intNumber % 10;
            intNumber = intNumber / 10;
        }

        return hint;
    }

    /**
     * Registers with the OTP received by SMS. The uuid is generated on the device, and the shared
     * AES key is sent encrypted under an OTP-derived cipher with its IV, together with the signed
     * msisdn and the device identity. Completion is reported only after onRegistrationDone has
     * finished.
     */
    @Override
    public void registerByOtp(String phoneNum, String otp, char[] pincode, UserRegistrationObserver userRegistrationObserver) {
        if (isUserRegistered()) {
            userRegistrationObserver.registrationFailed(new MSAUSDKException(MSAUExceptionType.USER_REGISTERED_PREVIOUSLY));
            return;
        }

        if (!checkPincode(pincode, userRegistrationObserver)) {
            return;
        }

        UserAuthService userAuthService = authNetworkCommunicator.get().createService(UserAuthService.class);
        ThreadBridgeMsau.getInstance().runAsync(
                consumer -> {
                    // The msisdn is normalized before it is used for the uuid and the signature,
                    // so it matches the form used in sendOtpRequest and checkOtp.
                    String msisdn = convertPhoneNumToMsisdn(phoneNum);
                    String uuid = generateUuid(msisdn);
                    OtpCryptoResult otpCryptoResult = cryptoByOtp(uuid, msisdn, otp, pincode);
                    PlatformSpec deviceSpec = Factory.getInstance().createDeviceContextInstance().getDeviceSpec();

                    MsauRegistrationDto dto = new MsauRegistrationDto(
                            uuid, msisdn, otpCryptoResult.encryptedKey, otpCryptoResult.signature);
                    dto.setIvBase64(Base64Utils.encode(((GCMParameterSpec) otpCryptoResult.parameterSpec).getIV()));
                    dto.setApplicationId(deviceSpec.getApplicationId());
                    dto.setDeviceInfo(deviceSpec.getDeviceInfo());
                    dto.setDeviceId(deviceSpec.getDeviceId());

                    Call<MsauUserDTO> msauUserDTOCall = userAuthService.register(dto);
                    authNetworkCommunicator.get().executeServiceAsync(msauUserDTOCall, new NetworkCommunicator.NetworkCallListener<MsauUserDTO>() {
                        @Override
                        public void onCallFailed(Throwable throwable) {
                            Factory.getLogger().error(TAG, throwable);
                            consumer.accept(authNetworkCommunicator.get().convertNetworkThrowable(throwable));
                        }

                        @Override
                        public void onCallHttpError(int httpStatusCode, String httpErrorBody) {
                            consumer.accept(authNetworkCommunicator.get().convertHttpStatusCodeOrBodyToException(httpStatusCode, httpErrorBody));
                        }

                        @Override
                        public void onCallSuccessful(MsauUserDTO msauUserDTO) {
                            onRegistrationDone(pincode, msauUserDTO, new UserRegistrationObserver() {
                                @Override
                                public void registrationDone(IUserPreference registeredUserPreference) {
                                    consumer.accept(registeredUserPreference);
                                }

                                @Override
                                public void registrationFailed(MSAUSDKException exception) {
                                    consumer.accept(exception);
                                }
                            });
                        }
                    });
                },
                result -> {
                    if (result instanceof MSAUSDKException) {
                        userRegistrationObserver.registrationFailed((MSAUSDKException) result);
                    } else {
                        userRegistrationObserver.registrationDone((IUserPreference) result);
                    }
                }
        );
    }

    /**
     * Registers using a nonce signature over the msisdn that the caller already has. The shared
     * AES key is RSA-encrypted under the remote public key rather than under an OTP cipher, so no
     * IV is sent.
     */
    @Override
    public void registerBySignedMsisdn(String phoneNum, String signedMsisdnNonce, char[] newPincode, UserRegistrationObserver userRegistrationObserver) {
        if (!InputValidation.isValidPhoneNum(phoneNum)) {
            userRegistrationObserver.registrationFailed(new MSAUSDKException(MSAUExceptionType.PHONE_NUM_NOT_VALID));
            return;
        }

        if (isUserRegistered()) {
            userRegistrationObserver.registrationFailed(new MSAUSDKException(MSAUExceptionType.USER_REGISTERED_PREVIOUSLY));
            return;
        }

        if (!checkPincode(newPincode, userRegistrationObserver)) {
            return;
        }

        // The public key is loaded before the async work starts, so a malformed key fails at once
        // through the outer catch as GENRAL_ERROR.
        final PublicKey soPublicKey;
        try {
            UserAuthService actualUserAuthService = authNetworkCommunicator.get().createService(UserAuthService.class);
            soPublicKey = retrieveSoPublicKey();
            ThreadBridgeMsau.getInstance().runAsync(
                    consumer -> {
                        try {
                            // Unlike registerByOtp, the uuid and the DTO use phoneNum exactly as
                            // given, with no conversion to msisdn.
                            String uuid = generateUuid(phoneNum);
                            byte[] rawSharedAesKey = SymmetricCrypto.generateAESKey(uuid, newPincode, ConfigurationManager.getInstance().getRemoteConfiguration().getSdkConfig().getPBKDFIterationCount());
                            InMemoryKeyStore inMemoryKeyStore = new InMemoryKeyStore();
                            // InMemoryKeyStore encrypts the raw derived key with the public key.
                            // It is the only place the raw key is used before Base64 encoding.
                            byte[] encryptedAesSharedKeyByte = inMemoryKeyStore.doEncrypt(rawSharedAesKey, soPublicKey);
                            String encryptedSharedKey = Base64Utils.encode(encryptedAesSharedKeyByte);

                            PlatformSpec deviceSpec = Factory.getInstance().createDeviceContextInstance().getDeviceSpec();
                            MsauRegistrationDto dto = new MsauRegistrationDto(uuid, phoneNum, encryptedSharedKey, signedMsisdnNonce);
                            dto.setApplicationId(deviceSpec.getApplicationId());
                            dto.setDeviceInfo(deviceSpec.getDeviceInfo());
                            dto.setDeviceId(deviceSpec.getDeviceId());

                            Call<MsauUserDTO> msauUserDTOCall = actualUserAuthService.registerByNonceSign(dto);
                            authNetworkCommunicator.get().executeServiceAsync(msauUserDTOCall, new NetworkCommunicator.NetworkCallListener<MsauUserDTO>() {
                                @Override
                                public void onCallFailed(Throwable throwable) {
                                    Factory.getLogger().error(TAG, throwable);
                                    consumer.accept(authNetworkCommunicator.get().convertNetworkThrowable(throwable));
                                }

                                @Override
                                public void onCallHttpError(int httpStatusCode, String httpErrorBody) {
                                    consumer.accept(authNetworkCommunicator.get().convertHttpStatusCodeOrBodyToException(httpStatusCode, httpErrorBody));
                                }

                                @Override
                                public void onCallSuccessful(MsauUserDTO msauUserDTO) {
                                    onRegistrationDone(newPincode, msauUserDTO, new UserRegistrationObserver() {
                                        @Override
                                        public void registrationDone(IUserPreference registeredUserPreference) {
                                            consumer.accept(registeredUserPreference);
                                        }

                                        @Override
                                        public void registrationFailed(MSAUSDKException exception) {
                                            consumer.accept(exception);
                                        }
                                    });

                                }
                            });
                        } catch (Exception e) {
                            Factory.getLogger().error(TAG, e);
                            consumer.accept(new MSAUSDKException(MSAUExceptionType.GENRAL_ERROR));
                        }
                    },
                    result -> {
                        if (result instanceof MSAUSDKException) {
                            userRegistrationObserver.registrationFailed((MSAUSDKException) result);
                        } else {
                            userRegistrationObserver.registrationDone((IUserPreference) result);
                        }
                    }
            );
        } catch (InvalidKeySpecException e) {
            Factory.getLogger().error(TAG, e);
            userRegistrationObserver.registrationFailed(new MSAUSDKException(MSAUExceptionType.GENRAL_ERROR));

        }

    }

    @Override
    public boolean removeUserOperationObserver(IUserOperationObserver userOperationObserver) {
        boolean removed = userOperationObservers.remove(userOperationObserver);
        return removed;
    }

    /**
     * Shows the authenticator's text dialog, with false passed for its flag, and adapts its
     * observer to the public interface. Failures pass on only their reason, and successes pass on
     * only the crypto creator, dropping the result object.
     */
    @Override
    public void requestAuthenticateDialog(String title, String message, String uuid, int size, IUserAuthenticationObserver userAuthenticationObserver) {
        getAuthenticator().requestAuthenticateTextDialogView(title, message, uuid, size, false, new MssServiceProvider.IUserAuthenticationObserver() {

            @Override
            public void onFailed(UserResponse response) {
                userAuthenticationObserver.onFailed(response.getUserAuthenticationFailedReason());
            }

            @Override
            public void onUserSuccessRespond(IUserCryptoCreator cryptoCreator, Object result) {
                userAuthenticationObserver.onUserSuccessRespond(cryptoCreator);
            }
        });
    }

    /**
     * Resets a forgotten pincode using an OTP and an eKYC tracking code. The new shared key is
     * encrypted under a cipher keyed by the stored uuid and the OTP. After the server accepts it,
     * the new pincode logs in, and only a successful login reports resetPinDone.
     */
    @Override
    public void resetPincode(String otpInput, char[] pincode, String ekycTrackingCode, UserResetPinObserver userResetPinObserver) {
        if (!isUserRegistered()) {
            userResetPinObserver.resetPinFailed(new MSAUSDKException(MSAUExceptionType.USER_NOT_REGISTERED));
            return;
        }

        if (!checkPincode(pincode, userResetPinObserver)) {
            return;
        }

        UserAuthService userAuthService = authNetworkCommunicator.get().createService(UserAuthService.class);
        ThreadBridgeMsau.getInstance().runAsync(
                consumer -> {
                    // The stored uuid and phone number are used, so the OTP cipher matches the one
                    // derived when this user registered.
                    OtpCryptoResult otpCryptoResult = cryptoByOtp(userPreference.getUUID(), userPreference.getPhoneNum(), otpInput, pincode);
                    MsauResetPinDto dto = new MsauResetPinDto();
                    dto.setEkycTrackingCode(ekycTrackingCode);
                    dto.setEncryptedSharedKey(otpCryptoResult.encryptedKey);
                    dto.setIvBase64(Base64Utils.encode(((GCMParameterSpec) otpCryptoResult.parameterSpec).getIV()));

                    Call<String> serviceApiCall = userAuthService.resetPin(dto, getPreference().getApiBearerToken());

                    authNetworkCommunicator.get().executeServiceAsync(serviceApiCall, new NetworkCommunicator.NetworkCallListener<String>() {
                        @Override
                        public void onCallSuccessful(String result) {
                            consumer.accept(null);
                        }

                        @Override
                        public void onCallFailed(Throwable throwable) {
                            Factory.getLogger().error(TAG, throwable);
                            consumer.accept(authNetworkCommunicator.get().convertNetworkThrowable(throwable));
                        }

                        @Override
                        public void onCallHttpError(int httpStatusCode, String httpErrorBody) {
                            consumer.accept(authNetworkCommunicator.get().convertHttpStatusCodeOrBodyToException(httpStatusCode, httpErrorBody));
                        }
                    });
                },
                result -> {
                    if (result instanceof MSAUSDKException) {
                        userResetPinObserver.resetPinFailed((MSAUSDKException) result);
                    } else {
                        // If the reset succeeds but the following login fails, the caller gets
                        // resetPinFailed even though the server has already switched keys.
                        getAuthenticator().login(pincode, new Authenticator.AuthenticateObserver() {
                            @Override
                            public void onAuthenticateFailed(MSAUSDKException exception) {
                                userResetPinObserver.resetPinFailed(exception);
                            }

                            @Override
                            public void onAuthenticateSuccessful() {
                                userResetPinObserver.resetPinDone();
                            }
                        });
                    }
                });

    }

    /**
     * Writes the whole preference as JSON. An IOException is only logged, so callers are never
     * told that saving failed.
     */
    public void saveUserPreference() {
        try {
            Factory.getLogger().debug(TAG, "Saving user preference");
            FileIO.getInstance().writeJson(PREFERENCE_FILE, userPreference);
        } catch (IOException e) {
            Factory.getLogger().error(TAG, e);
        }
    }

    /**
     * Requests an SMS OTP for an unregistered, valid phone number. The normalized msisdn goes out
     * together with the app hash code and platform type, and the server's validity in minutes is
     * returned.
     */
    @Override
    public void sendOtpRequest(String phoneNum, ReceiveOtpObserver receiveOtpObserver) {
        if (isUserRegistered()) {
            receiveOtpObserver.otpRequestFailed(new MSAUSDKException(MSAUExceptionType.USER_REGISTERED_PREVIOUSLY));
            return;
        }

        if (!InputValidation.isValidPhoneNum(phoneNum)) {
            receiveOtpObserver.otpRequestFailed(new MSAUSDKException(MSAUExceptionType.PHONE_NUM_NOT_VALID));
            return;
        }

        UserAuthService userAuthService = authNetworkCommunicator.get().createService(UserAuthService.class);
        ThreadBridgeMsau.getInstance().runAsync(
                consumer -> {
                    String msisdn = convertPhoneNumToMsisdn(phoneNum);

                    MsauOtpSendReqDto dto = new MsauOtpSendReqDto();
                    dto.setMsisdn(msisdn);
                    dto.setAppHashCode(Factory.getInstance().createDeviceContextInstance().getDeviceSpec().getAppHashCode());
                    dto.setPlatformType(Factory.getInstance().createDeviceContextInstance().getDeviceSpec().getPlatformType());

                    Call<MsauOtpResultDto> resultCall = userAuthService.receiveOtp(dto);

                    authNetworkCommunicator.get().executeServiceAsync(resultCall, new NetworkCommunicator.NetworkCallListener<MsauOtpResultDto>() {
                        @Override
                        public void onCallSuccessful(MsauOtpResultDto result) {
                            consumer.accept(result.getValidityMinutes());
                        }

                        @Override
                        public void onCallFailed(Throwable throwable) {
                            consumer.accept(authNetworkCommunicator.get().convertNetworkThrowable(throwable));
                        }

                        @Override
                        public void onCallHttpError(int httpStatusCode, String httpErrorBody) {
                            consumer.accept(authNetworkCommunicator.get().convertHttpStatusCodeOrBodyToException(httpStatusCode, httpErrorBody));
                        }
                    });
                },
                result -> {
                    if (result instanceof MSAUSDKException) {
                        receiveOtpObserver.otpRequestFailed((MSAUSDKException) result);
                    } else {
                        // The validity arrives boxed through the consumer and is unboxed here for
                        // the int callback.
                        receiveOtpObserver.otpRequestSentSuccessfully((Integer) result);
                    }
                }
        );
    }

    /**
     * Does nothing while the socket handler is running. Otherwise it starts the socket, whose
     * handler decides from the repo and preference whether a user exists.
     */
    @Override
    public void startWebSocket() {
        if (WebSocketConnectionHandler.getInstance().isStopped()) {
            WebSocketConnectionHandler.getInstance().startIfUserRegister(userRepo, userPreference);
            // Removing the observer before adding it again avoids stacking a second copy of the
            // bridge when the socket is started more than once.
            WebSocketConnectionHandler.getInstance().removeMssServiceActionObserver(mssServiceOperationObserver);
            WebSocketConnectionHandler.getInstance().addMssServiceActionObserver(mssServiceOperationObserver);
        }
    }

    /**
     * Same policy check as the registration overload, reporting through changePinFailed.
     */
    private boolean checkPincode(char[] pincode, ChangePinObserver changePinObserver) {
        if (!InputValidation.isValidPincode(pincode)) {
            PincodePolicy pincodePolicy = ConfigurationManager.getInstance().getRemoteConfiguration().getSdkConfig().getSecurityPolicy().getPincodePolicy();
            changePinObserver.changePinFailed(new MSAUSDKException(MSAUExceptionType.PINCODE_NOT_VALID,
                    Factory.getInstance().createStringProducerInstance().getLocalString(pincodePolicy.getPincodePolicyType().getPolicyDetails(), pincodePolicy.getMinLen(), pincodePolicy.getMaxLen())));
            return false;
        }
        return true;
    }

    // Builds a prefixed id of upper-case letters and digits, either random or derived from the given ids
    private String generateUuid(boolean hash, String... uniqueIds) {
        // The SecureRandom is seeded with the first id's bytes and is used only in hash mode.
        Random random = new SecureRandom(uniqueIds[0].getBytes());
        String uuid = "";
        int sum;
        byte[] bytes;
        int charIndex;
        for (int i = 0; i < RANDOM_UUID_CHAR_COUNT; i++) {
            if (hash) {
                charIndex = Math.abs(random.nextInt()) % 36;
            } else {
                // In derived mode, each character's sum adds, for every id, the total of all its
                // bytes plus its byte at the current position when the id is long enough. Only the
                // positional byte changes from one character to the next.
                sum = 0;
                for (String uniqueId : uniqueIds) {
                    bytes = uniqueId.getBytes();
                    int j = 0;
                    for (byte b : bytes) {
                        j = j + b;
                    }
                    if (i < uniqueId.length())
                        sum = sum + j + uniqueId.getBytes()[i];
                }

                charIndex = Math.abs(sum) % 36;
            }
            // The index from 0 to 35 maps to letters and digits: values below 26 add 65 to give A
            // to Z, and 26 to 35 add 22 to give 0 to 9. For example, 3 becomes D and 30 becomes 4.
            if (charIndex < 26)
                charIndex += 65;
            else
                charIndex += 22;
            uuid += (char) charIndex;
        }
        return RANDOM_UUID_PREFIX + uuid;
    }

    /**
     * Same policy check as the registration overload, reporting through resetPinFailed.
     */
    private boolean checkPincode(char[] pincode, UserResetPinObserver resetPinObserver) {
        if (!InputValidation.isValidPincode(pincode)) {
            PincodePolicy pincodePolicy = ConfigurationManager.getInstance().getRemoteConfiguration().getSdkConfig().getSecurityPolicy().getPincodePolicy();
            resetPinObserver.resetPinFailed(new MSAUSDKException(MSAUExceptionType.PINCODE_NOT_VALID,
                    Factory.getInstance().createStringProducerInstance().getLocalString(pincodePolicy.getPincodePolicyType().getPolicyDetails(), pincodePolicy.getMinLen(), pincodePolicy.getMaxLen())));
            return false;
        }
        return true;
    }

    /**
     * Callback for changePincode. Exactly one of its methods is called for each change attempt.
     */
    public interface ChangePinObserver {
        void changePinFailed(MSAUSDKException exception);

        void onPinChangedSuccessfully();

    }

    /**
     * Callback for checkOtp. On success it receives the server-assigned uuid.
     */
    public interface CheckOtpObserver {
        void onOtpCheckFailed(MSAUSDKException exception);

        void onOtpCheckSucceed(String uuid);

    }

    /**
     * Callback for both registration paths. registrationDone is also called when the automatic
     * first login fails.
     */
    public interface UserRegistrationObserver {
        void registrationDone(IUserPreference userPreference);

        void registrationFailed(MSAUSDKException exception);
    }

    /**
     * Values produced by cryptoByOtp: the Base64 encrypted shared key, the Base64 signature over
     * the msisdn, and the parameter spec whose IV must travel with the key.
     */
    public static class OtpCryptoResult {
        public final String encryptedKey;
        public final String signature;
        public final AlgorithmParameterSpec parameterSpec;

        public OtpCryptoResult(String encryptedK, String sig,
                               AlgorithmParameterSpec pSpec) {
            encryptedKey = encryptedK;
            signature = sig;
            parameterSpec = pSpec;
        }
    }

    /**
     * Callback for sendOtpRequest. On success it receives how many minutes the sent OTP stays
     * valid.
     */
    public interface ReceiveOtpObserver {
        void otpRequestFailed(MSAUSDKException exception);

        void otpRequestSentSuccessfully(int validityMinutes);

    }

    /**
     * Callback for getResetPinCommitmentStatus. On success it receives the EKYC server's reply
     * unchanged.
     */
    public interface UserResetPinCommitmentStatusObserver {
        void onFailed(MSAUSDKException exception);

        void onSuccess(KycResetPinRes resetCommitment);
    }

    /**
     * Callback for resetPincode. resetPinDone comes only after both the server reset and the new
     * login succeed.
     */
    public interface UserResetPinObserver {
        void resetPinDone();

        void resetPinFailed(MSAUSDKException exception);
    }
}
