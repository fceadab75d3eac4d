package unnamed;

import co.calrato.mobile.plus.datasource.network.models.promissory_note.GetOtpResponse;
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PromissoryNotePaymentResponse;

import java.util.ArrayList;

/**
 * Immutable screen state. inputValidation is accepted by every constructor and copy method but
 * never stored, so it always reads back as null.
 */
public final class PromissoryNoteWagePaymentState {

    public final Boolean isLoading;
    public final Boolean harimOtpOnComplete;
    public final GetOtpResponse otpResponse;
    public final String promissoryAmount;
    public final PromissoryNotePaymentResponse promissoryNotePaymentResponse;
    public final Boolean isInputDataValid;
    public final DialogQueue queue;

    public PromissoryNoteWagePaymentState(
            Boolean isLoading,
            Boolean harimOtpOnComplete,
            GetOtpResponse otpResponse,
            String promissoryAmount,
            PromissoryNotePaymentResponse promissoryNotePaymentResponse,
            InputValidation inputValidation,
            Boolean isInputDataValid,
            DialogQueue dialogQueue) {
        // Only queue is required; every other field may be null.
        RuntimeChecks.checkNotNullParameter(dialogQueue, "queue");
        this.isLoading = isLoading;
        this.harimOtpOnComplete = harimOtpOnComplete;
        this.otpResponse = otpResponse;
        this.promissoryAmount = promissoryAmount;
        this.promissoryNotePaymentResponse = promissoryNotePaymentResponse;
        this.isInputDataValid = isInputDataValid;
        this.queue = dialogQueue;
    }

    /**
     * Bit n of mask marks argument n (in declared order) as omitted. An omitted argument becomes
     * null, except queue (bit 128), which becomes a new empty DialogQueue. For example, mask 129
     * gives a null isLoading and an empty queue. marker is ignored.
     */
    public PromissoryNoteWagePaymentState(
            Boolean isLoading,
            Boolean harimOtpOnComplete,
            GetOtpResponse otpResponse,
            String promissoryAmount,
            PromissoryNotePaymentResponse promissoryNotePaymentResponse,
            InputValidation inputValidation,
            Boolean isInputDataValid,
            DialogQueue dialogQueue,
            int mask,
            DefaultsMarker marker) {
        this((mask & 1) != 0 ? null : isLoading, (mask & 2) != 0 ? null : harimOtpOnComplete, (mask & 4) != 0 ? null : otpResponse, (mask & 8) != 0 ? null : promissoryAmount, (mask & 16) != 0 ? null : promissoryNotePaymentResponse, (mask & 32) != 0 ? null : inputValidation, (mask & 64) != 0 ? null : isInputDataValid, (mask & 128) != 0 ? new DialogQueue(new ArrayList()) : dialogQueue);
    }

    /**
     * Here a set mask bit keeps the field from state and a clear bit takes the argument. For
     * example, mask 254 replaces only isLoading. Bit 32 still yields null because state holds no
     * inputValidation.
     */
    public static PromissoryNoteWagePaymentState copy$default(
            PromissoryNoteWagePaymentState state,
            Boolean isLoading,
            Boolean harimOtpOnComplete,
            GetOtpResponse otpResponse,
            String promissoryAmount,
            PromissoryNotePaymentResponse promissoryNotePaymentResponse,
            InputValidation inputValidation,
            Boolean isInputDataValid,
            DialogQueue dialogQueue,
            int mask,
            Object marker) {
        Boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        Boolean newHarimOtpOnComplete = (mask & 2) != 0 ? state.harimOtpOnComplete : harimOtpOnComplete;
        GetOtpResponse newOtpResponse = (mask & 4) != 0 ? state.otpResponse : otpResponse;
        String newPromissoryAmount = (mask & 8) != 0 ? state.promissoryAmount : promissoryAmount;
        PromissoryNotePaymentResponse newPromissoryNotePaymentResponse = (mask & 16) != 0 ? state.promissoryNotePaymentResponse : promissoryNotePaymentResponse;
        InputValidation newInputValidation;
        if ((mask & 32) != 0) {
            // getClass() throws NullPointerException when state is null, even though no field of
            // state is read on this branch.
            state.getClass();
            newInputValidation = null;
        } else {
            newInputValidation = inputValidation;
        }
        Boolean newIsInputDataValid = (mask & 64) != 0 ? state.isInputDataValid : isInputDataValid;
        DialogQueue newDialogQueue = (mask & 128) != 0 ? state.queue : dialogQueue;
        return state.copy(newIsLoading, newHarimOtpOnComplete, newOtpResponse, newPromissoryAmount, newPromissoryNotePaymentResponse, newInputValidation, newIsInputDataValid, newDialogQueue);
    }

    public final PromissoryNoteWagePaymentState copy(
            Boolean isLoading,
            Boolean harimOtpOnComplete,
            GetOtpResponse otpResponse,
            String promissoryAmount,
            PromissoryNotePaymentResponse promissoryNotePaymentResponse,
            InputValidation inputValidation,
            Boolean isInputDataValid,
            DialogQueue dialogQueue) {
        // Same non-null rule as the constructor, so every copy keeps a queue.
        RuntimeChecks.checkNotNullParameter(dialogQueue, "queue");
        return new PromissoryNoteWagePaymentState(isLoading, harimOtpOnComplete, otpResponse, promissoryAmount, promissoryNotePaymentResponse, inputValidation, isInputDataValid, dialogQueue);
    }

    public final GetOtpResponse getOtpResponse() {
        return this.otpResponse;
    }

    public final Boolean getHarimOtpOnComplete() {
        return this.harimOtpOnComplete;
    }

    /**
     * Always null, since the constructor discards inputValidation.
     */
    public final InputValidation getInputValidation() {
        return null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromissoryNoteWagePaymentState)) {
            return false;
        }
        PromissoryNoteWagePaymentState other = (PromissoryNoteWagePaymentState) obj;
        // The null-to-null comparison stands in for inputValidation and is always true, so states
        // that differ only in inputValidation compare equal.
        return RuntimeChecks.areEqual(this.isLoading, other.isLoading) && RuntimeChecks.areEqual(this.harimOtpOnComplete, other.harimOtpOnComplete) && RuntimeChecks.areEqual(this.otpResponse, other.otpResponse) && RuntimeChecks.areEqual(this.promissoryAmount, other.promissoryAmount) && RuntimeChecks.areEqual(this.promissoryNotePaymentResponse, other.promissoryNotePaymentResponse) && RuntimeChecks.areEqual(null, null) && RuntimeChecks.areEqual(this.isInputDataValid, other.isInputDataValid) && RuntimeChecks.areEqual(this.queue, other.queue);
    }

    public final PromissoryNotePaymentResponse getPromissoryNotePaymentResponse() {
        return this.promissoryNotePaymentResponse;
    }

    public final DialogQueue getQueue() {
        return this.queue;
    }

    public final Boolean isInputDataValid() {
        return this.isInputDataValid;
    }

    public int hashCode() {
        int hashCode = this.isLoading == null ? 0 : this.isLoading.hashCode();
        int hashCode2 = this.harimOtpOnComplete == null ? 0 : this.harimOtpOnComplete.hashCode();
        int hashCode3 = this.otpResponse == null ? 0 : this.otpResponse.hashCode();
        int hashCode4 = this.promissoryAmount == null ? 0 : this.promissoryAmount.hashCode();
        int hashCode5 = this.promissoryNotePaymentResponse == null ? 0 : this.promissoryNotePaymentResponse.hashCode();
        int hashCode6 = this.isInputDataValid != null ? this.isInputDataValid.hashCode() : 0;
        // Fields are folded with multiplier 31 in declared order. The "+ 0" is inputValidation's
        // slot. queue is hashed without a null check and relies on the constructor's non-null
        // rule.
        return this.queue.hashCode() + ((hashCode6 + ((((hashCode5 + ((hashCode4 + ((hashCode3 + ((hashCode2 + (hashCode * 31)) * 31)) * 31)) * 31)) * 31) + 0) * 31)) * 31);
    }

    public final Boolean getIsLoading() {
        return this.isLoading;
    }

    public String toString() {
        Boolean isLoading = this.isLoading;
        Boolean harimOtpOnComplete = this.harimOtpOnComplete;
        GetOtpResponse otpResponse = this.otpResponse;
        String promissoryAmount = this.promissoryAmount;
        PromissoryNotePaymentResponse promissoryNotePaymentResponse = this.promissoryNotePaymentResponse;
        Boolean isInputDataValid = this.isInputDataValid;
        DialogQueue dialogQueue = this.queue;
        StringBuilder sb = new StringBuilder();
        sb.append("PromissoryNoteWagePaymentState(isLoading=");
        sb.append(isLoading);
        sb.append(", harimOtpOnComplete=");
        sb.append(harimOtpOnComplete);
        sb.append(", getOtpResponse=");
        sb.append(otpResponse);
        sb.append(", promissoryAmount=");
        sb.append(promissoryAmount);
        sb.append(", promissoryNotePaymentResponse=");
        sb.append(promissoryNotePaymentResponse);
        sb.append(", inputValidation=");
        // inputValidation is always printed as null.
        sb.append((Object) null);
        sb.append(", isInputDataValid=");
        sb.append(isInputDataValid);
        sb.append(", queue=");
        sb.append(dialogQueue);
        sb.append(")");
        return sb.toString();
    }
}
