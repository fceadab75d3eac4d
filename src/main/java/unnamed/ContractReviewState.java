/*
 * Immutable state made of a nullable loading flag, a nullable signed-loan file string and a
 * non-null queue of dialog messages. New states come from copy or copy$default, which keep any
 * field not supplied from the old state. Equality and hashing cover all three fields.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContractReviewState {

    public final Boolean isLoading;

    public final String signedLoanFile;

    public final DialogQueue<StateMessage> queue;

    /**
     * Mask bits 1, 2 and 4 choose which arguments are taken from the old state instead. For
     * example, mask 6 with bool=true gives isLoading true and copies signedLoanFile and queue
     * unchanged.
     */
    public static ContractReviewState copy$default(ContractReviewState contractReviewState, Boolean bool, String str, DialogQueue dialogQueue, int i, Object obj) {
        if ((i & 1) != 0) {
            bool = contractReviewState.isLoading;
        }
        if ((i & 2) != 0) {
            str = contractReviewState.signedLoanFile;
        }
        if ((i & 4) != 0) {
            dialogQueue = contractReviewState.queue;
        }
        return contractReviewState.copy(bool, str, dialogQueue);
    }

    public final ContractReviewState copy(Boolean bool, String str, DialogQueue queue) {
        // The queue must be non-null even on the copy$default path, while the other two fields may
        // be null.
        Intrinsics.checkNotNullParameter(queue, "queue");
        return new ContractReviewState(bool, str, queue);
    }

    public final DialogQueue<StateMessage> getQueue() {
        return this.queue;
    }

    public final String getSignedLoanFile() {
        return this.signedLoanFile;
    }

    public final Boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContractReviewState)) {
            return false;
        }
        ContractReviewState contractReviewState = (ContractReviewState) obj;
        return Intrinsics.areEqual(this.isLoading, contractReviewState.isLoading) && Intrinsics.areEqual(this.signedLoanFile, contractReviewState.signedLoanFile) && Intrinsics.areEqual(this.queue, contractReviewState.queue);
    }

    @Override
    public int hashCode() {
        Boolean bool = this.isLoading;
        // A null isLoading or signedLoanFile hashes as 0, and the queue needs no guard because it
        // is never null.
        int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        String str = this.signedLoanFile;
        return ((iHashCode + (str != null ? str.hashCode() : 0)) * 31) + this.queue.hashCode();
    }

    @Override
    public String toString() {
        return "ContractReviewState(isLoading=" + this.isLoading + ", signedLoanFile=" + this.signedLoanFile + ", queue=" + this.queue + ')';
    }

    public ContractReviewState(Boolean bool, String str, DialogQueue queue) {
        Intrinsics.checkNotNullParameter(queue, "queue");
        this.isLoading = bool;
        this.signedLoanFile = str;
        this.queue = queue;
    }

    public ContractReviewState(Boolean bool, String str, DialogQueue dialogQueue, int i, DefaultConstructorMarker constructorMarker) {
        // Defaults for set mask bits are null for the two nullable fields and a fresh DialogQueue
        // over a new empty ArrayList, so states built with defaults never share a queue.
        this((i & 1) != 0 ? null : bool, (i & 2) != 0 ? null : str, (i & 4) != 0 ? new DialogQueue(new ArrayList<>()) : dialogQueue);
    }
}
