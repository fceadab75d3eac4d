/*
 * Key-store listener for one decrypt that turns the store's callback into a single value for
 * DecryptObserver's consumer. That value is either the plaintext, Base64-encoded in a
 * SocketDecryptRes tagged with the request's message id, or the failure message as a String.
 */
package org.elvatro.mss.msau.sdk.core.provider;

import java.util.function.Consumer;

import org.elvatro.mss.msau.sdk.core.keyStore.DefaultKeyStoreActionListener;
import org.elvatro.mss.msau.sdk.network.dto.common.ErrorCode;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketDecryptReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketDecryptRes;

import unnamed.Base64Utils;

public class DecryptResultListener extends DefaultKeyStoreActionListener {

	public final Consumer consumer;

	public final SocketDecryptReq req;

	public final DecryptObserver observer;

	public DecryptResultListener(DecryptObserver observer, Consumer consumer, SocketDecryptReq req) {
		super();
		this.consumer = consumer;
		this.req = req;
		this.observer = observer;
	}

	@Override
	public void onDecryptSuccessfully(byte[] decryptedData) {
		SocketDecryptRes res = new SocketDecryptRes(Base64Utils.encode(decryptedData), req.getMessageId());

		consumer.accept(res);
	}

	@Override
	public void onFailure(ErrorCode errorCode, String errorMessage) {

		// The error code is dropped here, so handleDecryptResult reports every store failure as
		// INTERNAL_ERROR.
		consumer.accept(errorMessage);
	}

}
