/*
 * Pairs a validity flag with an optional UiText error message and gives them value semantics
 * through equals, hashCode and toString. A null message is allowed and equals only another null
 * message.
 */
package unnamed;

import co.calrato.designsystem.utils.UiText;

public final class ValidationState {

    public final boolean isValid;
    public final UiText errorMsg;

    public static final int MAX_ERROR_COUNT = 8;

    public ValidationState(boolean isValid, UiText errorMsg) {
        this.isValid = isValid;
        this.errorMsg = errorMsg;
    }

    public final UiText getErrorMsg() {
        return this.errorMsg;
    }

    public final boolean isValid() {
        return this.isValid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValidationState)) {
            return false;
        } else {
            ValidationState state = (ValidationState) other;
            if (this.isValid != state.isValid) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.errorMsg, state.errorMsg);
            }
        }
    }

    @Override
    public int hashCode() {
        int hash = Boolean.hashCode(this.isValid) * 31;
        UiText errorMsg = this.errorMsg;
        // A null message adds 0, so a valid state with no message hashes to 1231 * 31 = 38161.
        return hash + (errorMsg == null ? 0 : errorMsg.hashCode());
    }

    @Override
    public String toString() {
        boolean isValid = this.isValid;
        UiText errorMsg = this.errorMsg;
        return "ValidationState(isValid=" + isValid + ", errorMsg=" + errorMsg + ')';
    }

    public ValidationState(boolean isValid, UiText errorMsg, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit value 2 in mask replaces the passed errorMsg with null, so mask 2 yields a state
        // with no message.
        this(isValid, (mask & 2) != 0 ? null : errorMsg);
    }
}
