/*
 * Used by IssueCertStepObserver through AtomicReference.updateAndGet and compares enum ordinals. A
 * null current value yields the new step.
 */
package org.elvatro.mss.msau.sdk.core.user;

import java.util.function.UnaryOperator;

import org.elvatro.mss.msau.sdk.network.dto.RA.IssueCertInProgressStep;

// keeps whichever of the current and the new step is further along
public class StepMaxOperator implements UnaryOperator<IssueCertInProgressStep> {
    public final IssueCertStepObserver outer;
    public final IssueCertInProgressStep newStep;

    public StepMaxOperator(IssueCertStepObserver outer, IssueCertInProgressStep newStep) {
        this.newStep = newStep;
        this.outer = outer;
    }

    /**
     * A tie returns currentStatus, which is the same enum constant as newStep.
     */
    public IssueCertInProgressStep maxStep(IssueCertInProgressStep currentStatus) {
        if (currentStatus == null) {
            return newStep;
        }
        return newStep.ordinal() > currentStatus.ordinal() ? newStep : currentStatus;
    }

    @Override
    public IssueCertInProgressStep apply(IssueCertInProgressStep issueCertInProgressStep) {
        return maxStep(issueCertInProgressStep);
    }
}
