/*
 * Immutable value that holds an OTP unique id and a message, both required to be non-null.
 * Equality, hashing and the text form are all built from the two fields, with the id first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResponse2 {
    public final String message;
    public final String otpUniqueId;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginResponse2)) {
            return false;
        }
        LoginResponse2 loginResponse2 = (LoginResponse2) other;
        // Both fields must match. Intrinsics.areEqual tolerates null, though the constructor never
        // lets a null in.
        return Intrinsics.areEqual(this.otpUniqueId, loginResponse2.otpUniqueId) && Intrinsics.areEqual(this.message, loginResponse2.message);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with multiplier 31: the id's hash times 31, plus the message's
        // hash. Equal objects therefore hash equally, and the constructor's checks rule out a null
        // dereference here.
        return (this.otpUniqueId.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "LoginResponse(otpUniqueId=" + this.otpUniqueId + ", message=" + this.message + ")";
    }

    public LoginResponse2(String otpUniqueId, String message) {
        Intrinsics.checkNotNullParameter(otpUniqueId, "otpUniqueId");
        Intrinsics.checkNotNullParameter(message, "message");
        this.otpUniqueId = otpUniqueId;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getOtpUniqueId() {
        return this.otpUniqueId;
    }
}
