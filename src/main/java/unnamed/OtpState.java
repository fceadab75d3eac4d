/*
 * Immutable snapshot of an OTP step: loading and visibility flags, the OTP id, an optional error
 * text, a resend countdown, a resend flag, the user name and a message. New states come from copy,
 * or from copy$default, where a bit mask picks which fields keep their old values. The mask
 * constructor fills in defaults the same way. equals, hashCode and toString cover all eight
 * fields. errorMessage is the only field allowed to be null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OtpState {
    public final boolean canResend;
    public final boolean isLoading;
    public final boolean isVisible;
    /**
     * Nothing here limits this count, so whatever the caller passes, negative values included, is
     * stored and compared as is.
     */
    public final int resendSecondsLeft;
    /**
     * May be null. equals compares it with areEqual, which treats two nulls as equal, and hashCode
     * counts null as 0.
     */
    public final String errorMessage;
    public final String message;
    public final String otpUniqueId;
    public final String username;

    public OtpState(boolean isLoading, String otpUniqueId, boolean isVisible, String errorMessage,
                    int resendSecondsLeft, boolean canResend, String username, String message) {
        // Kotlin's not-null checks run before any field is set, so a null id, username or message
        // throws and no partly built state is returned.
        Intrinsics.checkNotNullParameter(otpUniqueId, "otpUniqueId");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(message, "message");
        this.isLoading = isLoading;
        this.otpUniqueId = otpUniqueId;
        this.isVisible = isVisible;
        this.errorMessage = errorMessage;
        this.resendSecondsLeft = resendSecondsLeft;
        this.canResend = canResend;
        this.username = username;
        this.message = message;
    }

    /**
     * Each mask bit, lowest first, stands for one parameter in declaration order. A set bit keeps
     * that value from state and ignores the argument. Example: mask 17 (1 + 16) keeps state's
     * isLoading and resendSecondsLeft and takes the other six values from the arguments. The final
     * Object parameter is never read.
     */
    public static OtpState copy$default(OtpState state, boolean isLoading, String otpUniqueId, boolean isVisible, String errorMessage,
                                        int resendSecondsLeft, boolean canResend, String username, String message, int mask, Object unused) {
        boolean newIsLoading = isLoading;
        if ((mask & 1) != 0) {
            newIsLoading = state.isLoading;
        }

        String newOtpUniqueId = otpUniqueId;
        if ((mask & 2) != 0) {
            newOtpUniqueId = state.otpUniqueId;
        }

        boolean newIsVisible = isVisible;
        if ((mask & 4) != 0) {
            newIsVisible = state.isVisible;
        }

        String newErrorMessage = errorMessage;
        if ((mask & 8) != 0) {
            newErrorMessage = state.errorMessage;
        }

        int newResendSecondsLeft = resendSecondsLeft;
        if ((mask & 16) != 0) {
            newResendSecondsLeft = state.resendSecondsLeft;
        }

        boolean newCanResend = canResend;
        if ((mask & 32) != 0) {
            newCanResend = state.canResend;
        }

        String newUsername = username;
        if ((mask & 64) != 0) {
            newUsername = state.username;
        }

        String newMessage = message;
        if ((mask & 128) != 0) {
            newMessage = state.message;
        }

        // Going through copy runs the null checks again, so a clear bit paired with a null id,
        // username or message still throws.
        return state.copy(newIsLoading, newOtpUniqueId, newIsVisible, newErrorMessage, newResendSecondsLeft, newCanResend, newUsername, newMessage);
    }

    public final OtpState copy(boolean isLoading, String otpUniqueId, boolean isVisible,
                               String errorMessage, int resendSecondsLeft, boolean canResend,
                               String username, String message) {
        Intrinsics.checkNotNullParameter(otpUniqueId, "otpUniqueId");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(message, "message");
        return new OtpState(isLoading, otpUniqueId, isVisible, errorMessage, resendSecondsLeft, canResend, username, message);
    }

    public final boolean canResend() {
        return this.canResend;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getOtpUniqueId() {
        return this.otpUniqueId;
    }

    public final int getResendSecondsLeft() {
        return this.resendSecondsLeft;
    }

    public final String getUsername() {
        return this.username;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut. Otherwise every field is compared in declaration order, and the first
        // difference returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof OtpState)) {
            return false;
        } else {
            OtpState state = (OtpState) other;
            if (this.isLoading != state.isLoading) {
                return false;
            } else if (!Intrinsics.areEqual(this.otpUniqueId, state.otpUniqueId)) {
                return false;
            } else if (this.isVisible != state.isVisible) {
                return false;
            } else if (!Intrinsics.areEqual(this.errorMessage, state.errorMessage)) {
                return false;
            } else if (this.resendSecondsLeft != state.resendSecondsLeft) {
                return false;
            } else if (this.canResend != state.canResend) {
                return false;
            } else if (!Intrinsics.areEqual(this.username, state.username)) {
                return false;
            } else {
                // The last field decides the result once all seven before it have matched.
                return Intrinsics.areEqual(this.message, state.message);
            }
        }
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isVisible() {
        return this.isVisible;
    }

    @Override
    public int hashCode() {
        // A standard fold with multiplier 31 over all eight fields in declaration order. It
        // matches equals field for field, so equal states hash alike.
        int result = ((Boolean.hashCode(this.isLoading) * 31 + this.otpUniqueId.hashCode()) * 31 + Boolean.hashCode(this.isVisible)) * 31;
        String errorMessage = this.errorMessage;
        // A null errorMessage adds 0. The other three strings cannot be null after the constructor
        // checks, so they are hashed directly.
        return ((((result + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31 + Integer.hashCode(this.resendSecondsLeft)) * 31
                + Boolean.hashCode(this.canResend)) * 31 + this.username.hashCode()) * 31 + this.message.hashCode();
    }

    @Override
    public String toString() {
        boolean isLoading = this.isLoading;
        String otpUniqueId = this.otpUniqueId;
        boolean isVisible = this.isVisible;
        String errorMessage = this.errorMessage;
        int resendSecondsLeft = this.resendSecondsLeft;
        boolean canResend = this.canResend;
        String username = this.username;
        String message = this.message;
        // A null errorMessage prints as "null" in the concatenation.
        return "OtpState(isLoading=" + isLoading + ", otpUniqueId=" + otpUniqueId + ", isVisible=" + isVisible + ", errorMessage=" + errorMessage + ", resendSecondsLeft=" + resendSecondsLeft + ", canResend=" + canResend + ", username=" + username + ", message=" + message + ")";
    }

    /**
     * Defaults constructor. A set mask bit replaces that argument with its default, in order:
     * false, "", false, null, 0, true, "", "". Example: mask 255 gives isLoading false, isVisible
     * false, empty texts, no error, 0 seconds and canResend true. The marker is never read.
     */
    public OtpState(boolean isLoading, String otpUniqueId, boolean isVisible, String errorMessage, int resendSecondsLeft,
                    boolean canResend, String username, String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? "" : otpUniqueId, (mask & 4) != 0 ? false : isVisible,
                (mask & 8) != 0 ? null : errorMessage, (mask & 16) != 0 ? 0 : resendSecondsLeft, (mask & 32) != 0 ? true : canResend,
                (mask & 64) != 0 ? "" : username, (mask & 128) != 0 ? "" : message);
    }
}
