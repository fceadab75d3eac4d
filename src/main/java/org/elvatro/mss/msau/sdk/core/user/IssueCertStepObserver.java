/*
 * Sits between status polling and the caller's observer. Failures and steps become MsauPairs for
 * the runAsync consumer, so issueCert's dispatch delivers them. The highest step seen is kept in
 * an AtomicReference, and a step is forwarded only when it advances or repeats that value.
 */
package org.elvatro.mss.msau.sdk.core.user;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.elvatro.mss.msau.sdk.core.util.MsauPair;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.network.dto.RA.IssueCertInProgressStep;
import org.elvatro.mss.msau.sdk.network.dto.RA.RAServiceProvidersRes;

public class IssueCertStepObserver implements CertIssuer.IssueCertObserver {
    public final Consumer consumer;
    public final CertIssuer.IssueCertObserver observer;
    public final IssueCertRequestListener outer;
    /**
     * Null until the first step arrives. It is updated with updateAndGet because steps come from
     * both polling ticks and websocket callbacks.
     */
    public final AtomicReference<IssueCertInProgressStep> currentStep;

    public IssueCertStepObserver(IssueCertRequestListener issueCertRequestListener, Consumer consumer, CertIssuer.IssueCertObserver observer) {
        this.consumer = consumer;
        this.observer = observer;
        this.outer = issueCertRequestListener;
        this.currentStep = new AtomicReference<>();
    }

    @Override
    public boolean isProcessing() {
        return observer.isProcessing();
    }

    @Override
    public void onFailed(MSAUSDKException exception, RAServiceProvidersRes serviceProviders) {
        // An exception as the first element makes issueCert call the caller's onFailed.
        consumer.accept(new MsauPair<>(exception, serviceProviders));
    }

    @Override
    public void onIssueCertStatusChanged(IssueCertInProgressStep issueCertInProgressStep, String transactionId) {
        if (issueCertInProgressStep == null) return;
        // only steps that move the progress forward are passed on
        IssueCertInProgressStep finalStatus =
                currentStep.updateAndGet(new StepMaxOperator(this, issueCertInProgressStep));
        // A step with a lower ordinal than the stored one leaves the stored step in place and is
        // dropped. A repeat of the stored step is returned as the same enum constant, so it is
        // forwarded again.
        if (finalStatus == issueCertInProgressStep) {
            consumer.accept(new MsauPair<>(issueCertInProgressStep, transactionId));
        } else {
            System.out.println("Ignored out-of-order state: " + issueCertInProgressStep);
        }
    }
}
