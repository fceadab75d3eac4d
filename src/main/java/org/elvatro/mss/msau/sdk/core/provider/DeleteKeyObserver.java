/*
 * Finishes a socket delete-key request once the user is authenticated, or at once when the
 * provider skips the PIN and calls onUserSuccessRespond with nulls. The delete runs on the thread
 * bridge: deleteKeyInStore asks the key store for that key id to delete it, and
 * DeleteKeyResultListener reports back through the consumer. handleDeleteResult then answers the
 * callback on the result side. A refused authentication goes to the provider's sendCallBackError.
 */
package org.elvatro.mss.msau.sdk.core.provider;

import java.util.function.Consumer;

import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.security.UserResponse;
import org.elvatro.mss.msau.sdk.core.util.ThreadBridgeMsau;
import org.elvatro.mss.msau.sdk.extra.IUserCryptoCreator;
import org.elvatro.mss.msau.sdk.log.LogUtil;
import org.elvatro.mss.msau.sdk.model.crypto.KeyInfo;
import org.elvatro.mss.msau.sdk.network.dto.common.ErrorCode;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketDeleteKeyReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketDeleteKeyRes;
import org.elvatro.mss.msau.sdk.network.socket.SocketCallback;

public class DeleteKeyObserver implements MssServiceProvider.IUserAuthenticationObserver {
	public final MssServiceProvider provider;

	public final SocketDeleteKeyReq request;

	public final SocketCallback callback;


	public DeleteKeyObserver(MssServiceProvider provider, SocketDeleteKeyReq socketDeleteKeyReq, SocketCallback callback) {
		this.request = socketDeleteKeyReq;
		this.callback = callback;
		this.provider = provider;
	}

	/**
	 * A Throwable, or any non-null value that is not a KeyInfo, is an error. A KeyInfo, or null
	 * when the repository returned no record, counts as success. Only a KeyInfo also notifies the
	 * provider's observers.
	 */
	public final void handleDeleteResult(SocketCallback callback, SocketDeleteKeyReq req, Object o) {
		if (o instanceof Throwable) {
			Factory.getLogger().error(provider.TAG, (Throwable) o);
			callback.error(ErrorCode.INTERNAL_ERROR, LogUtil.getStackTraceAsString((Throwable) o));
		} else if ((o != null && !(o instanceof KeyInfo))) {
			callback.error(ErrorCode.INTERNAL_ERROR, (String) o);
		} else {
			if (o != null) {
				provider.notifyDeleteKeySucceed((KeyInfo) o);
			}
			callback.success(new SocketDeleteKeyRes(req.getMessageId()));
		}

	}

	public final void deleteKeyInStore(SocketDeleteKeyReq req, Consumer consumer) {

		try {
			// The key id string picks the store and names the key. Anything thrown while starting
			// the delete goes to the consumer, so the callback still gets an answer.
			provider.userRepo.getKeyStore(req.getKeyId() + "")
				.deleteKey(req.getKeyId() + "", new DeleteKeyResultListener(this, consumer, req));
		} catch (Throwable throwable) {
			consumer.accept(throwable);
		}

	}

	@Override
	public void onUserSuccessRespond(IUserCryptoCreator userCryptoCreator, Object options) {
		// The crypto creator and options are never used, which is why the provider can call this
		// with nulls when no PIN is required.
		ThreadBridgeMsau.getInstance().runAsync(consumer -> deleteKeyInStore(request, consumer), o -> handleDeleteResult(callback, request, o));
	}

	@Override
	public void onFailed(UserResponse callbackResponse) {
		provider.sendCallBackError(callbackResponse, callback, false);
	}
}
