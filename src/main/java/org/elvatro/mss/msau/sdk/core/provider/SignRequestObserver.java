/*
 * Finishes a socket sign request after the user's authentication. On approval, prepareTbsAndSign
 * runs on the thread bridge. For a PDF with a placed handwritten signature it first fetches new
 * data to be signed from the DSS wrapper, then asks the key's store to sign. SignResultListener
 * passes either a SocketSignRes or an error pair to the consumer. handleSignResult turns that
 * value, or any exception, into the callback reply, observer notifications and removal of an
 * archived delayed copy. onFailed covers refusals and keeps the archived copy only when the user
 * postponed.
 */
package org.elvatro.mss.msau.sdk.core.provider;

import java.io.IOException;
import java.util.function.Consumer;

import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.security.UserResponse;
import org.elvatro.mss.msau.sdk.core.util.MsauPair;
import org.elvatro.mss.msau.sdk.core.util.ThreadBridgeMsau;
import org.elvatro.mss.msau.sdk.extra.IUserCryptoCreator;
import org.elvatro.mss.msau.sdk.log.LogUtil;
import org.elvatro.mss.msau.sdk.model.crypto.SignInfo;
import org.elvatro.mss.msau.sdk.network.NetworkCommunicator;
import org.elvatro.mss.msau.sdk.network.dto.common.ErrorCode;
import org.elvatro.mss.msau.sdk.network.dto.dss.GetTbsDto;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketCommonRes;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketSignReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketSignRes;
import org.elvatro.mss.msau.sdk.network.service.DssWrapperService;
import org.elvatro.mss.msau.sdk.network.socket.SocketCallback;
import org.elvatro.mss.msau.sdk.ui.PdfHumanSignatureSpec;

import retrofit2.Response;

public class SignRequestObserver
	implements MssServiceProvider.IUserAuthenticationObserver {
	public final MssServiceProvider provider;

	public final SignInfo signInfo;

	public final SocketSignReq request;

	public final SocketCallback callback;

	/**
	 * Decides, together with the request mode, whether a refusal by postponing gets the postponed
	 * reply.
	 */
	public final MssServiceProvider.RequestOrigin origin;


	public SignRequestObserver(MssServiceProvider provider, SocketSignReq socketSignReq,
							   SignInfo signInfo, SocketCallback callback, MssServiceProvider.RequestOrigin origin) {
		this.request = socketSignReq;
		this.signInfo = signInfo;
		this.callback = callback;
		this.origin = origin;
		this.provider = provider;
	}

	/**
	 * Three kinds of value arrive. An Exception is answered BAD_INPUT when it is an IOException
	 * from the DSS wrapper call and INTERNAL_ERROR otherwise. A SocketSignRes means success. An
	 * error code and message pair comes from the key store. Any other value, including null,
	 * matches no branch and sends no reply.
	 */
	public final void handleSignResult(SocketCallback callback, SocketSignReq req, Object o) {
		if (o instanceof Exception) {
			Factory.getLogger().error(provider.TAG, (Exception) o);
			if (o instanceof IOException) {
				callback.error(ErrorCode.BAD_INPUT, "IOException communicate with dss wrapper"
					+ LogUtil.getStackTraceAsString((Exception) o));
			} else {
				callback.error(ErrorCode.INTERNAL_ERROR, "userPincodeAuthenticateActionListener -" +
					" onUserSuccessRespond - " + LogUtil.getStackTraceAsString((Exception) o));
				Factory.getLogger().error("userPincodeAuthenticateActionListener - onUserSuccessRespond", (Exception) o);
			}
			provider.removeRequestIfRequired(req);
			provider.notifySignFailed(((Exception) o).getMessage(), req.getMessageId());

		} else if (o instanceof SocketSignRes) {
			SocketCommonRes socketCommonRes = (SocketCommonRes) o;

			// On success the reply and notification come first, and the archived copy is removed
			// last.
			callback.success(socketCommonRes);
			provider.notifySignSucceed(socketCommonRes.getMessageId());
			provider.removeRequestIfRequired(req);

		} else if (o instanceof MsauPair) {

			MsauPair<ErrorCode, String> erroRespond = (MsauPair) o;

			callback.error(erroRespond.first, erroRespond.second);
			provider.removeRequestIfRequired(req);
			provider.notifySignFailed("", req.getMessageId());
		}

	}

	public final void prepareTbsAndSign(Object options, SocketSignReq req, SignInfo signInfo, IUserCryptoCreator userCryptoCreator, Consumer consumer) {
		try {
			String newTbsIfItsPdf = null;

			// When options is a PdfHumanSignatureSpec, the square's position and size and the PDF
			// view size are sent with the user's stored signature image.
			if (options != null && options instanceof PdfHumanSignatureSpec) {

				PdfHumanSignatureSpec humanSignatureSpec = (PdfHumanSignatureSpec) options;

				GetTbsDto getTbsDto = new GetTbsDto();

				getTbsDto.setHumanSignaturePngBase64(provider.userPreference.getPhysicalSignatureBase64BmpImage());
				getTbsDto.setHumanSignatureSquarePositionX(humanSignatureSpec.getSquareX());
				getTbsDto.setHumanSignatureSquarePositionY(humanSignatureSpec.getSquareY());
				getTbsDto.setHumanSignatureSquareHeight(humanSignatureSpec.getSquareHeight());
				getTbsDto.setHumanSignatureSquareWidth(humanSignatureSpec.getSquareWidth());
				getTbsDto.setPdfViewWidth(humanSignatureSpec.getPdfViewWidth());
				getTbsDto.setPdfViewHeight(humanSignatureSpec.getPdfViewHeight());
				NetworkCommunicator networkCommunicator = new NetworkCommunicator(NetworkCommunicator.MSAUServer.DSS_WRAPPER);

				DssWrapperService dssWrapperService = networkCommunicator.createService(DssWrapperService.class);

				// The tbs URL is the download path with every "download" replaced by "tbs". For
				// example, base + "doc/download/7" becomes base + "doc/tbs/7". A non-2xx response
				// throws IOException, which handleSignResult answers as BAD_INPUT.
				Response<String> tbsResponse = dssWrapperService.getNewTbs(NetworkCommunicator.MSAUServer.DSS_WRAPPER
					.getBaseUrl() + req.getDisplayMessage()
					.replace("download", "tbs"), getTbsDto)
					.execute();
				if (!tbsResponse.isSuccessful()) {
					throw new IOException("dss wrapper getNewTbs failed with HTTP " + tbsResponse.code());
				}
				newTbsIfItsPdf = tbsResponse.body();

			}

			// Without new data, the request's dtbs set in createSignInfo is signed unchanged; the
			// shared SignInfo is changed in place otherwise.
			if (newTbsIfItsPdf != null) {
				signInfo.setTbsBase64(newTbsIfItsPdf);
			}

			// The store is picked by the protection type recorded on the key, not by key id as in
			// decrypt and delete.
			provider.userRepo.getKeyStore(signInfo.getKeyInfo().getKeyStoreType()).sign(signInfo, userCryptoCreator, new SignResultListener(this, consumer, req));

		} catch (Exception e) {
			consumer.accept(e);
		}
	}

	@Override
	public void onUserSuccessRespond(IUserCryptoCreator userCryptoCreator, Object options) {

		ThreadBridgeMsau.getInstance().runAsync(consumer -> prepareTbsAndSign(options, request, signInfo, userCryptoCreator, consumer), o -> handleSignResult(callback, request, o));

	}

	@Override
	public void onFailed(UserResponse callbackResponse) {


		// Only a DELAYED request that came from the network gets the postponed reply from
		// sendCallBackError.
		final boolean isDelayedRequestWithNetworkAsSource =
			(MssServiceProvider.RequestOrigin.NETWORK_ONLINE.equals(origin)
				&& SocketSignReq.RequestMode.DELAYED.equals(request.getRequestMode()));

		// Only POSTPONE leaves the archived copy in the repository; any other refusal removes it.
		if (!UserResponse.POSTPONE.equals((callbackResponse))) {
			provider.removeRequestIfRequired(request);
		}

		// Observers get the response's name, such as CANCEL, even when it is POSTPONE.
		provider.notifySignFailed(callbackResponse.name(), request.getMessageId());
		provider.sendCallBackError(callbackResponse, callback, isDelayedRequestWithNetworkAsSource);
	}
}
