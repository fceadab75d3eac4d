package unnamed;

import java.util.ArrayList;

/**
 * Screen state. queue is required, while isLoading and promissoryNote may be null.
 */
public final class GuaranteeResultState {
    public final Boolean isLoading;
    public final String promissoryNote;
    public final DialogQueue queue;

    public GuaranteeResultState(Boolean isLoading, String promissoryNote, DialogQueue queue) {
        Checks.checkNotNullParameter(queue, "queue");
        this.isLoading = isLoading;
        this.promissoryNote = promissoryNote;
        this.queue = queue;
    }

    /**
     * Each set mask bit keeps the current value: 1 isLoading, 2 promissoryNote, 4 queue. Example:
     * mask 5 keeps isLoading and queue and takes the new promissoryNote.
     */
    public static GuaranteeResultState copy$default(GuaranteeResultState state, Boolean isLoading, String promissoryNote, DialogQueue queue, int mask, Object marker) {
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }

        if ((mask & 2) != 0) {
            promissoryNote = state.promissoryNote;
        }

        if ((mask & 4) != 0) {
            queue = state.queue;
        }

        return state.copy(isLoading, promissoryNote, queue);
    }

    public final GuaranteeResultState copy(Boolean isLoading, String promissoryNote, DialogQueue queue) {
        Checks.checkNotNullParameter(queue, "queue");
        return new GuaranteeResultState(isLoading, promissoryNote, queue);
    }

    public final DialogQueue getQueue() {
        return this.queue;
    }

    /**
     * May return null, as well as true or false.
     */
    public final Boolean getLoading() {
        return this.isLoading;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GuaranteeResultState)) {
            return false;
        } else {
            GuaranteeResultState state = (GuaranteeResultState)other;
            if (!Checks.areEqual(this.isLoading, state.isLoading)) {
                return false;
            } else if (!Checks.areEqual(this.promissoryNote, state.promissoryNote)) {
                return false;
            } else {
                return Checks.areEqual(this.queue, state.queue);
            }
        }
    }

    /**
     * Null isLoading or promissoryNote contributes 0. queue is hashed directly because the
     * constructor rejects null.
     */
    @Override
    public int hashCode() {
        Boolean isLoading = this.isLoading;
        int noteHash = 0;
        int loadingHash;
        if (isLoading == null) {
            loadingHash = 0;
        } else {
            loadingHash = isLoading.hashCode();
        }

        int hash = loadingHash * 31;
        String promissoryNote = this.promissoryNote;
        if (promissoryNote != null) {
            noteHash = promissoryNote.hashCode();
        }

        return (hash + noteHash) * 31 + this.queue.hashCode();
    }

    @Override
    public String toString() {
        Boolean isLoading = this.isLoading;
        String promissoryNote = this.promissoryNote;
        DialogQueue queue = this.queue;
        return "GuaranteeResultState(isLoading=" + isLoading + ", promissoryNote=" + promissoryNote + ", queue=" + queue + ')';
    }

    /**
     * Each set mask bit swaps in a default: 1 gives null isLoading, 2 gives null promissoryNote, 4
     * gives a DialogQueue over a new empty ArrayList, so defaulted states never share one list.
     */
    public GuaranteeResultState(Boolean isLoading, String promissoryNote, DialogQueue queue, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? null : isLoading,
                (mask & 2) != 0 ? null : promissoryNote,
                (mask & 4) != 0 ? new DialogQueue(new ArrayList()) : queue);
    }
}
