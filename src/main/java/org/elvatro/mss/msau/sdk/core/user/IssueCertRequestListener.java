/*
 * Receives the outcome of the initial issue-certificate call and feeds it into the consumer from
 * CertIssuer.issueCert. Failures are wrapped in MsauPairs tagged with the strings that issueCert's
 * dispatch matches. Success copies the personal fields from the request into the user preference,
 * saves it and starts status polling with an IssueCertStepObserver that writes into the same
 * consumer.
 */
package org.elvatro.mss.msau.sdk.core.user;

import java.util.function.Consumer;

import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.util.MsauPair;
import org.elvatro.mss.msau.sdk.network.NetworkCommunicator;
import org.elvatro.mss.msau.sdk.network.dto.RA.IssueCertRes;
import org.elvatro.mss.msau.sdk.network.dto.RA.RemoteIssueCertReq;

public class IssueCertRequestListener implements NetworkCommunicator.NetworkCallListener<IssueCertRes> {
    public final RemoteIssueCertReq req;
    public final CertIssuer.IssueCertObserver observer;
    public final CertIssuer issuer;
    /**
     * Each value accepted here reaches the second lambda in CertIssuer.issueCert.
     */
    public final Consumer consumer;

    public IssueCertRequestListener(CertIssuer issuer, Consumer consumer, RemoteIssueCertReq req, CertIssuer.IssueCertObserver issueCertObserver) {
        this.consumer = consumer;
        this.req = req;
        this.observer = issueCertObserver;

        this.issuer = issuer;
    }

    @Override
    public void onCallFailed(Throwable throwable) {
        // The tag must stay equal to the string checked in issueCert.
        consumer.accept(new MsauPair<>("onCallFailed", throwable));
    }

    @Override
    public void onCallHttpError(int errorCode, String errorBody) {
        consumer.accept(new MsauPair<>("onCallHttpError", new MsauPair<>(errorCode, errorBody)));
    }

    @Override
    public void onCallSuccessful(IssueCertRes object) {
        onSuccess(object);
    }

    public void onSuccess(IssueCertRes bodyIssueCertRes) {
        issuer.getPreference().setNationalId(req.getNationalId());

        issuer.getPreference().setFirstNameLatin(req.getFirstNameLatin());

        issuer.getPreference().setLastNameLatin(req.getLastNameLatin());

        issuer.getPreference().setNationalCardSerial(req.getCardSerialNum());

        issuer.getPreference().setBirthYear(req.getBirthYear());

        issuer.getPreference().setBirthMonth(req.getBirthMonth());

        issuer.getPreference().setBirthDayOfMonth(req.getBirthDayOfMonth());

        if (req.getEmails() != null && !req.getEmails().isEmpty()) {
            // Only the first email is kept, and a null or empty list clears the stored email.
            issuer.getPreference().setEmail(req.getEmails().get(0));
        } else {
            issuer.getPreference().setEmail(null);
        }

        // Saved before polling starts, so the signature image set in createRemoteIssueCertReq is
        // persisted in the same call.
        issuer.userManager.saveUserPreference();

        Factory.getLogger().info(issuer.TAG, "issue cert request done but you should wait to complete process...");
        // Polling reports to the step observer, not to the caller's observer directly, so ordering
        // is enforced before callbacks reach issueCert.
        issuer.waitForIssueCert(new IssueCertStepObserver(this, consumer, observer), bodyIssueCertRes.getTransactionId());
    }

}
