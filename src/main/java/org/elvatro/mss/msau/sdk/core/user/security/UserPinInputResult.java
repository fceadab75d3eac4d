/*
 * Pairs the PIN characters a user entered with how the prompt ended; the array reference is stored
 * and returned as given, with no copy.
 */
package org.elvatro.mss.msau.sdk.core.user.security;

public class UserPinInputResult {

    private final char[] inputPincode;
    private final UserResponse userResponse;

    public UserPinInputResult(char[] inputPincode, UserResponse userResponse) {
        this.inputPincode = inputPincode;
        this.userResponse = userResponse;
    }

    public char[] getInputPincode() {
        return inputPincode;
    }

    public UserResponse getUserResponse() {
        return userResponse;
    }
}
