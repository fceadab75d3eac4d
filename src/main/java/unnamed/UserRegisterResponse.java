/*
 * Immutable value holder for an OTP id and a message, with value equality over both. The
 * constructor rejects null for either field through Kotlin's parameter checks, so equals, hashCode
 * and toString can use both fields without handling null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserRegisterResponse {

    public final String otpUniqueId;
    public final String message;

    public UserRegisterResponse(String otpUniqueId, String message) {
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof UserRegisterResponse)) {
            return false;
        } else {
            UserRegisterResponse response = (UserRegisterResponse) obj;
            // The id is compared first, and a mismatch there ends the check before the message is
            // looked at.
            if (!Intrinsics.areEqual(this.otpUniqueId, response.otpUniqueId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.message, response.message);
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the id's hash plus the message's hash, the same two fields equals
        // compares, so equal responses hash alike.
        return this.otpUniqueId.hashCode() * 31 + this.message.hashCode();
    }

    @Override
    public String toString() {
        String otpUniqueId = this.otpUniqueId;
        String message = this.message;
        // Both fields are non-null, so the output never shows "null" for either field.
        return "UserRegisterResponse(otpUniqueId=" + otpUniqueId + ", message=" + message + ")";
    }
}
