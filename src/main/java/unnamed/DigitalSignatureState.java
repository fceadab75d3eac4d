/*
 * Holds immutable screen state for digital signature: a loading flag, user info, a
 * customer-info-saved flag and a dialog message queue. The three nullable fields may be null, but
 * the queue must be non-null. Updates produce new instances through copy, and equals and hashCode
 * compare all four fields.
 */
package unnamed;

import co.calrato.mobile.plus.domain.models.promissory_note.UserInfo;

import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DigitalSignatureState {

    public final Boolean isLoading;
    public final UserInfo userInfo;
    public final Boolean isCustomerInfoSaved;
    public final DialogQueue<StateMessage> queue;

    public DigitalSignatureState(
            Boolean isLoading,
            UserInfo userInfo,
            Boolean isCustomerInfoSaved,
            DialogQueue queue
    ) {
        // Throws on a null queue; the other three values are allowed to be null.
        Intrinsics.checkNotNullParameter(queue, "queue");
        this.isLoading = isLoading;
        this.userInfo = userInfo;
        this.isCustomerInfoSaved = isCustomerInfoSaved;
        this.queue = queue;
    }

    /**
     * Each set bit in i keeps the current value for that argument: 1 is isLoading, 2 userInfo, 4
     * isCustomerInfoSaved and 8 queue. For example, i = 5 keeps isLoading and isCustomerInfoSaved,
     * but takes the passed userInfo and queue.
     */
    public static /* synthetic */ DigitalSignatureState copy$default(DigitalSignatureState digitalSignatureState, Boolean isLoading, UserInfo userInfo, Boolean isCustomerInfoSaved, DialogQueue dialogQueue, int i, Object marker) {
        if ((i & 1) != 0) {
            isLoading = digitalSignatureState.isLoading;
        }
        if ((i & 2) != 0) {
            userInfo = digitalSignatureState.userInfo;
        }
        if ((i & 4) != 0) {
            isCustomerInfoSaved = digitalSignatureState.isCustomerInfoSaved;
        }
        if ((i & 8) != 0) {
            dialogQueue = digitalSignatureState.queue;
        }
        return digitalSignatureState.copy(isLoading, userInfo, isCustomerInfoSaved, dialogQueue);
    }

    public final DigitalSignatureState copy(Boolean isLoading, UserInfo userInfo, Boolean isCustomerInfoSaved, DialogQueue queue) {
        Intrinsics.checkNotNullParameter(queue, "queue");
        return new DigitalSignatureState(isLoading, userInfo, isCustomerInfoSaved, queue);
    }

    public final DialogQueue<StateMessage> getQueue() {
        return this.queue;
    }


    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean isSameType = other instanceof DigitalSignatureState;
        if (!isSameType) {
            return false;
        }
        DigitalSignatureState digitalSignatureState = (DigitalSignatureState) other;
        // Comparisons tolerate nulls, so two states whose nullable fields are both null still
        // count as equal.
        if (!Intrinsics.areEqual(this.isLoading, digitalSignatureState.isLoading)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userInfo, digitalSignatureState.userInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.isCustomerInfoSaved, digitalSignatureState.isCustomerInfoSaved) && Intrinsics.areEqual(this.queue, digitalSignatureState.queue);
    }


    /**
     * Combines the fields in declaration order with multiplier 31, counting a null field as 0, so
     * equal states always hash alike; queue is never null and needs no guard.
     */
    public int hashCode() {
        Boolean isLoading = this.isLoading;
        int i = 0;
        int hashCode = (isLoading == null ? 0 : isLoading.hashCode()) * 31;
        UserInfo userInfo = this.userInfo;
        int hashCode2 = (hashCode + (userInfo == null ? 0 : userInfo.hashCode())) * 31;
        Boolean isCustomerInfoSaved = this.isCustomerInfoSaved;
        if (isCustomerInfoSaved != null) {
            i = isCustomerInfoSaved.hashCode();
        }
        return ((hashCode2 + i) * 31) + this.queue.hashCode();
    }


    public String toString() {
        return "DigitalSignatureAuthenticationState(isLoading=" + this.isLoading + ", userInfo=" + this.userInfo + ", isCustomerInfoSaved=" + this.isCustomerInfoSaved + ", queue=" + this.queue + ")";
    }

    /**
     * Same bit mapping as copy$default, but a set bit substitutes a default instead: null for the
     * three nullable fields and an empty DialogQueue for the queue.
     */
    public DigitalSignatureState(Boolean isLoading, UserInfo userInfo, Boolean isCustomerInfoSaved, DialogQueue queue, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : isLoading, (i & 2) != 0 ? null : userInfo, (i & 4) != 0 ? null : isCustomerInfoSaved,
                (i & 8) != 0 ? new DialogQueue(new ArrayList<>()) : queue);
    }

}
