/*
 * Key-store listener for one key delete, passing its outcome to DeleteKeyObserver's consumer as
 * one value.
 */
package org.elvatro.mss.msau.sdk.core.provider;

import java.util.function.Consumer;

import org.elvatro.mss.msau.sdk.core.keyStore.DefaultKeyStoreActionListener;
import org.elvatro.mss.msau.sdk.model.crypto.KeyInfo;
import org.elvatro.mss.msau.sdk.network.dto.common.ErrorCode;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketDeleteKeyReq;

public class DeleteKeyResultListener extends DefaultKeyStoreActionListener {

	public final Consumer consumer;

	public final SocketDeleteKeyReq req;

	public final DeleteKeyObserver observer;

	public DeleteKeyResultListener(DeleteKeyObserver observer, Consumer consumer, SocketDeleteKeyReq req) {
		super();
		this.consumer = consumer;
		this.req = req;
		this.observer = observer;
	}


	@Override
	public void onKeyDeletedSuccessfully() {
		// The key's record is removed from the user repository only after the store reports
		// success. The returned KeyInfo, which may be null, is what handleDeleteResult treats as
		// the deleted key.
		KeyInfo deletedKey = observer.provider.userRepo.deleteUserKey(req.getKeyId() + "");
		consumer.accept(deletedKey);
	}

	@Override
	public void onFailure(ErrorCode errorCode, String errorMessage) {
		// The error code is dropped; handleDeleteResult sends this message as INTERNAL_ERROR.
		consumer.accept(errorMessage);
	}
}
