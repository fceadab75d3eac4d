/*
 * Key-store listener for one sign that turns the store's outcome into one value for
 * SignRequestObserver's consumer, which handleSignResult reads on the result side.
 */
package org.elvatro.mss.msau.sdk.core.provider;

import java.util.function.Consumer;

import org.elvatro.mss.msau.sdk.core.keyStore.DefaultKeyStoreActionListener;
import org.elvatro.mss.msau.sdk.core.util.MsauPair;
import org.elvatro.mss.msau.sdk.network.dto.common.ErrorCode;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketSignReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketSignRes;

import unnamed.Base64Utils;

public class SignResultListener extends DefaultKeyStoreActionListener {

	public final Consumer consumer;

	public final SocketSignReq req;

	public final SignRequestObserver observer;

	public SignResultListener(SignRequestObserver observer, Consumer consumer, SocketSignReq req) {
		super();
		this.consumer = consumer;
		this.req = req;
		this.observer = observer;
	}

	@Override
	public void onSignSuccessfully(byte[] signature) {
		// The signature is returned Base64-encoded under the request's message id.
		SocketSignRes res = new SocketSignRes(req.getMessageId(), Base64Utils.encode(signature));
		consumer.accept(res);
	}


	@Override
	public void onFailure(ErrorCode errorCode, String errorMessage) {
		// Unlike decrypt and delete, the store's error code is kept in a pair, so handleSignResult
		// passes it to the caller unchanged with the message.
		consumer.accept(new MsauPair<>(errorCode, errorMessage));

	}


}
