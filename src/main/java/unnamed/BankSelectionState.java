package unnamed;

import co.calrato.mobile.plus.domain.models.promissory_note.PromissoryDestination;

import java.util.ArrayList;

/**
 * Immutable screen state that is changed by making copies. Only queue must be non-null. All other
 * fields may be null.
 */
public final class BankSelectionState {
    public final DialogQueue queue;
    public final Boolean isLoading;
    public final PromissoryDestination promissoryDestination;
    public final Boolean isInputDataValid;
    public final String amountError;
    public final String addressError;

    /**
     * inputValidation is accepted but never stored. A null queue makes checkNotNullParameter throw
     * before any field is set.
     */
    public BankSelectionState(Boolean isLoading, PromissoryDestination promissoryDestination, InputValidation inputValidation,
                              Boolean isInputDataValid, DialogQueue dialogQueue, String amountError, String addressError) {
        Intrinsics.checkNotNullParameter(dialogQueue, "queue");
        this.isLoading = isLoading;
        this.promissoryDestination = promissoryDestination;
        this.isInputDataValid = isInputDataValid;
        this.queue = dialogQueue;
        this.amountError = amountError;
        this.addressError = addressError;
    }

    /**
     * Each set mask bit keeps the current value of one field instead of the argument: 1 isLoading,
     * 2 promissoryDestination, 8 isInputDataValid, 16 queue, 32 amountError, 64 addressError. Bit
     * 4 only nulls inputValidation, which is dropped anyway. Example: mask 33 (1 + 32) keeps
     * isLoading and amountError and takes the rest from the arguments.
     */
    public static BankSelectionState copy$default(BankSelectionState state, Boolean isLoading, PromissoryDestination promissoryDestination,
                                                  InputValidation inputValidation, Boolean isInputDataValid, DialogQueue dialogQueue,
                                                  String amountError, String addressError, int mask, Object unused) {
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }

        if ((mask & 2) != 0) {
            promissoryDestination = state.promissoryDestination;
        }

        if ((mask & 4) != 0) {
            inputValidation = null;
        }

        if ((mask & 8) != 0) {
            isInputDataValid = state.isInputDataValid;
        }

        if ((mask & 16) != 0) {
            dialogQueue = state.queue;
        }

        if ((mask & 32) != 0) {
            amountError = state.amountError;
        }

        if ((mask & 64) != 0) {
            addressError = state.addressError;
        }

        return state.copy(isLoading, promissoryDestination, inputValidation, isInputDataValid, dialogQueue, amountError, addressError);
    }

    public final BankSelectionState copy(Boolean isLoading, PromissoryDestination promissoryDestination, InputValidation inputValidation,
                                         Boolean isInputDataValid, DialogQueue dialogQueue, String amountError, String addressError) {
        // Same non-null rule for queue as the constructor, so a copy can never hold a null queue.
        Intrinsics.checkNotNullParameter(dialogQueue, "queue");
        return new BankSelectionState(isLoading, promissoryDestination, inputValidation, isInputDataValid, dialogQueue, amountError, addressError);
    }

    public final String getAddressError() {
        return this.addressError;
    }

    public final String getAmountError() {
        return this.amountError;
    }

    public final DialogQueue getQueue() {
        return this.queue;
    }

    // inputValidation is not stored, so it always compares and prints as null
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BankSelectionState)) {
            return false;
        } else {
            BankSelectionState state = (BankSelectionState) other;
            if (!Intrinsics.areEqual(this.isLoading, state.isLoading)) {
                return false;
            } else if (!Intrinsics.areEqual(this.promissoryDestination, state.promissoryDestination)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isInputDataValid, state.isInputDataValid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.queue, state.queue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amountError, state.amountError)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.addressError, state.addressError);
            }
        }
    }

    public final Boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public int hashCode() {
        Boolean isLoading = this.isLoading;
        int result = (isLoading == null ? 0 : isLoading.hashCode()) * 31;
        PromissoryDestination promissoryDestination = this.promissoryDestination;
        // 961 is 31 * 31. The skipped inputValidation slot still takes one multiply, so the hash
        // matches a layout where that slot adds 0.
        result = (result + (promissoryDestination == null ? 0 : promissoryDestination.hashCode())) * 961;
        Boolean isInputDataValid = this.isInputDataValid;
        // queue needs no null guard because both constructor paths reject null.
        result = ((result + (isInputDataValid == null ? 0 : isInputDataValid.hashCode())) * 31 + this.queue.hashCode()) * 31;
        String amountError = this.amountError;
        result = (result + (amountError == null ? 0 : amountError.hashCode())) * 31;
        String addressError = this.addressError;
        return result + (addressError != null ? addressError.hashCode() : 0);
    }

    @Override
    public String toString() {
        Boolean isLoading = this.isLoading;
        PromissoryDestination promissoryDestination = this.promissoryDestination;
        Object inputValidation = null;
        Boolean isInputDataValid = this.isInputDataValid;
        DialogQueue queue = this.queue;
        String amountError = this.amountError;
        String addressError = this.addressError;
        return "BankSelectionState(isLoading=" + isLoading + ", promissoryDestination=" + promissoryDestination + ", inputValidation=" + inputValidation + ", isInputDataValid=" + isInputDataValid + ", queue=" + queue + ", amountError=" + amountError + ", addressError=" + addressError + ")";
    }

    /**
     * Uses the same bit layout as copy$default, but fills defaults instead of current values. The
     * errors default to "" rather than null, so a default-built state is not equal to one built
     * with null errors.
     */
    public BankSelectionState(Boolean isLoading, PromissoryDestination promissoryDestination, InputValidation inputValidation,
                              Boolean isInputDataValid, DialogQueue dialogQueue, String amountError, String addressError,
                              int mask, DefaultConstructorMarker marker) {
        if ((mask & 1) != 0) {
            isLoading = null;
        }

        if ((mask & 2) != 0) {
            promissoryDestination = null;
        }

        if ((mask & 4) != 0) {
            inputValidation = null;
        }

        if ((mask & 8) != 0) {
            isInputDataValid = null;
        }

        if ((mask & 16) != 0) {
            // Each default gets its own new list, so two default-built states never share one
            // queue list.
            dialogQueue = new DialogQueue(new ArrayList());
        }

        if ((mask & 32) != 0) {
            amountError = "";
        }

        if ((mask & 64) != 0) {
            addressError = "";
        }

        this(isLoading, promissoryDestination, inputValidation, isInputDataValid, dialogQueue, amountError, addressError);
    }
}
