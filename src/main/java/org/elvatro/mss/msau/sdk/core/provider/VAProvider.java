/*
 * Looks up a certificate's validation status from the VA server and caches the answer on the user
 * repository's certificate object. A certificate whose issuer the repository cannot find is
 * reported UNKNOWN at once, and one that already carries a status is reported from it without a
 * network call. Otherwise the certificate and its issuer are sent in Base64 inside
 * ThreadBridgeMsau.runAsync, and the response is routed to the observer.
 */
package org.elvatro.mss.msau.sdk.core.provider;

import org.elvatro.mss.msau.sdk.core.user.UserRepoImpl;
import org.elvatro.mss.msau.sdk.core.util.MsauPair;
import org.elvatro.mss.msau.sdk.core.util.ThreadBridgeMsau;
import org.elvatro.mss.msau.sdk.model.crypto.CertInfo;
import org.elvatro.mss.msau.sdk.model.domain.ICertInfo;
import org.elvatro.mss.msau.sdk.model.domain.UserPreference;
import org.elvatro.mss.msau.sdk.network.NetworkCommunicator;
import org.elvatro.mss.msau.sdk.network.dto.VA.CertValidityDtoReq;
import org.elvatro.mss.msau.sdk.network.dto.VA.CertValidityDtoRes;
import org.elvatro.mss.msau.sdk.network.service.VAService;

public class VAProvider {
    private final UserPreference userPreference;
    private final UserRepoImpl userRepo;

    public VAProvider(UserRepoImpl userRepo, UserPreference userPreference) {
        this.userPreference = userPreference;
        this.userRepo = userRepo;
    }

    /**
     * Depending on the branch, the observer is called before this method returns or later from the
     * runAsync result callback.
     */
    public void extractCertificateStatus(ICertInfo model, UserRepoImpl.CertStatusObserver observer) {
        ICertInfo issuerCetInfo = userRepo.getIssuerCetInfo(model);
        if (issuerCetInfo == null) {
            observer.onCertStatusExtracted(CertInfo.CertValidationStatus.UNKNOWN);
        } else {
            // A non-null status counts as already known; only a null one triggers the VA request.
            if (model.getCertValidationStatus() == null) {
                NetworkCommunicator communicator = new NetworkCommunicator(NetworkCommunicator.MSAUServer.VA);
                ThreadBridgeMsau.getInstance().runAsync(consumer -> {
                    VAService vAService = communicator.createService(VAService.class);
                    CertValidityDtoReq certValidityDtoReq = new CertValidityDtoReq();
                    certValidityDtoReq.setCertBase64(model.getEncodedBase64());
                    certValidityDtoReq.setIssuerCertBase64(issuerCetInfo.getEncodedBase64());

                    // The request carries both certificates in Base64 and the API bearer token
                    // from the preference given to the constructor.
                    communicator.executeServiceAsync(vAService.getCertStatus(certValidityDtoReq, userPreference.getApiBearerToken()), new NetworkCommunicator.NetworkCallListener() {
                        @Override
                        public void onCallSuccessful(Object result) {
                            acceptCertValidity((CertValidityDtoRes) result);
                        }

                        @Override
                        public void onCallHttpError(int errorCode, String errorMsg) {
                            // HTTP errors are wrapped with their status code and message only so
                            // the result callback can tell them from a response; their content is
                            // not used further.
                            consumer.accept(new MsauPair<>(errorCode, errorMsg));
                        }

                        @Override
                        public void onCallFailed(Throwable throwable) {
                            consumer.accept(throwable);
                        }

                        public void acceptCertValidity(CertValidityDtoRes certValidityDtoRes) {
                            consumer.accept(certValidityDtoRes);
                        }
                    });

                }, consumerResult -> {
                    // Both HTTP errors and transport failures become UNKNOWN rather than reaching
                    // the observer as an error.
                    if (consumerResult instanceof Throwable || consumerResult instanceof MsauPair) {
                        observer.onCertStatusExtracted(CertInfo.CertValidationStatus.UNKNOWN);
                    } else if (consumerResult instanceof CertValidityDtoRes) {
                        CertValidityDtoRes certValidityDtoRes = (CertValidityDtoRes) consumerResult;
                        // Writing the status to the repository's certificate object lets a later
                        // call on that object take the no-network branch below.
                        userRepo.getRealCertInfo(model).setCertValidationStatus(certValidityDtoRes.getCertificateValidationStatus());
                        observer.onCertStatusExtracted(certValidityDtoRes.getCertificateValidationStatus());
                    }

                });
            } else {
                observer.onCertStatusExtracted(model.getCertValidationStatus());
            }
        }


    }


}
