/*
 * Immutable profile state: a loading flag, customer info, logout and fingerprint flags, and a
 * queue of state messages. Only the queue is checked for null. Updates go through copy or
 * copy$default, which keeps each field whose mask bit is set. The mask constructor uses null as
 * the default for the first four fields and a new empty queue for the fifth. equals and hashCode
 * cover all five fields.
 */
package unnamed;

import co.calrato.mobile.plus.datasource.network.models.promissory_note.RealCustomerInfo;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class ProfileState {

    /**
     * These are boxed, so each flag can also be null.
     */
    public final Boolean isLoading;
    public final RealCustomerInfo realCustomerInfo;
    public final Boolean logoutState;
    public final Boolean fingerPrintState;
    public final DialogQueue<StateMessage> queue;


    public ProfileState(Boolean isLoading, RealCustomerInfo realCustomerInfo, Boolean logoutState, Boolean fingerPrintState, DialogQueue<StateMessage> queue) {
        super();
        Intrinsics.checkNotNullParameter(queue, "queue");
        this.isLoading = isLoading;
        this.realCustomerInfo = realCustomerInfo;
        this.logoutState = logoutState;
        this.fingerPrintState = fingerPrintState;
        this.queue = queue;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ProfileState(Boolean isLoading, RealCustomerInfo realCustomerInfo, Boolean logoutState, Boolean fingerPrintState, DialogQueue queue, int mask, DefaultConstructorMarker marker) {
        // For example, mask 0x11 gives a null isLoading and a fresh empty queue, while the other
        // three arguments pass through; the marker is never read.
        this((mask & 1) != 0 ? null : isLoading,
                (mask & 2) != 0 ? null : realCustomerInfo,
                (mask & 4) != 0 ? null : logoutState,
                (mask & 8) == 0 ? fingerPrintState : null,
                (mask & 0x10) != 0 ? new DialogQueue<>(new ArrayList<>()) : queue);
    }

    // Each set bit in mask keeps the matching value of the given state.
    public static ProfileState copy$default(ProfileState state, Boolean isLoading, RealCustomerInfo user, Boolean logoutState, Boolean fingerPrintState, DialogQueue queue, int mask, Object marker) {
        // For example, mask 0x1E with isLoading = true returns a state equal to the given one
        // except for isLoading being true; the marker is never read.
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 2) != 0) {
            user = state.realCustomerInfo;
        }
        if ((mask & 4) != 0) {
            logoutState = state.logoutState;
        }
        if ((mask & 8) != 0) {
            fingerPrintState = state.fingerPrintState;
        }
        if ((mask & 0x10) != 0) {
            queue = state.queue;
        }

        return state.copy(isLoading, user, logoutState, fingerPrintState, queue);
    }


    public final DialogQueue<StateMessage> getQueue() {
        return this.queue;
    }


    public final ProfileState copy(Boolean isLoading, RealCustomerInfo realCustomerInfo, Boolean logoutState, Boolean fingerPrintState, DialogQueue<StateMessage> queue) {
        // The queue is checked again here because copy can be called directly with a null queue.
        Intrinsics.checkNotNullParameter(queue, "queue");
        return new ProfileState(isLoading, realCustomerInfo, logoutState, fingerPrintState, queue);
    }


    public final RealCustomerInfo getRealCustomerInfo() {
        return realCustomerInfo;
    }

    public final Boolean getIsLoading() {
        return this.isLoading;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProfileState)) {
            return false;
        } else {
            ProfileState state = (ProfileState) other;
            // Intrinsics.areEqual treats two nulls as equal, so states with the same unset fields
            // compare equal.
            if (!Intrinsics.areEqual(this.isLoading, state.isLoading)) {
                return false;
            } else if (!Intrinsics.areEqual(this.realCustomerInfo, state.realCustomerInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.logoutState, state.logoutState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fingerPrintState, state.fingerPrintState)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.queue, state.queue);
            }
        }
    }

    public int hashCode() {

        Boolean value = this.isLoading;
        int fingerPrintHash = 0;
        // A null field adds 0, and the running total is multiplied by 31 before each next field is
        // added. The queue is added last, without a null check.
        int result = (value == null ? 0 : this.isLoading.hashCode()) * 31;

        RealCustomerInfo info = this.realCustomerInfo;
        result = (result + (info == null ? 0 : realCustomerInfo.hashCode())) * 31;

        value = this.logoutState;
        result = (result + (value == null ? 0 : this.logoutState.hashCode())) * 31;

        value = this.fingerPrintState;
        if (value != null) {
            fingerPrintHash = this.fingerPrintState.hashCode();
        }

        return (result + fingerPrintHash) * 31 + this.queue.hashCode();
    }


    public String toString() {

        Boolean isLoading = this.isLoading;
        RealCustomerInfo realCustomerInfo = this.realCustomerInfo;
        Boolean logoutState = this.logoutState;

        Boolean fingerPrintState = this.fingerPrintState;
        DialogQueue queue = this.queue;


        // Prints all five fields in declaration order; null fields print as null.
        return "ProfileState(isLoading=" + isLoading + ", realCustomerInfo=" + realCustomerInfo + ", logoutState=" + logoutState + ", fingerPrintState=" + fingerPrintState + ", queue=" + queue + ")";
    }
}
