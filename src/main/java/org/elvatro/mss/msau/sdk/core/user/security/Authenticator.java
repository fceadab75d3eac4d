/*
 * Authenticates a registered user against the auth server with a pin and keeps the resulting
 * session state. A pin login fetches a nonce, signs it with a key derived from the user UUID and
 * pin, and exchanges the signature for a JWT envelope. It does this twice in sequence: first for
 * the API client, then for the socket client. After a successful exchange, a BCrypt hash of the
 * pin is cached in memory for a configured time so later dialog prompts can be checked locally;
 * without a cached hash, checking falls back to a blocking online login. A separate OTP path
 * requests a code and exchanges it for an API token only.
 */
package org.elvatro.mss.msau.sdk.core.user.security;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.crypto.spec.GCMParameterSpec;

import okhttp3.ResponseBody;

import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.context.IUIUtil;
import org.elvatro.mss.msau.sdk.core.keyStore.MssServiceOperationObserver;
import org.elvatro.mss.msau.sdk.core.provider.MssServiceProvider;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.core.util.ThreadBridgeMsau;
import org.elvatro.mss.msau.sdk.core.util.crypt.BCrypt;
import org.elvatro.mss.msau.sdk.core.util.crypt.ICrypto;
import org.elvatro.mss.msau.sdk.core.util.crypt.SymmetricCrypto;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUExceptionType;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.core.util.text.TextUtils;
import org.elvatro.mss.msau.sdk.extra.IUserCryptoCreator;
import org.elvatro.mss.msau.sdk.extra.IUserOperationObserver;
import org.elvatro.mss.msau.sdk.model.domain.UserPreference;
import org.elvatro.mss.msau.sdk.network.NetworkCommunicator;
import org.elvatro.mss.msau.sdk.network.dto.auth.JwtEnvelop;
import org.elvatro.mss.msau.sdk.network.dto.auth.MsauOtpReqDto;
import org.elvatro.mss.msau.sdk.network.dto.auth.MsauOtpResultDto;
import org.elvatro.mss.msau.sdk.network.dto.auth.NonceDto;
import org.elvatro.mss.msau.sdk.network.dto.common.PhysicalSignImageLocation;
import org.elvatro.mss.msau.sdk.network.service.UserAuthService;
import org.elvatro.mss.msau.sdk.ui.AuthNotifyDialogManager;
import org.elvatro.mss.msau.sdk.ui.DialogResult;
import org.elvatro.mss.msau.sdk.ui.IAuthDialogProvider;
import org.elvatro.mss.msau.sdk.ui.PdfHumanSignatureSpec;
import org.elvatro.mss.msau.sdk.ui.UserDialogActionType;

import unnamed.Base64Utils;
import unnamed.StringUtils2;

public final class Authenticator {
  private static final String TAG = Authenticator.class.getName();
  /**
   * HTTP Basic authorization values sent as the client type on token requests; each is a client
   * name with an empty secret, and the value chosen decides which envelope handleResponse stores.
   */
  private static final String CLIENT_APP_TYPE;
  private static final String CLIENT_SOCKET_TYPE;
  private static final String CLIENT_OTP_TYPE;
  /**
   * BCrypt log-rounds cost, so each pin hash runs 2^10 key-expansion rounds.
   */
  private static final int PINCODE_HASH_SALT_ITER = 10;
  /**
   * A 400 from the token endpoint is treated as wrong credentials rather than passed to the
   * generic HTTP error conversion.
   */
  private static final int BAD_CREDENTIAL_ERROR = 400;
  /**
   * Generated lazily once and then shared by every instance, so hashing the same pin twice gives
   * the same string and equality works in userPasswordMatches.
   */
  private static String pincodeHashSalt = null;

  static {
    // The trailing colon gives the Basic scheme an empty password after the client name.
    CLIENT_APP_TYPE = "Basic " + Base64Utils.encode("client_app:".getBytes());
    CLIENT_SOCKET_TYPE = "Basic " + Base64Utils.encode("client_socket:".getBytes());
    CLIENT_OTP_TYPE = "Basic " + Base64Utils.encode("client_app_otp:".getBytes());
  }

  /**
   * Each observer is told of login and logout in list order; the list is used as given, without a
   * copy.
   */
  private final List<IUserOperationObserver> userOperationObservers;
  private final MssServiceOperationObserver mssServiceOperationObserver;
  private final UserPreference userPreference;
  /**
   * Epoch milliseconds of the last pin hash; cachingExpired measures elapsed time from here, and
   * it stays 0 until the first hash.
   */
  private long lastTimePasswordHash = 0;
  /**
   * BCrypt hash of the last pin that passed online authentication; null means no local check is
   * possible.
   */
  private transient String hashedPassword;
  private IUserCryptoCreator cachedUserCryptoCreator;

  /**
   * Instantiates a new authenticator.
   *
   * @param userPreference the user preference
   * @param operationObservers the operation observers
   * @param mssServiceOperationObserver the mss service operation observer
   */
  public Authenticator(
      UserPreference userPreference,
      List<IUserOperationObserver> operationObservers,
      MssServiceOperationObserver mssServiceOperationObserver) {
    this.userPreference = userPreference;
    this.userOperationObservers = operationObservers;
    this.mssServiceOperationObserver = mssServiceOperationObserver;
    initPinManager();
  }

  /** Clears the cached pin hash once its validity has expired. */
  private void checkPinHashValidate() {
    // Drops the cached hash once the configured validity has passed, so the next pin check in
    // createUserResponse must go online.
    if (cachingExpired()) {
      setPincode(null);
    }
  }

  /**
   * Clear user authentication token .
   *
   * @param clearSocketToken the clear socket token
   */
  private void clearUserAuthenticationData(boolean clearSocketToken) {
    // The pin hash and API envelope are always cleared. The socket envelope and its securely
    // stored JSON copy are cleared only when the caller asks, which the error paths do only for a
    // locked pin.
    setPincode(null);
    userPreference.setApiJwtEnvelop(null);
    if (clearSocketToken) {
      userPreference.setSocketJwtEnvelop(null);
      // Also wipes the persisted copy written in onNonceReceived; otherwise the socket token would
      // outlive the in-memory envelope.
      Factory.getInstance().createDeviceContextInstance().putSecureValue("msau_user_socket_jwt", null);
    }
  }

  /**
   * Creates the hashed password.
   *
   * @param pincode the pincode
   * @return the string
   */
  public static String createHashedPassword(char[] pincode) {
    // Created only on the first call, so every later hash in this process reuses the same salt.
    if (pincodeHashSalt == null) {
      pincodeHashSalt = BCrypt.gensalt("$2a", PINCODE_HASH_SALT_ITER);
    }
    // With a fixed salt the result is deterministic. Hashing pin 1234 now and again later yields
    // identical strings while the process lives.
    return BCrypt.hashpw(pincode, pincodeHashSalt);
  }

  /**
   * Create network communicator.
   *
   * @return the network communicator
   */
  private NetworkCommunicator createNetworkCommunicator() {
    return new NetworkCommunicator(NetworkCommunicator.MSAUServer.AUTH);
  }

  /**
   * Creates the sign image info.
   *
   * @return the signature image
   */
  private PdfHumanSignatureSpec createPdfHumanSignatureSpec() {
    // Fixed geometry: a 10 by 10 square placed at 50, 50 inside a view 100 wide and 200 high.
    PdfHumanSignatureSpec pdfHumanSignatureSpec = new PdfHumanSignatureSpec();
    pdfHumanSignatureSpec.setSquareX(50);
    pdfHumanSignatureSpec.setSquareY(50);
    pdfHumanSignatureSpec.setSquareWidth(10);
    pdfHumanSignatureSpec.setSquareHeight(10);
    pdfHumanSignatureSpec.setPdfViewHeight(200);
    pdfHumanSignatureSpec.setPdfViewWidth(100);
    return pdfHumanSignatureSpec;
  }

  /**
   * Creates the user crypto creator.
   *
   * @param uuid the uuid
   * @param pin the pin
   * @return the user crypto creator
   */
  public static IUserCryptoCreator createUserCryptoCreator(String uuid, char[] pin) {
    // The creator captures the uuid and the pin array reference rather than a copy, so any crypto
    // built from it uses whatever the array holds at that time.
    return new IUserCryptoCreator() {

      @Override
      public ICrypto createCrypto(String saltKey, int iterationNumber) {
        // Key derivation here uses the caller's salt and iteration count instead of the user UUID.
        return SymmetricCrypto.createInstance(saltKey, pin, iterationNumber);
      }

      @Override
      public ICrypto createAuthenticationCrypto() {
        // Uses the same uuid-and-pin derivation as the nonce signing in onNonceReceived, so it
        // yields the key the server authenticated.
        return SymmetricCrypto.createInstance(uuid, pin);
      }
    };
  }

  /**
   * Creates the user pin code authentication observer.
   *
   * @param authenticationObserver the user authentication observer
   * @return the user pincode authentication observer
   */
  private IUserPincodeAuthenticationObserver createUserPincodeAuthenticationObserver(
      MssServiceProvider.IUserAuthenticationObserver authenticationObserver) {
    // Adapts pin-dialog callbacks to the outer observer. A postponement is reported as a failure
    // carrying POSTPONE, and a success hands on a crypto creator instead of the raw pin.
    return new IUserPincodeAuthenticationObserver() {

      @Override
      public void onFailed(UserResponse response) {
        authenticationObserver.onFailed(response);
      }

      @Override
      public void onPostponed() {
        authenticationObserver.onFailed(UserResponse.POSTPONE);
      }

      @Override
      public void onUserSuccessRespond(char[] pin, Object parameter) {
        IUserCryptoCreator cipria = createUserCryptoCreator(userPreference.getUUID(), pin);
        authenticationObserver.onUserSuccessRespond(cipria, parameter);
      }
    };
  }

  /**
   * Checks for credential.
   *
   * @return true, if successful
   */
  private boolean hasCredential() {
    // True only while a pin hash is cached, that is, after a successful online login and before
    // expiry, logout or an error clear.
    return !StringUtils2.isEmpty(hashedPassword);
  }

  /**
   * Checks if is critical authentication error.
   *
   * @param exceptionType the exception type
   * @return true, if is critical authentication error
   */
  private boolean isCriticalAuthenticationError(MSAUExceptionType exceptionType) {
    // Only a locked pin counts as critical; callers then also drop the socket token. Every other
    // error keeps it.
    if (MSAUExceptionType.PINCODE_LOCKED.equals(exceptionType)) {
      return true;
    }

    return false;
  }

  /**
   * Notify authenticate observer error.
   *
   * @param observer the authenticate observer
   * @param exception the error
   */
  private void notifyAuthenticateObserverError(
      AuthenticateObserver observer, MSAUSDKException exception) {
    if (observer != null) {
      observer.onAuthenticateFailed(exception);
    }
  }

  /**
   * Notify user logged in.
   *
   * @param userCryptoCreator the user crypto creator
   */
  private void notifyUserLoggedIn(IUserCryptoCreator userCryptoCreator) {
    // Called from login only after both token exchanges succeed.
    for (IUserOperationObserver userOperationObserver : userOperationObservers) {
      userOperationObserver.onUserLoggedIn(userCryptoCreator);
    }
  }

  /** Notify user logged out. */
  private void notifyUserLoggedOut() {
    for (IUserOperationObserver userOperationObserver : userOperationObservers) {
      userOperationObserver.onUserLoggedOut();
    }
  }

  /**
   * On nonce received.
   *
   * @param nonceDto the nonce dto
   * @param pincode the pincode
   * @param clientType the client type
   * @param observer the observer
   */
  private void onNonceReceived(
      NonceDto nonceDto, char[] pincode, String clientType, AuthenticateObserver observer) {

    // The UUID serves as the token username and as the key-derivation input for the signature.
    String uuid = userPreference.getUUID();
    NetworkCommunicator networkCommunicator = createNetworkCommunicator();
    UserAuthService userAuthService = networkCommunicator.createService(UserAuthService.class);
    GCMParameterSpec gcmParameterSpec = null;
    // For AES_GCM_AUTH the server-supplied IV is decoded and paired with a 128-bit tag length; any
    // other mechanism passes a null spec to sign.
    if (NonceDto.SignMechanismType.AES_GCM_AUTH.equals(nonceDto.getSignMechanismType())) {
      gcmParameterSpec =
          new GCMParameterSpec(
              128, Base64Utils.decode(nonceDto.getIvBase64()));
    }

    // The base64 nonce is decoded and signed with a key built from uuid and pincode; the base64
    // signature is then sent in place of a password.
    byte[] sign =
        SymmetricCrypto.createInstance(uuid, pincode)
            .sign(Base64Utils.decode(nonceDto.getNonceBase64()), gcmParameterSpec);

    networkCommunicator.executeServiceAsync(
        userAuthService.getJWTToken(
            "password", uuid, Base64Utils.encode(sign), clientType),
        new NetworkCommunicator.NetworkCallListener() {
          @Override
          public void onCallFailed(Throwable t) {
            MSAUSDKException thr = networkCommunicator.convertNetworkThrowable(t);
            // A network failure clears the cached hash and API envelope, plus the socket token
            // when the pin is locked, before the observer hears of it.
            clearUserAuthenticationData(isCriticalAuthenticationError(thr.getExceptionType()));
            notifyAuthenticateObserverError(observer, thr);
          }

          @Override
          public void onCallHttpError(int code, String message) {
            MSAUSDKException thr = null;
            // Example: a 400 becomes TOKEN_AUTHENTICATION_FAILED tagged with the auth server name,
            // while a 500 goes through the generic status-or-body conversion.
            if (code == BAD_CREDENTIAL_ERROR) {
              thr =
                  new MSAUSDKException(
                      MSAUExceptionType.TOKEN_AUTHENTICATION_FAILED,
                      NetworkCommunicator.MSAUServer.AUTH.getServerName());
            } else {
              thr = networkCommunicator.convertHttpStatusCodeOrBodyToException(code, message);
            }

            clearUserAuthenticationData(isCriticalAuthenticationError(thr.getExceptionType()));
            notifyAuthenticateObserverError(observer, thr);
          }

          @Override
          public void onCallSuccessful(Object object) {
            handleResponse((ResponseBody) object);
          }

          public void handleResponse(ResponseBody response) {
            try {
              String jsonString = response.string();
              JwtEnvelop jwtEnvelop = new Gson().fromJson(jsonString, JwtEnvelop.class);
              // The client type picks the storage. The API envelope stays in preferences only,
              // while the socket envelope is also serialized back to JSON and kept in the device's
              // secure store.
              if (clientType.equals(CLIENT_APP_TYPE)) {
                userPreference.setApiJwtEnvelop(jwtEnvelop);
              } else if (clientType.equals(CLIENT_SOCKET_TYPE)) {
                String jwtEnvelopeString = new Gson().toJson(jwtEnvelop);
                Factory.getInstance().createDeviceContextInstance()
                    .putSecureValue("msau_user_socket_jwt", jwtEnvelopeString);

                userPreference.setSocketJwtEnvelop(jwtEnvelop);
              }

              // The observer hears of success before the pin hash is cached, so its callback runs
              // before a local check is possible.
              if (observer != null) {
                observer.onAuthenticateSuccessful();
              }
              // Must run before the zeroize below, since it hashes the pin array; hashing
              // afterwards would cache the hash of a zeroed array.
              onlineAuthenticationSuccessfully(pincode);
            } catch (IOException e) {
              Factory.getLogger().error(TAG, e);
              notifyAuthenticateObserverError(
                  observer, new MSAUSDKException(MSAUExceptionType.GENRAL_ERROR, e.getMessage()));
            }
            // Runs after both success and parse failure, so the array passed in is always wiped;
            // login therefore passes clones.
            TextUtils.getInstance().zeroize(pincode);
          }
        });
  }

  /**
   * Refresh token.
   *
   * @param pincode the pincode
   * @param clientType the client type
   * @param observer the observer
   */
  private void refreshToken(char[] pincode, String clientType, AuthenticateObserver observer) {
    // First leg of a token exchange: ask for a nonce for this UUID, and on success sign it in
    // onNonceReceived.
    NetworkCommunicator networkCommunicator = createNetworkCommunicator();
    UserAuthService userAuthService = networkCommunicator.createService(UserAuthService.class);
    networkCommunicator.executeServiceAsync(
        userAuthService.getNonce(userPreference.getUUID()),
        new NetworkCommunicator.NetworkCallListener() {
          @Override
          public void onCallFailed(Throwable t) {
            MSAUSDKException thr = networkCommunicator.convertNetworkThrowable(t);
            clearUserAuthenticationData(isCriticalAuthenticationError(thr.getExceptionType()));
            notifyAuthenticateObserverError(observer, thr);
          }

          @Override
          public void onCallHttpError(int code, String message) {
            // Unlike the token call, a 400 here is not special-cased and goes through the generic
            // conversion.
            MSAUSDKException thr =
                networkCommunicator.convertHttpStatusCodeOrBodyToException(code, message);
            clearUserAuthenticationData(isCriticalAuthenticationError(thr.getExceptionType()));
            notifyAuthenticateObserverError(observer, thr);
          }

          @Override
          public void onCallSuccessful(Object object) {
            handleResponse((NonceDto) object);
          }

          public void handleResponse(NonceDto nonceDto) {
            onNonceReceived(nonceDto, pincode, clientType, observer);
          }
        });
  }

  /**
   * Sets the pin code.
   *
   * @param pincode the new pincode
   */
  private void setPincode(char[] pincode) {
    // A null pin clears the hash but leaves the timestamp, so cachingExpired alone does not show
    // whether a hash exists.
    if (pincode == null) {
      hashedPassword = null;
    } else {
      // A non-null pin is hashed and the time recorded, starting a new validity window.
      hashedPassword = createHashedPassword(pincode);
      lastTimePasswordHash = System.currentTimeMillis();
    }
  }

  /**
   * Authenticate synchronous.
   *
   * @param pincode the pincode
   * @return true, if successful
   */
  public boolean authenticateSynchronous(char[] pincode) {
    // A one-element array lets the anonymous observer write the result back, because captured
    // locals must be effectively final.
    boolean[] result = new boolean[] {false};
    CountDownLatch countDownLatch = new CountDownLatch(1);
    synchronized (countDownLatch) {
      try {
        // login hands the pincode to its background work as clones, so the caller's array is not
        // zeroized by this call.
        login(
            pincode,
            new AuthenticateObserver() {
              @Override
              public void onAuthenticateFailed(MSAUSDKException error) {
                result[0] = false;
                countDownLatch.countDown();
              }

              @Override
              public void onAuthenticateSuccessful() {
                result[0] = true;
                countDownLatch.countDown();
              }
            });
        // Blocks until either observer callback counts down. Any throwable while waiting is logged
        // and the method returns the default false.
        countDownLatch.await();
      } catch (Throwable th) {
        Factory.getLogger().error(TAG, th);
      }
    }

    return result[0];
  }

  /**
   * Caching expired.
   *
   * @return true, if successful
   */
  public boolean cachingExpired() {
    // Configured seconds turned into milliseconds. Example: 300 gives 300000, so a hash made at
    // time T expires once now minus T exceeds 300000.
    int pinHashValiditySeconds =
        ConfigurationManager.getInstance()
            .getRemoteConfiguration()
            .getSdkConfig()
            .getSecurityPolicy()
            .getPincodePolicy()
            .getPincodeHashValiditySeconds()
            * 1000;

    // Strictly greater, so at exactly the validity limit the hash still counts as fresh; with the
    // timestamp still 0 the whole epoch time is elapsed and any realistic setting reports expired.
    if (System.currentTimeMillis() - lastTimePasswordHash > pinHashValiditySeconds) {
      return true;
    }

    return false;
  }

  /**
   * Maps a dialog result to a UserResponse. Only OK_PERFORMED checks the pin; timeout and the
   * neutral button map directly, and any other action is treated as cancel.
   */
  public UserResponse createUserResponse(DialogResult result, int responseAttempt) {
    // Expiry is applied first, so a stale hash cannot approve a pin.
    checkPinHashValidate();

    char[] pinCode = result.getPincode();
    UserDialogActionType dialogActionType = result.getDialogActionType();
    switch (dialogActionType) {
      case OK_PERFORMED:
        // A null or zero-length pin is rejected before any hashing or network call.
        if (pinCode == null || pinCode.length == 0) {
          return UserResponse.PIN_EMPTY;
        }
        // On attempts 0 and 1 the cached hash is dropped, forcing userPasswordMatches to verify
        // online; from attempt 2 on, a still-valid hash is compared locally.
        if (responseAttempt < 2) {
          setPincode(null);
        }

        return (userPasswordMatches(pinCode)) ? UserResponse.SUCCESS : UserResponse.UNAUTHORIZED;

      case NOT_RESPONDING:
        return UserResponse.TIMEOUT;

      case NEUTRAL_PERFORMED:
        return UserResponse.POSTPONE;

      default:
        return UserResponse.CANCEL;
    }
  }

  /** Initializes the pin manager; nothing to set up at present. */
  public void initPinManager() {
  }

  /**
   * Checks if is user logged in.
   *
   * @return true, if successful
   */
  public boolean isUserLoggedIn() {
    // Registration and a non-null API bearer token must both hold; a cached pin hash alone does
    // not count.
    return UserManager.getInstance().isUserRegistered()
        && userPreference.getApiBearerToken() != null;
  }

  /**
   * Login user to server and keep user's jwt provided by the server.
   *
   * @param pincode the pin code
   * @param observer the observer
   */
  public void login(char[] pincode, AuthenticateObserver observer) {
    // An unregistered user fails at once on the calling thread, and no network work is queued.
    if (!UserManager.getInstance().isUserRegistered()) {
      notifyAuthenticateObserverError(
          observer, new MSAUSDKException(MSAUExceptionType.USER_NOT_REGISTERED));
      return;
    }

    ThreadBridgeMsau.getInstance()
        .runAsync(
            consumer -> {
              // Clears the old hash and API envelope before any request, so a failed login never
              // leaves the previous session's API token.
              clearUserAuthenticationData(false);
              // API token first; the socket token is requested only inside its success callback,
              // so the two exchanges never overlap.
              refreshToken(
                  pincode.clone(),
                  CLIENT_APP_TYPE,
                  new AuthenticateObserver() {

                    @Override
                    public void onAuthenticateSuccessful() {
                      refreshToken(
                          pincode.clone(),
                          CLIENT_SOCKET_TYPE,
                          new AuthenticateObserver() {

                            @Override
                            public void onAuthenticateSuccessful() {
                              // A null result means both exchanges succeeded; any error object is
                              // forwarded as the failure.
                              consumer.accept(null);
                            }

                            @Override
                            public void onAuthenticateFailed(MSAUSDKException error) {
                              consumer.accept(error);
                            }
                          });
                    }

                    @Override
                    public void onAuthenticateFailed(MSAUSDKException error) {
                      consumer.accept(error);
                    }
                  });
            },
            result -> {
              if (result == null) {
                // Observers get a creator built on the array passed to login, which the exchanges
                // never zeroized because they used clones.
                notifyUserLoggedIn(createUserCryptoCreator(userPreference.getUUID(), pincode));
                observer.onAuthenticateSuccessful();
              } else {
                notifyAuthenticateObserverError(observer, (MSAUSDKException) result);
              }
            });
  }

  /**
   * Login by otp.
   *
   * @param otp the otp
   * @param observer the observer
   */
  public void loginByOtp(String otp, AuthenticateObserver observer) {
    // OTP login: the OTP is the password, and the username joins UUID and phone number with an
    // underscore, e.g. uuid u1 and phone 555 give u1_555.
    NetworkCommunicator networkCommunicator = createNetworkCommunicator();
    UserAuthService userAuthService = networkCommunicator.createService(UserAuthService.class);
    ThreadBridgeMsau.getInstance()
        .runAsync(
            consumer -> {
              networkCommunicator.executeServiceAsync(
                  userAuthService.getJWTToken(
                      "password",
                      userPreference.getUUID() + "_" + userPreference.getPhoneNum(),
                      otp,
                      CLIENT_OTP_TYPE),
                  new NetworkCommunicator.NetworkCallListener() {

                    @Override
                    public void onCallSuccessful(Object object) {
                      handleResponse((ResponseBody) object);
                    }

                    @Override
                    public void onCallFailed(Throwable t) {
                      MSAUSDKException thr = networkCommunicator.convertNetworkThrowable(t);
                      clearUserAuthenticationData(
                          isCriticalAuthenticationError(thr.getExceptionType()));
                      consumer.accept(thr);
                    }

                    public void handleResponse(ResponseBody response) {
                      try {
                        String jsonString = response.string();
                        JwtEnvelop jwtEnvelop =
                            new Gson().fromJson(jsonString, JwtEnvelop.class);
                        // Only the API envelope is stored here; no socket token is fetched, no pin
                        // hash is cached, and operation observers are not told of a login.
                        userPreference.setApiJwtEnvelop(jwtEnvelop);
                        consumer.accept(null);
                      } catch (IOException e) {
                        // The error is handed to the consumer before the exception is thrown, so
                        // the observer is told of the failure.
                        consumer.accept(
                            new MSAUSDKException(
                                MSAUExceptionType.GENRAL_ERROR, e.getMessage()));
                        throw new RuntimeException(e);
                      }
                    }

                    @Override
                    public void onCallHttpError(int code, String message) {
                      MSAUSDKException thr = null;
                      // Here a 400 means a wrong code and becomes BAD_OTP, instead of the token
                      // failure used by pin login.
                      if (code == BAD_CREDENTIAL_ERROR) {
                        thr =
                            new MSAUSDKException(
                                MSAUExceptionType.BAD_OTP,
                                NetworkCommunicator.MSAUServer.AUTH.getServerName());
                      } else {
                        thr =
                            networkCommunicator.convertHttpStatusCodeOrBodyToException(
                                code, message);
                      }
                      consumer.accept(thr);
                    }
                  });
            },
            result -> {
              // Any result that is not an MSAUSDKException, including the null passed on success,
              // counts as success.
              if (result instanceof MSAUSDKException) {
                notifyAuthenticateObserverError(observer, (MSAUSDKException) result);
              } else {
                observer.onAuthenticateSuccessful();
              }
            });
  }

  /** Try to logout user. */
  public void logout() {
    // A plain logout keeps the socket token and its stored copy; only the pin hash and API
    // envelope are dropped before observers are told.
    clearUserAuthenticationData(false);
    notifyUserLoggedOut();
  }

  /**
   * On change pin code.
   *
   * @param pincode the pin code
   * @param observer the observer
   */
  public void onChangePincode(char[] pincode, AuthenticateObserver observer) {
    // Clears at once, before login's registration check, so the old session is gone even if the
    // new login fails immediately.
    clearUserAuthenticationData(false);
    login(pincode, observer);
  }

  /**
   * Caches the pin code after a successful online (server) authentication.
   *
   * @param pinCode pin code
   */
  public void onlineAuthenticationSuccessfully(char[] pinCode) {
    // Caching the hash lets later dialog prompts be checked locally until the configured validity
    // ends.
    setPincode(pinCode);
  }

  /**
   * Receive otp for authentication.
   *
   * @param observer the observer
   */
  public void receiveOtpForAuthentication(UserManager.ReceiveOtpObserver observer) {

    NetworkCommunicator networkCommunicator = createNetworkCommunicator();
    UserAuthService userAuthService = networkCommunicator.createService(UserAuthService.class);

    ThreadBridgeMsau.getInstance()
        .runAsync(
            consumer -> {
              // The request carries the user UUID and the app hash code from the device spec.
              MsauOtpReqDto requestOtp = new MsauOtpReqDto();

              requestOtp.setUuid(userPreference.getUUID());
              requestOtp.setAppHashCode(Factory.getInstance().createDeviceContextInstance().getDeviceSpec().getAppHashCode());

              networkCommunicator.executeServiceAsync(
                  userAuthService.receiveOtpForAuthentication(requestOtp),
                  new NetworkCommunicator.NetworkCallListener() {

                    @Override
                    public void onCallFailed(Throwable t) {
                      consumer.accept(networkCommunicator.convertNetworkThrowable(t));
                    }

                    @Override
                    public void onCallHttpError(int code, String message) {
                      consumer.accept(
                          networkCommunicator.convertHttpStatusCodeOrBodyToException(
                              code, message));
                    }

                    @Override
                    public void onCallSuccessful(Object object) {
                      handleResponse((MsauOtpResultDto) object);
                    }

                    public void handleResponse(MsauOtpResultDto result) {
                      // Success passes an Integer of validity minutes, failure an
                      // MSAUSDKException; the result callback tells the two apart by type.
                      consumer.accept(result.getValidityMinutes());
                    }
                  });
            },
            result -> {
              if (result instanceof MSAUSDKException) {
                observer.otpRequestFailed((MSAUSDKException) result);
              } else {
                observer.otpRequestSentSuccessfully((Integer) result);
              }
            });
  }

  /**
   * Request authenticate file dialog view.
   *
   * @param title the title
   * @param body the body
   * @param filePaths the file paths
   * @param sign the sign
   * @param signatureViewer the signature viewer file
   * @param timeout the timeout
   * @param showSignature the show signature
   * @param mSAuthenticationObserver the m s authentication observer
   */
  public void requestAuthenticateFileDialogView(
      String title,
      String body,
      List<String> filePaths,
      PhysicalSignImageLocation sign,
      File signatureViewer,
      long timeout,
      boolean showSignature,
      MssServiceProvider.IUserAuthenticationObserver mSAuthenticationObserver) {

    // The dialog manager gets this authenticator plus an observer that turns an accepted pin into
    // a crypto creator for the caller.
    new AuthNotifyDialogManager(
            new IAuthDialogProvider() {

              @Override
              public void showPinCodeDialog(Object view, IUIUtil.OnClickListener onClickListener) {
                Factory.getInstance()
                    .createUIUtilInstance()
                    .showFileAuthenticateDialog(
                        title,
                        body,
                        filePaths,
                        sign,
                        view,
                        signatureViewer,
                        timeout,
                        true,
                        showSignature,
                        onClickListener);
              }

              @Override
              public void showDeviceCredentialDialog(IUIUtil.OnClickListener onClickListener) {
                // Only pin entry is offered for file authentication; asking for a
                // device-credential dialog throws.
                throw new UnsupportedOperationException(
                    "Not supported yet.");
              }
            },
            this,
            createUserPincodeAuthenticationObserver(mSAuthenticationObserver),
            timeout,
            title)
        .showAuthenticateDialog();
  }
  /**
   * Request authenticate text dialog view.
   *
   * @param title the title
   * @param body the body
   * @param data the data
   * @param timeout the timeout
   * @param showData the show data
   * @param mSAuthenticationObserver the m s authentication observer
   */
  public void requestAuthenticateTextDialogView(
      String title,
      String body,
      String data,
      long timeout,
      boolean showData,
      MssServiceProvider.IUserAuthenticationObserver mSAuthenticationObserver) {
    // Same flow as the file variant, but shows text data, which is displayed only when showData is
    // set.
    new AuthNotifyDialogManager(
            new IAuthDialogProvider() {

              @Override
              public void showDeviceCredentialDialog(IUIUtil.OnClickListener onClickListener) {
                // As in the file variant, a device-credential prompt throws instead of showing a
                // dialog.
                throw new UnsupportedOperationException(
                    "showDeviceCredentialDialog Not supported yet.");
              }

              @Override
              public void showPinCodeDialog(Object view, IUIUtil.OnClickListener onClickListener) {
                Factory.getInstance()
                    .createUIUtilInstance()
                    .showTextAuthenticateDialog(
                        title, body, data, timeout, true, showData, onClickListener);
              }
            },
            this,
            createUserPincodeAuthenticationObserver(mSAuthenticationObserver),
            timeout,
            title)
        .showAuthenticateDialog();

  }

  /**
   * User password matches.
   *
   * @param pinCode the pin code
   * @return true, if successful
   */
  public boolean userPasswordMatches(char[] pinCode) {
    // Unregistered users never match, with no hashing or network call.
    if (!UserManager.getInstance().isUserRegistered()) {
      return false;
    }

    // With a cached hash the pin is rehashed with the shared salt and compared as strings;
    // otherwise a full online login decides, blocking the caller and caching a new hash on
    // success.
    if (hasCredential()) {
      String number2Hash = createHashedPassword(pinCode);
      return StringUtils2.equals(hashedPassword, number2Hash);
    } else {
      return authenticateSynchronous(pinCode);
    }
  }

  /** The listener interface for receiving authenticate events. */
  public interface AuthenticateObserver {

    /**
     * On authenticate failed.
     *
     * @param error the error
     */
    void onAuthenticateFailed(MSAUSDKException error);

    /** On authenticate successful. */
    void onAuthenticateSuccessful();
  }
}
