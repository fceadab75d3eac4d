/*
 * Carries one socket decrypt request from the user's authentication to a reply on its socket
 * callback. After the user approves, the authenticator calls onUserSuccessRespond, which hands
 * decryptInStore to the thread bridge. decryptInStore starts the decrypt in the key store for the
 * key id, and a DecryptResultListener feeds the outcome into the bridge's consumer.
 * handleDecryptResult then turns that value into a success or an INTERNAL_ERROR reply. A refusal
 * reaches onFailed and goes through the provider's sendCallBackError with no postponed reply.
 */
package org.elvatro.mss.msau.sdk.core.provider;

import java.util.function.Consumer;

import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.security.UserResponse;
import org.elvatro.mss.msau.sdk.core.util.ThreadBridgeMsau;
import org.elvatro.mss.msau.sdk.extra.IUserCryptoCreator;
import org.elvatro.mss.msau.sdk.log.LogUtil;
import org.elvatro.mss.msau.sdk.network.dto.common.ErrorCode;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketDecryptReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketDecryptRes;
import org.elvatro.mss.msau.sdk.network.socket.SocketCallback;

public class DecryptObserver implements MssServiceProvider.IUserAuthenticationObserver {


	public final SocketDecryptReq request;

	public final SocketCallback callback;

	public final MssServiceProvider provider;


	public DecryptObserver(MssServiceProvider provider, SocketDecryptReq socketDecryptReq,
						   SocketCallback callback) {
		this.request = socketDecryptReq;
		this.callback = callback;
		this.provider = provider;
	}


	/**
	 * The consumer value decides the reply. A Throwable from decryptInStore is logged and sent as
	 * its stack trace. A String is the key store's failure message. Anything else is cast to
	 * SocketDecryptRes.
	 */
	public final void handleDecryptResult(SocketCallback callback, Object o) {
		if (o instanceof Throwable) {
			Factory.getLogger().error(provider.TAG, (Throwable) o);
			callback.error(ErrorCode.INTERNAL_ERROR, LogUtil.getStackTraceAsString((Throwable) o));
		} else if (o instanceof String) {
			callback.error(ErrorCode.INTERNAL_ERROR, (String) o);
		} else {
			callback.success((SocketDecryptRes) o);
		}

	}

	public final void decryptInStore(SocketDecryptReq req, IUserCryptoCreator userCryptoCreator, Consumer consumer) {

		try {
			// The key id, turned into a string, both picks the key store and names the key inside
			// it. Anything thrown while starting the decrypt goes to the consumer, so the callback
			// is still answered.
			provider.userRepo.getKeyStore(req.getKeyId() + "")
				.decrypt(req.getKeyId() + "", userCryptoCreator, req.getEncryptedData(),
					new DecryptResultListener(this, consumer, req));
		} catch (Throwable throwable) {
			consumer.accept(throwable);
		}
	}


	@Override
	public void onUserSuccessRespond(IUserCryptoCreator userCryptoCreator, Object messageToSignData) {

		ThreadBridgeMsau.getInstance().runAsync(consumer ->
			decryptInStore(request, userCryptoCreator, consumer),
			o -> handleDecryptResult(callback, o));

	}

	@Override
	public void onFailed(UserResponse callbackResponse) {
		provider.sendCallBackError(callbackResponse, callback, false);
	}
}
