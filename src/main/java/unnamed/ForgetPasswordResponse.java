/*
 * Immutable value of three fields: an otpId string, a done flag and a message string. Equality,
 * hashing and text output are each built from all three, in that order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ForgetPasswordResponse {
    public final boolean done;
    public final String message;
    @NotNull
    public final String otpId;

    public ForgetPasswordResponse(@NotNull String otpId, boolean done, String message) {
        Intrinsics.checkNotNullParameter(otpId, "otpId");
        // message is checked as well, even though it is not annotated. A null message therefore
        // fails here, which lets hashCode call message.hashCode without a guard.
        Intrinsics.checkNotNullParameter(message, "message");
        this.otpId = otpId;
        this.done = done;
        this.message = message;
    }

    public final boolean getDone() {
        return this.done;
    }

    public final String getMessage() {
        return this.message;
    }

    @NotNull
    public final String getOtpId() {
        return this.otpId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ForgetPasswordResponse)) {
            return false;
        } else {
            ForgetPasswordResponse response = (ForgetPasswordResponse) other;
            // Compares otpId, then done, then message, and returns false at the first mismatch.
            if (!Intrinsics.areEqual(this.otpId, response.otpId)) {
                return false;
            } else if (this.done != response.done) {
                return false;
            } else {
                return Intrinsics.areEqual(this.message, response.message);
            }
        }
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, with done true the
        // result is (otpId.hashCode()*31 + 1231)*31 + message.hashCode(), wrapping on int
        // overflow.
        return (this.otpId.hashCode() * 31 + Boolean.hashCode(this.done)) * 31 + this.message.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "ForgetPasswordResponse(otpId=" + this.otpId + ", done=" + this.done + ", message=" + this.message + ")";
    }
}
