/*
 * Receives the service's socket requests and answers each either by return value or through its
 * SocketCallback. Read-only requests (key ids, public keys, logs, force logout) are answered at
 * once. Requests that use a private key or show a message first go through the user manager's
 * authenticator with an IUserAuthenticationObserver, whose onUserSuccessRespond or onFailed
 * finishes the work, usually on the thread bridge. The user repository and preferences are shared
 * with the observer classes, which call back into the notify methods to inform registered
 * MssServiceOperationObservers. A crypto creator authenticated during key generation is held for
 * one following sign with that key.
 */
package org.elvatro.mss.msau.sdk.core.provider;

import com.google.gson.Gson;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.context.IUIUtil;
import org.elvatro.mss.msau.sdk.context.StringKey;
import org.elvatro.mss.msau.sdk.core.keyStore.AbstractMssKeyStore;
import org.elvatro.mss.msau.sdk.core.keyStore.DefaultKeyStoreActionListener;
import org.elvatro.mss.msau.sdk.core.keyStore.HalfKeyClientServerKeyStore;
import org.elvatro.mss.msau.sdk.core.keyStore.MssServiceOperationObserver;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.user.UserRepoImpl;
import org.elvatro.mss.msau.sdk.core.user.security.Authenticator;
import org.elvatro.mss.msau.sdk.core.user.security.UserResponse;
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.core.util.IO.FileIO;
import org.elvatro.mss.msau.sdk.core.util.MsauPair;
import org.elvatro.mss.msau.sdk.core.util.ThreadBridgeMsau;
import org.elvatro.mss.msau.sdk.core.util.validation.MessageValidation;
import org.elvatro.mss.msau.sdk.extra.IUserCryptoCreator;
import org.elvatro.mss.msau.sdk.extra.IUserOperationObserver;
import org.elvatro.mss.msau.sdk.log.LogUtil;
import org.elvatro.mss.msau.sdk.model.config.RemoteConfiguration;
import org.elvatro.mss.msau.sdk.model.crypto.CertInfo;
import org.elvatro.mss.msau.sdk.model.crypto.KeyInfo;
import org.elvatro.mss.msau.sdk.model.crypto.KeyProtectionType;
import org.elvatro.mss.msau.sdk.model.crypto.KeySpec;
import org.elvatro.mss.msau.sdk.model.crypto.SignInfo;
import org.elvatro.mss.msau.sdk.model.domain.ArchivedRequest;
import org.elvatro.mss.msau.sdk.model.domain.IKeyInfo;
import org.elvatro.mss.msau.sdk.model.domain.ITransaction;
import org.elvatro.mss.msau.sdk.model.domain.IUserPreference;
import org.elvatro.mss.msau.sdk.model.domain.PlatformSpec;
import org.elvatro.mss.msau.sdk.model.domain.UserPreference;
import org.elvatro.mss.msau.sdk.network.NetworkCommunicator;
import org.elvatro.mss.msau.sdk.network.dto.common.ContentType;
import org.elvatro.mss.msau.sdk.network.dto.common.ErrorCode;
import org.elvatro.mss.msau.sdk.network.dto.common.crypto.CryptoAlgorithm;
import org.elvatro.mss.msau.sdk.network.dto.common.crypto.KeyType;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketCommonReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketCommonRes;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketDecryptReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketDeleteKeyReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketDeleteRequestReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketDeleteRequestRes;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketErrorRes;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketForceLogoutReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketForceLogoutRes;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketGenerateKeyPairReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketGenerateKeyPairRes;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketGetAllPublicReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketGetAllPublicRes;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketGetKeyIdReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketGetKeyIdRes;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketGetPublicKeyReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketGetPublicKeyRes;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketImportCertReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketImportCertRes;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketLogReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketLogRes;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketShowMessageReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketShowMessageRes;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketSignReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketSignRes;
import org.elvatro.mss.msau.sdk.network.service.DssWrapperService;
import org.elvatro.mss.msau.sdk.network.socket.SocketCallback;

import unnamed.Base64Utils;
import unnamed.StringUtils2;

public final class MssServiceProvider {


	/**
	 * Package-visible so the observer classes log under the provider's name.
	 */
	final String TAG = MssServiceProvider.class.getName();

	private static final int DEFAULT_REQUEST_TIMEOUT_SECONDS = 60;
	/**
	 * A request timeout below this many seconds is replaced by DEFAULT_REQUEST_TIMEOUT_SECONDS in
	 * getExpireTime.
	 */
	private static final int MIN_TIMEOUT_SECONDS = 15;
	/**
	 * Used only to show the alert when a display-message request needs no PIN.
	 */
	private final IUIUtil UiUtils = Factory.getInstance().createUIUtilInstance();
	/**
	 * Package-visible because the observer and listener classes reach key stores, stored keys and
	 * archived requests through it.
	 */
	final UserRepoImpl userRepo;
	/**
	 * Supplies the registered phone number checked on key generation, the stored handwritten
	 * signature image, and the input for the fallback half-key store.
	 */
	final UserPreference userPreference;
	/**
	 * Observers are notified in the order they were added. Because this is a plain list, an
	 * observer added twice is notified twice.
	 */
	private final List<MssServiceOperationObserver> mssServiceOperationObservers = new ArrayList<>();

	public MssServiceProvider(UserPreference userPreference, UserRepoImpl userRepo) {
		this.userRepo = userRepo;
		this.userPreference = userPreference;
		// When the user's authentication crypto changes, every configured key store re-protects
		// its keys from the old crypto to the new one. All other user events are ignored here.
		UserManager.getMSAUUserManagerInstance().addUserOperationObserver(new IUserOperationObserver() {
			@Override
			public void onUserLoggedIn(IUserCryptoCreator userCryptoCreator) {

			}

			@Override
			public void onUserLoggedOut() {

			}

			@Override
			public void onUserRegistered(IUserPreference iUserPreference) {

			}

			@Override
			public void onCertIssued(CertInfo certInfo) {

			}

			@Override
			public void onKeyGenerated(KeyInfo keyInfo) {

			}

			@Override
			public void onKeyDeleted(KeyInfo keyInfo) {

			}

			@Override
			public void onSignSucceed() {

			}

			@Override
			public void onSignFailed(String transactionId) {

			}

			@Override
			public void onUserAuthenticationChanged(IUserCryptoCreator
															currentAuthenticationCrypt, IUserCryptoCreator newAuthenticationCrypto) {

				// listMssKeyStores reads the remote configuration on each call, so this covers the
				// stores configured at the moment of the change. When none are configured it uses
				// a new half-key store.
				for (AbstractMssKeyStore abstractMssKeyStore : listMssKeyStores()) {
					abstractMssKeyStore.updateProtection(currentAuthenticationCrypt,
						newAuthenticationCrypto, new DefaultKeyStoreActionListener() {
							// Failures are swallowed, and the loop neither waits for nor checks
							// any store's outcome.
							@Override
							public void onFailure(ErrorCode errorCode, String errorMessage) {
								// nothing to do!
							}
						});
				}
			}

			@Override
			public void onUserLocked() {
				// nothing to do here.
			}
		});
	}

	/**
	 * Builds the error reply for the handlers that return a value. It echoes the request's message
	 * type and message id so the reply matches its request.
	 */
	public static SocketErrorRes createSocketErrorRes(ErrorCode errorCode, String errorDescription,
													  SocketCommonReq req) {
		return new SocketErrorRes(req.getMessageType(),
			errorCode.getCodeValue(), errorDescription, req.getMessageId());
	}

	/**
	 * Only a link has to be downloaded from the DSS wrapper before it can be shown.
	 */
	private static boolean isFileLinkRequest(ContentType contentType) {
		return ContentType.URL_LINK.equals(contentType);
	}

	/**
	 * Both an inline PDF and a link to a file count as file signing; signMessageReceived uses this
	 * to choose the file dialog path.
	 */
	public static boolean isFileSignRequest(ContentType contentType) {
		return ContentType.FILE_PDF.equals(contentType)
			|| ContentType.URL_LINK.equals(contentType);
	}

	/**
	 * @param keyInfo : key info for generating the public key.
	 * @return public key.
	 */
	private PublicKey getPublicKey(IKeyInfo keyInfo) throws NoSuchAlgorithmException, InvalidKeySpecException {

		// The stored key is Base64 of an X.509 encoded public key, and the stored algorithm name
		// picks the KeyFactory. An unknown name throws NoSuchAlgorithmException, and bad key bytes
		// throw InvalidKeySpecException; callers turn both into an error reply.
		byte[] encodedPublicKey = Base64Utils.decode(keyInfo.getPublicKeyBase64());
		X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(encodedPublicKey);

		KeyFactory keyFactory = KeyFactory.getInstance(keyInfo.getAlgorithm());
		return keyFactory.generatePublic(x509KeySpec);
	}

	private long getExpireTime(SocketCommonReq req) {
		// Example: received at 1,000 ms with a timeout of 30 gives 1,000 + 30,000 = 31,000. A
		// timeout of 10 is below MIN_TIMEOUT_SECONDS, so the result becomes 1,000 + 60,000 =
		// 61,000. Multiplying by 1000L keeps the arithmetic in long.
		long expireTime = req.getReceivedDatetime() + req.getTimeout() * 1000L;

		if (req.getTimeout() < MIN_TIMEOUT_SECONDS) {
			expireTime = req.getReceivedDatetime() + DEFAULT_REQUEST_TIMEOUT_SECONDS * 1000L;
		}

		return expireTime;
	}

	/**
	 * Only a DELAYED sign request has an archived copy. Observers are told only when the
	 * repository reports that it deleted one, so a request that was never archived causes nothing
	 * further.
	 */
	final void removeRequestIfRequired(SocketSignReq req) {
		if (SocketSignReq.RequestMode.DELAYED.equals(req.getRequestMode())) {
			if (userRepo.deleteArchivedRequest(req.getMessageId())) {
				notifyDeleteDelayedRequest(req.getMessageId());
			}
		}
	}

	/**
	 * Maps a refused authentication to an error on the callback. POSTPONE answers only when the
	 * flag is true, that is, for a delayed request from the network; otherwise this method leaves
	 * a postponed request unanswered. Any response not listed becomes INTERNAL_ERROR.
	 */
	final void sendCallBackError(UserResponse callbackResponse, SocketCallback callback,
						   boolean isDelayedRequestWithNetworkAsSource) {
		switch (callbackResponse) {
			case CANCEL:
				callback.error(ErrorCode.USER_DECLINE, "User declined the operation.");
				break;

			case TIMEOUT:
				callback.error(ErrorCode.TIMEOUT, "User did not response and its timeout");
				break;
			case UNAUTHORIZED:
				callback.error(ErrorCode.USER_UNAUTHORIZED, "User did not authorize the operation.");
				break;
			case PIN_LOCKED:
				callback.error(ErrorCode.LOCKED, "User did not authorize the operation because of pincode lock");
				break;

			case POSTPONE:
				if (isDelayedRequestWithNetworkAsSource)
					callback.error(ErrorCode.USER_RECEIVED_REQUEST_BUT_POSTPONED_RESPONSE, "postponed");
				break;
			default:
				callback.error(ErrorCode.INTERNAL_ERROR, "General error in user get pincode");
				break;
		}
	}

	public void addMssServiceActionObserver(MssServiceOperationObserver mssServiceOperationObserver) {
		mssServiceOperationObservers.add(mssServiceOperationObserver);
	}

	public void addUserKey(KeyInfo keyInfo) {
		// Adds the key to the user repository; getAllPublicKeyMessageReceived and
		// generateUniqueKeyId then see it.
		userRepo.addUserKey(keyInfo);
	}

	/**
	 * The data to be signed starts as the request's dtbs; SignRequestObserver may replace it for a
	 * PDF with a placed handwritten signature.
	 */
	public SignInfo createSignInfo(SocketSignReq socketSignReq) {
		SignInfo signInfo = new SignInfo();
		signInfo.setTbsBase64(socketSignReq.getDtbs());

		// A missing key leaves the key info null, which signMessageReceived checks before going
		// on.
		signInfo.setKeyInfo(userRepo.getKeyInfoByID(socketSignReq.getKeyId() + ""));

		signInfo.setSignMechanism(socketSignReq.getSignMechanism());
		return signInfo;
	}

	public void decryptMessageReceived(SocketDecryptReq req, SocketCallback<SocketCommonRes> callback) {

		try {
			// A validation failure answers at once with the exception's own error code and stack
			// trace, and no dialog is shown.
			MessageValidation.validateDecryptReq(req);
		} catch (MessageValidation.MessageValidationException e) {
			callback.error(e.getErrorCode(), LogUtil.getStackTraceAsString(e));
			return;
		}

		// The user always sees a text dialog with the request's display message before anything is
		// decrypted. The dialog expires at getExpireTime, and its delayed flag is off.
		DecryptObserver decryptObserver = new DecryptObserver(this, req, callback);
		String decryptDialogTitle = Factory.getInstance().createStringProducerInstance()
			.getLocalString(StringKey.msau_socket_request_decryption_title);

		UserManager.getMSAUUserManagerInstance().getAuthenticator().requestAuthenticateTextDialogView(
			req.getMessageId(), decryptDialogTitle, req.getDisplayMessage(), getExpireTime(req),
			false, decryptObserver);
	}

	/**
	 * handles deleting a delayed message from database.
	 */
	public final void deleteArchivedRequestMessageReceived(SocketDeleteRequestReq req,
														   SocketCallback<SocketDeleteRequestRes> callback) {
		try {
			// Success is reported whether or not a request with that id existed, because the
			// repository's return value is not consulted. The reply goes out before observers are
			// notified.
			userRepo.deleteArchivedRequest(req.getArchivedRequestId());
			callback.success(new SocketDeleteRequestRes(req.getMessageId()));
			notifyDeleteDelayedRequest(req.getArchivedRequestId());
		} catch (Throwable exception) {
			callback.error(ErrorCode.INTERNAL_ERROR, "general exception"
				+ LogUtil.getStackTraceAsString(exception));
			Factory.getLogger().error(TAG, exception);
		}

	}

	public void deleteKeyMessageReceived(SocketDeleteKeyReq req, SocketCallback<SocketCommonRes> callback) {
		try {
			MessageValidation.validateDeleteKey(req);
		} catch (MessageValidation.MessageValidationException e) {
			callback.error(e.getErrorCode(), LogUtil.getStackTraceAsString(e));
			return;
		}

		DeleteKeyObserver deleteKeyObserver = new DeleteKeyObserver(this, req, callback);

		Authenticator authenticator = UserManager.getMSAUUserManagerInstance().getAuthenticator();

		// With no PIN required, the observer runs directly on this thread with a null crypto
		// creator, which the delete path never uses.
		if (req.getIsPinRequired()) {

			String dialogTitle = Factory.getInstance().createStringProducerInstance()
				.getLocalString(StringKey.msau_socket_request_delete_key_title);

			authenticator.requestAuthenticateTextDialogView(
				req.getMessageId(), dialogTitle, req.getDisplayMessage(), getExpireTime(req),
				false, deleteKeyObserver);
		} else {
			deleteKeyObserver.onUserSuccessRespond(null, null);
		}

	}

	/**
	 * Validation errors and failures during logout both come back as a SocketErrorRes rather than
	 * being thrown.
	 */
	public SocketCommonRes forceLogoutMessageReceived(SocketForceLogoutReq req) {
		try {

			MessageValidation.validateForceLogout(req);

		} catch (MessageValidation.MessageValidationException validationException) {
			return createSocketErrorRes(validationException.getErrorCode(),
				LogUtil.getStackTraceAsString(validationException), req);
		}

		try {
			Factory.getInstance().createDeviceContextInstance().forceLogout();
			return new SocketForceLogoutRes(req.getMessageId());
		} catch (Throwable throwable) {
			return createSocketErrorRes(ErrorCode.INTERNAL_ERROR, LogUtil.getStackTraceAsString(throwable), req);
		}
	}

	public void generateKeyPairMessageReceived(SocketGenerateKeyPairReq req,
											   final SocketCallback<SocketGenerateKeyPairRes> callback) {
		// The outer try covers validation, the phone check and opening the dialog. The observer
		// has its own try because the authenticator runs it later.
		try {
			try {
				MessageValidation.validateKeyGenerationMessage(req);
			} catch (MessageValidation.MessageValidationException e) {
				callback.error(e.getErrorCode(), LogUtil.getStackTraceAsString(e));
				return;
			}

			// The request must name the registered user's phone number. A mismatch is refused as
			// BAD_INPUT before any dialog is shown.
			if (!userPreference.getPhoneNum().equals(req.getMsisdn())) {
				callback.error(ErrorCode.BAD_INPUT, "msisdn is wrong - "
					+ "User Phone Num: " + userPreference.getPhoneNum()
					+ " - Request Msisdn: " + req.getMsisdn());
				return;
			}

			final IUserAuthenticationObserver userAuthenticationObserver = new IUserAuthenticationObserver() {
				@Override
				public void onUserSuccessRespond(IUserCryptoCreator userCryptoCreator, Object options) {
					try {
						final KeyType keyType = req.getKeyType();

						// The first configured store that reports SUPPORTED for the key type is
						// used; null means no store supports it.
						final AbstractMssKeyStore bestMssKeyStore = getBestKeyStore(keyType);
						if (bestMssKeyStore == null) {
							callback.error(ErrorCode.KEY_ALG_NOT_SUPPORT, "Any keyStore found");
							return;
						}
						final IUserCryptoCreator finalUserCryptoCreator =
							userCryptoCreator;
						// The store calls back on success or failure; only then is the callback
						// answered.
						final DefaultKeyStoreActionListener generateKeyPairResultActionListener = new DefaultKeyStoreActionListener() {
							@Override
							public void onKeypairGeneratedSuccessfully(String keyId, PublicKey generatedPublicKey) {

								// The request's message id bytes are signed with the user's
								// authentication crypto and returned Base64-encoded as
								// signedMessageId.
								String signedMessageId = Base64Utils.encode(finalUserCryptoCreator
									.createAuthenticationCrypto()
									.sign(req.getMessageId().getBytes(), null));
								String generatedPublicKeyBase64 = Base64Utils.encode(generatedPublicKey.getEncoded());
								// The key is recorded with its id, Base64 public key, algorithm
								// name, key length, creation time and protection type, and stored
								// before the reply is built.
								KeyInfo keyInfo = new KeyInfo(keyId, generatedPublicKeyBase64,
									keyType.getAlgorithm().name(), keyType.getKeyLen(),
									System.currentTimeMillis(), bestMssKeyStore.getKeyProtectionType());
								addUserKey(keyInfo);


								// Application id, device id and device info from the device
								// context go into the reply.
								PlatformSpec platformSpec = Factory.getInstance().createDeviceContextInstance()
									.getDeviceSpec();
								SocketGenerateKeyPairRes socketGenerateKeyPairRes = new SocketGenerateKeyPairRes(
									req.getMessageId(), Integer.parseInt(keyId), generatedPublicKeyBase64);

								socketGenerateKeyPairRes.setApplicationId(platformSpec.getApplicationId());
								socketGenerateKeyPairRes.setDeviceId(platformSpec.getDeviceId());
								socketGenerateKeyPairRes.setDeviceInfo(platformSpec.getDeviceInfo());
								socketGenerateKeyPairRes.setSignedMessageId(signedMessageId);
								socketGenerateKeyPairRes.setKeyProtectionType(keyInfo.getKeyStoreType());

								// Held so that the next sign request with this key id can skip the
								// PIN dialog once; see signMessageReceived.
								userCryptoCreatorCache = new UserCryptoCreatorCache(finalUserCryptoCreator, keyId);

								// The reply goes out before observers hear of the new key.
								callback.success(socketGenerateKeyPairRes);
								notifyGenerateKeySucceed(keyInfo);
							}

							@Override
							public void onFailure(ErrorCode errorResponse, String error) {
								// Observers get a fixed message, while the callback gets the
								// store's own error code and text.
								notifyGenerateKeyFailed("get key id failed");
								callback.error(errorResponse, error);
							}

						};


						// The id is chosen from the repository's keys at the moment of generation.
						bestMssKeyStore.generateKeyPair(generateUniqueKeyId(), keyType,
							userCryptoCreator, generateKeyPairResultActionListener);


					} catch (Throwable throwable) {
						Factory.getLogger().error(TAG, throwable);
						callback.error(ErrorCode.INTERNAL_ERROR, LogUtil.getStackTraceAsString(throwable));
						Factory.getLogger().error("generateKeyPairMessageReceived-0",throwable);
					}

				}

				@Override
				public void onFailed(UserResponse callbackResponse) {
					sendCallBackError(callbackResponse, callback, false);
				}


			};

			Authenticator authenticator = UserManager.getMSAUUserManagerInstance().getAuthenticator();


			String keyGenerationDialogTitle = Factory.getInstance().createStringProducerInstance()
				.getLocalString(StringKey.msau_socket_request_key_generation_title);

			// Key generation always asks the user through a text dialog, with the delayed flag
			// off.
			authenticator.requestAuthenticateTextDialogView(req.getMessageId(), keyGenerationDialogTitle,
				req.getDisplayMessage(), getExpireTime(req), false, userAuthenticationObserver);

		} catch (Throwable throwable) {
			Factory.getLogger().error(TAG, throwable);
			callback.error(ErrorCode.INTERNAL_ERROR, LogUtil.getStackTraceAsString(throwable));
			Factory.getLogger().error("generateKeyPairMessageReceived-1",throwable);
		}


	}

	/**
	 * No user interaction; the reply lists every stored key id.
	 */
	public SocketCommonRes getAllPublicKeyMessageReceived(SocketGetAllPublicReq req) {
		try {
			MessageValidation.validateGetAllPublicReq(req);
		} catch (MessageValidation.MessageValidationException validationException) {
			return createSocketErrorRes(validationException.getErrorCode(),
				LogUtil.getStackTraceAsString(validationException), req);
		}

		try {
			List<IKeyInfo> keyInfos = userRepo.listKeyInfos();
			List<Integer> keyIds = new ArrayList<>();

			for (IKeyInfo keyInfo : keyInfos) {
				// Ids are stored as strings and returned as integers. A non-numeric id throws, and
				// the whole reply becomes INTERNAL_ERROR.
				keyIds.add(Integer.parseInt(keyInfo.getKeyID()));
			}
			return new SocketGetAllPublicRes(keyIds, req.getMessageId());
		} catch (Throwable throwable) {
			Factory.getLogger().error(TAG, throwable);
			return createSocketErrorRes(ErrorCode.INTERNAL_ERROR, LogUtil.getStackTraceAsString(throwable), req);
		}
	}

	public SocketCommonRes getKeyIdMessageReceived(SocketGetKeyIdReq req) {
		try {
			MessageValidation.validateGetKeyId(req);
		} catch (MessageValidation.MessageValidationException validationException) {
			return createSocketErrorRes(validationException.getErrorCode(),
				LogUtil.getStackTraceAsString(validationException), req);
		}

		String keyId = null;
		try {
			Factory.getLogger().debug(TAG, "Finding the key with given details of " + req);
			List<IKeyInfo> keyInfos = userRepo.listKeyInfos();

			// For RSA the decoded bytes are read as a signed two's-complement BigInteger. A
			// modulus with its top bit set must therefore carry a leading zero byte, as the
			// toByteArray output of getPublicKeyMessageReceived does. For EC the same bytes are
			// compared with the key's whole X.509 encoding. An empty value makes the BigInteger
			// constructor throw, which ends as INTERNAL_ERROR.
			byte[] requestedKey = Base64Utils.decode(req.getModulus());
			BigInteger requestedModule = new BigInteger(requestedKey);

			// Every key is parsed and compared, and the loop does not stop at a match, so when
			// several keys match the last one in list order wins. A key that fails to parse ends
			// the search with INTERNAL_ERROR.
			for (IKeyInfo keyInfo : keyInfos) {

				PublicKey publicKey = getPublicKey(keyInfo);
				if (CryptoAlgorithm.RSA.name().equals(keyInfo.getAlgorithm())) {
					BigInteger mod = ((RSAPublicKey) publicKey).getModulus();
					if (mod.equals(requestedModule)) {
						keyId = keyInfo.getKeyID();
					}
				} else if (CryptoAlgorithm.EC.name().equals(keyInfo.getAlgorithm())) {
					if (Arrays.equals(((ECPublicKey) publicKey).getEncoded(), requestedKey)) {
						keyId = keyInfo.getKeyID();
					}
				}

			}


			// No matching key, including an empty key list, answers NO_ENTITY.
			if (StringUtils2.isEmpty(keyId)) {
				return createSocketErrorRes(ErrorCode.NO_ENTITY,
					"Cannot find the key", req);
			}

			return new SocketGetKeyIdRes(Integer.parseInt(keyId), req.getMessageId());
		} catch (Throwable throwable) {
			Factory.getLogger().error(TAG, throwable);
			return createSocketErrorRes(ErrorCode.INTERNAL_ERROR, LogUtil.getStackTraceAsString(throwable), req);
		}

	}

	/**
	 * Returns the smallest unused id from 1 to 127 as a decimal string. For example, with stored
	 * ids "1", "2" and "4" it returns "3". When all 127 are in use it returns null.
	 */
	private String generateUniqueKeyId() {
		List<IKeyInfo> keyInfos = userRepo.listKeyInfos();

		for (int i = 1; i < 128; i++) {
			boolean isUnique = true;
			for (IKeyInfo keyInfo : keyInfos) {
				if (keyInfo.getKeyID().equals(i + "")) {
					isUnique = false;
					break;
				}
			}

			if (isUnique)
				return i + "";
		}

		return null;
	}

	public SocketCommonRes getPublicKeyMessageReceived(SocketGetPublicKeyReq req) {
		try {
			MessageValidation.validateGetPublicKey(req);
		} catch (MessageValidation.MessageValidationException validationException) {
			return createSocketErrorRes(validationException.getErrorCode(),
				LogUtil.getStackTraceAsString(validationException), req);
		}

		try {
			IKeyInfo keyInfo = userRepo.getKeyInfoByID(req.getKeyId());
			// An unknown key id answers NO_ENTITY rather than INTERNAL_ERROR.
			if (keyInfo == null) {
				return createSocketErrorRes(ErrorCode.NO_ENTITY,
					"Cannot find the requested KeyID", req);
			}

			PublicKey publicKey = getPublicKey(keyInfo);

			// RSA answers the exponent and modulus as Base64 of BigInteger.toByteArray, which adds
			// a leading zero byte when the top bit is set. Any other key is cast to ECPublicKey,
			// and its whole X.509 encoding goes in the modulus field with a null exponent.
			if (publicKey instanceof RSAPublicKey) {
				RSAPublicKey rsaPublicKey = (RSAPublicKey) publicKey;
				return new SocketGetPublicKeyRes(
					Integer.parseInt(keyInfo.getKeyID()), Base64Utils.encode(rsaPublicKey.getPublicExponent()
					.toByteArray()), Base64Utils.encode(rsaPublicKey.getModulus().toByteArray()), req.getMessageId());
			} else {
				ECPublicKey rsaPublicKey = (ECPublicKey) publicKey;
				return new SocketGetPublicKeyRes(
					Integer.parseInt(keyInfo.getKeyID()), null, Base64Utils.encode(rsaPublicKey.getEncoded()), req.getMessageId());

			}

		} catch (Throwable throwable) {
			Factory.getLogger().error(TAG, throwable);
			return createSocketErrorRes(ErrorCode.INTERNAL_ERROR, LogUtil.getStackTraceAsString(throwable), req);
		}
	}

	/**
	 * import cert message received, user does not get pin code in this stage.
	 * @param req message payload
	 * @param callback for return data to remote server
	 */
	public final void importCertMessageReceived(SocketImportCertReq req,
												SocketCallback callback) {
		try {
			MessageValidation.validateImportCert(req);
		} catch (MessageValidation.MessageValidationException e) {
			callback.error(e.getErrorCode(), LogUtil.getStackTraceAsString(e));
			return;
		}

		try {
			IKeyInfo iKeyInfo =
				userRepo.getKeyInfoByID(req.getKeyId() + "");

			// A certificate can be imported only for a key already stored under that id.
			if (iKeyInfo == null) {
				callback.error(ErrorCode.NO_ENTITY,
					"can not find any key with id = " + req.getKeyId());
				return;
			}

			PublicKey publicKey = getPublicKey(iKeyInfo);


			// From here on, a CertificateException is answered as BAD_CERT instead of
			// INTERNAL_ERROR.
			CertInfo certInfo = new CertInfo(req.getKeyId() + "", req.getCertificateBase64());

			// The certificate's public key must equal the stored key for that id; otherwise
			// BAD_PARAM is sent and nothing is saved.
			if (!certInfo.getPublicKey().equals(publicKey)) {
				callback.error(ErrorCode.BAD_PARAM, "public key of key id and public key of cert was not equal");
				return;
			}

			// The certificate and its issuer certificate are saved before the reply, and observers
			// are notified last.
			userRepo.saveCert(req.getKeyId() + "", req.getCertificateBase64(),
				req.getIssuerCertificateBase64());

			callback.success(new SocketImportCertRes(req.getMessageId()));
			notifyImportCert(certInfo);
		} catch (CertificateException e) {
			callback.error(ErrorCode.BAD_CERT, "certificate was not parsed.");
			Factory.getLogger().error(TAG, e);
		} catch (Throwable throwable) {
			callback.error(ErrorCode.INTERNAL_ERROR, "general exception"
				+ LogUtil.getStackTraceAsString(throwable));
			Factory.getLogger().error(TAG, throwable);
			Factory.getLogger().error("importCertMessageReceived",throwable);
		}
	}

	/**
	 * No validation step here; an unknown id answers NO_ENTITY.
	 */
	public void logDetailsMessageReceived(SocketLogReq req, SocketCallback<SocketLogRes> callback) {
		try {
			ITransaction transaction = userRepo.getTransactionById(req.getId());
			if (transaction == null) {
				callback.error(ErrorCode.NO_ENTITY, "transaction no found for id = "
					+ req.getId());
			} else {
				// The whole transaction is serialized with Gson and sent as the reply body.
				String jsonTransaction = new Gson().toJson(transaction);

				callback.success(new SocketLogRes(jsonTransaction,
					req.getMessageId()));
			}
		} catch (Throwable throwable) {
			Factory.getLogger().error(TAG, throwable);
			callback.error(ErrorCode.INTERNAL_ERROR, LogUtil.getStackTraceAsString(throwable));
		}
	}

	public void notifyDelayedSignStored(ArchivedRequest archivedRequest) {
		for (MssServiceOperationObserver mssServiceOperationObserver : mssServiceOperationObservers) {
			mssServiceOperationObserver.onDelayedRequestArchived(archivedRequest);
		}
	}

	/**
	 * removeRequestIfRequired passes the sign request's message id, while
	 * deleteArchivedRequestMessageReceived passes the archived request id, so observers get
	 * whichever id the caller used.
	 */
	public void notifyDeleteDelayedRequest(String archivedRequestId) {
		for (MssServiceOperationObserver mssServiceOperationObserver : mssServiceOperationObservers) {
			mssServiceOperationObserver.onDelayedRequestDeleted(archivedRequestId);
		}
	}

	public void notifyDeleteKeySucceed(KeyInfo deletedKey) {
		for (MssServiceOperationObserver mssServiceOperationObserver : mssServiceOperationObservers) {
			mssServiceOperationObserver.onDeleteKeySucceed(deletedKey);
		}
	}

	public void notifyGenerateKeyFailed(String message) {
		for (MssServiceOperationObserver mssServiceOperationObserver : mssServiceOperationObservers) {
			mssServiceOperationObserver.onGenerateKeyFailed(message);
		}
	}

	public void notifyGenerateKeySucceed(KeyInfo generatedKey) {
		for (MssServiceOperationObserver mssServiceOperationObserver : mssServiceOperationObservers) {
			mssServiceOperationObserver.onGenerateKeySucceed(generatedKey);
		}
	}

	public void notifyImportCert(CertInfo certInfo) {
		// a copy: an observer may remove itself when its certificate is imported
		for (MssServiceOperationObserver mssServiceOperationObserver : new ArrayList<>(mssServiceOperationObservers)) {
			mssServiceOperationObserver.onImportCert(certInfo);
		}
	}

	public void notifySignFailed(String message, String requestId) {
		for (MssServiceOperationObserver mssServiceOperationObserver : mssServiceOperationObservers) {
			mssServiceOperationObserver.onSignFailed(message, requestId);
		}
	}

	public void notifySignSucceed(String messageId) {
		for (MssServiceOperationObserver mssServiceOperationObserver : mssServiceOperationObservers) {
			mssServiceOperationObserver.onSignSucceed(messageId);
		}
	}

	public void removeMssServiceActionObserver(MssServiceOperationObserver mssServiceOperationObserver) {
		mssServiceOperationObservers.remove(mssServiceOperationObserver);
	}

	/**
	 * With a PIN, the success reply waits for the user's authentication. Without one, the alert is
	 * requested and success is sent right after.
	 */
	public void showMessageMessageReceived(final SocketShowMessageReq req,
										   final SocketCallback callback) {
		try {
			MessageValidation.validateShowMessage(req);
		} catch (MessageValidation.MessageValidationException e) {
			callback.error(e.getErrorCode(), LogUtil.getStackTraceAsString(e));
			return;
		}

		String showMessageDialogTitle = Factory.getInstance().createStringProducerInstance()
			.getLocalString(StringKey.msau_socket_request_display_message_title);

		if (req.isPinRequired()) {
			IUserAuthenticationObserver observer = new IUserAuthenticationObserver() {
				@Override
				public void onUserSuccessRespond(IUserCryptoCreator userCryptoCreator, Object options) {
					callback.success(new SocketShowMessageRes(req.getMessageId()));
				}

				@Override
				public void onFailed(UserResponse callbackResponse) {
					sendCallBackError(callbackResponse, callback, false);
				}


			};

			UserManager.getMSAUUserManagerInstance().getAuthenticator().requestAuthenticateTextDialogView(
				req.getMessageId(), showMessageDialogTitle, req.getDisplayMessage(), getExpireTime(req),
				false, observer);

		} else {
			UiUtils.showAlertDialog(showMessageDialogTitle, req.getDisplayMessage(), false, null);
			callback.success(new SocketShowMessageRes(req.getMessageId()));
		}
	}

	/**
	 * @param req : socket request parameters.
	 */
	public void signMessageReceived(final SocketSignReq req, RequestOrigin origin,
									final SocketCallback<SocketSignRes> callback) {
		try {
			try {
				MessageValidation.validateSignMessage(req);
			} catch (MessageValidation.MessageValidationException e) {
				callback.error(e.getErrorCode(), LogUtil.getStackTraceAsString(e));
				return;
			}


			// The key is looked up by the request's key id; a missing key stops here with
			// NO_ENTITY.
			final SignInfo signInfo = createSignInfo(req);

			if (signInfo.getKeyInfo() == null) {
				callback.error(ErrorCode.NO_ENTITY, "Key not found!");
				return;
			}

			final IUserAuthenticationObserver observer = new SignRequestObserver(this,
				req, signInfo, callback, origin);
			Authenticator authenticator = UserManager.getMSAUUserManagerInstance().getAuthenticator();


			// A DELAYED request from the network is archived, observers are told, and the caller
			// gets the postponed error at once. A request with origin LOCAL_OFFLINE never takes
			// this branch, so a delayed request with that origin goes on to the dialog.
			if (SocketSignReq.RequestMode.DELAYED.equals(req.getRequestMode())
				&& origin != RequestOrigin.LOCAL_OFFLINE) {
				ArchivedRequest archivedRequest = userRepo.addArchivedRequest(req);
				if (archivedRequest != null) {
					notifyDelayedSignStored(archivedRequest);
				}

				sendCallBackError(UserResponse.POSTPONE, callback, true);
			} else if (isFileSignRequest(req.getDisplayMessageContentType())) {

				// File requests run on a new thread because a link is downloaded synchronously.
				// The file is written to a temp file for the dialog, and its Base64 becomes the
				// origin display message.
				ThreadBridgeMsau.getInstance().runInNewThread(consumer -> {
					MsauPair<File, String> fileStringMsauPair;
					if (isFileLinkRequest(req.getDisplayMessageContentType())) {
						try {
							NetworkCommunicator networkCommunicator = new NetworkCommunicator(NetworkCommunicator.MSAUServer.DSS_WRAPPER);

							// The display message holds a path that is appended to the DSS wrapper
							// base URL.
							byte[] bytes = networkCommunicator.executeServiceSynchronized(networkCommunicator
								.createService(DssWrapperService.class)
								.downloadFile(NetworkCommunicator.MSAUServer.DSS_WRAPPER.getBaseUrl()
									+ req.getDisplayMessage())).bytes();

							File content = FileIO.getInstance().saveTempFile(bytes);
							fileStringMsauPair = new MsauPair<>(content, Base64Utils.encode(bytes));
						} catch (Exception exception) {
							// A download failure goes to the result handler below, which answers
							// BAD_INPUT and removes any archived copy; no dialog is shown.
							consumer.accept(exception);
							fileStringMsauPair = null;
						}
					} else {
						// For an inline PDF the display message is the Base64 file itself; it is
						// decoded to write the temp file.
						byte[] bytes = Base64Utils.decode(req.getDisplayMessage());
						File content = FileIO.getInstance().saveTempFile(bytes);
						fileStringMsauPair = new MsauPair<>(content, Base64Utils.encode(bytes));
					}

					if (fileStringMsauPair != null) {
						req.setOriginDisplayMessage(fileStringMsauPair.second);
						// Both file cases record FILE_PDF as the origin content type, even when
						// the request came as a link.
						req.setOriginDisplayMessageContentType(ContentType.FILE_PDF);
						String messageTitle = Factory.getInstance().createStringProducerInstance()
							.getLocalString(StringKey.msau_socket_request_sign_doc_title);
						// The file dialog takes previous signers and a place for the handwritten
						// signature; the observer receives the dialog's options when it signs.
						authenticator.requestAuthenticateFileDialogView(req.getMessageId(),
							messageTitle, req.getPreviousSigners(),
							req.getPhysicalSignImageLocation(), fileStringMsauPair.first, getExpireTime(req),
							SocketSignReq.RequestMode.DELAYED.equals(req.getRequestMode()), observer);
					}

				}, o -> {
					// Only an exception reaches this handler; a successful path answers through
					// the observer instead.
					if (o instanceof Exception) {
						Factory.getLogger().error(TAG, (Exception) o);
						callback.error(ErrorCode.BAD_INPUT, "Communicate with dss wrapper - " + LogUtil.getStackTraceAsString((Exception) o));
						removeRequestIfRequired(req);
					}
				});

			} else {

				String messageTitle = Factory.getInstance().createStringProducerInstance()
					.getLocalString(StringKey.msau_socket_request_sign_title);
				// A text request keeps its display message and content type as the origin
				// unchanged.
				req.setOriginDisplayMessage(req.getDisplayMessage());
				req.setOriginDisplayMessageContentType(req.getDisplayMessageContentType());

				// The crypto creator cached by key generation is used once, without a dialog, only
				// when the authenticator's caching has not expired and the key ids match. It is
				// cleared after use, so a second sign asks again. A cache for a different key
				// stays in place.
				if (userCryptoCreatorCache != null && !authenticator.cachingExpired()
					&& userCryptoCreatorCache.keyId.equals(signInfo.getKeyInfo().getKeyID())) {
					observer.onUserSuccessRespond(userCryptoCreatorCache.userCryptoCreator, null);
					userCryptoCreatorCache = null;
				} else {
					authenticator.requestAuthenticateTextDialogView(req.getMessageId(),
						messageTitle, req.getDisplayMessage(), getExpireTime(req),
						SocketSignReq.RequestMode.DELAYED.equals(req.getRequestMode()), observer);
				}

			}

		} catch (Throwable throwable) {
			// Anything thrown while setting up is answered as INTERNAL_ERROR, and any archived
			// copy of a delayed request is removed.
			Factory.getLogger().error(TAG, throwable);
			callback.error(ErrorCode.INTERNAL_ERROR, LogUtil.getStackTraceAsString(throwable));
			removeRequestIfRequired(req);
			Factory.getLogger().error("signMessageReceived",throwable);
		}
	}

	// Crypto creator authenticated during key generation, reused once for a sign with that key.
	public class UserCryptoCreatorCache {
		private final IUserCryptoCreator userCryptoCreator;
		private final String keyId;

		public UserCryptoCreatorCache(IUserCryptoCreator userCryptoCreator, String keyId) {
			this.userCryptoCreator = userCryptoCreator;
			this.keyId = keyId;
		}
	}

	/**
	 * Holds at most one cached creator; a newer key generation overwrites it.
	 */
	private UserCryptoCreatorCache userCryptoCreatorCache;


	private List<AbstractMssKeyStore> listMssKeyStores() {
		// Supported key store names from the remote configuration are mapped to KeyProtectionType
		// in list order, and each store is fetched from the user repository. Order matters,
		// because getBestKeyStore takes the first store that supports the key type.
		RemoteConfiguration configuration = ConfigurationManager.getInstance().getRemoteConfiguration();
		List<AbstractMssKeyStore> keyStores = new ArrayList<>();

		if (configuration.getSdkConfig().getSupportedKeyStores()
			!= null && configuration.getSdkConfig().getSupportedKeyStores().length > 0) {

			for (String keyStoreName : configuration.getSdkConfig().getSupportedKeyStores()) {

				KeyProtectionType protectionType = KeyProtectionType.valueOf(keyStoreName);

				if (protectionType != null) {

					keyStores.add(userRepo.getKeyStore(protectionType));
				}
			}
		}

		// With no list, an empty list or nothing added, a new HalfKeyClientServerKeyStore built
		// from the preferences is the only store.
		if (keyStores.isEmpty()) {
			keyStores.add(new HalfKeyClientServerKeyStore(userPreference));
		}

		return keyStores;
	}

	private AbstractMssKeyStore getBestKeyStore(KeyType keyType) {
		// Null entries are skipped. A store whose support check throws is logged as a warning and
		// passed over.
		for (AbstractMssKeyStore keyStore : listMssKeyStores()) {
			if (keyStore != null) {
				try {
					if (KeySpec.KeySupportStatus.SUPPORTED.equals(keyStore.getSupportStatus(keyType))) {
						return keyStore;
					}
				} catch (Exception exception) {
					Factory.getLogger().warning(TAG, exception);
				}
			}
		}

		return null;
	}

	/**
	 * NETWORK_ONLINE delayed sign requests are archived and postponed; LOCAL_OFFLINE ones go
	 * straight to the user.
	 */
	public enum RequestOrigin {NETWORK_ONLINE, LOCAL_OFFLINE}

	public interface IArchivedRequestRunner<T extends SocketCommonReq, E extends SocketCommonRes> {
		boolean execRequest(T t, SocketCallback<E> callback);
	}

	/**
	 * onUserSuccessRespond gets the authenticated crypto creator and any dialog options;
	 * SignRequestObserver looks for a PdfHumanSignatureSpec there. onFailed gets the UserResponse
	 * that sendCallBackError maps to an error.
	 */
	public interface IUserAuthenticationObserver {
		void onUserSuccessRespond(IUserCryptoCreator userCryptoCreator, Object options);

		void onFailed(UserResponse callbackResponse);
	}

}
