/*
 * Lists the reasons a screen can be opened, each with a string resource id for its title.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.R;

/**
 * What a screen was opened for, passed as the USER_ACTION_EXTRA_NAME extra, with the title the
 * screens show for it. SetPinCodeActivity dispatches on the ordinal, so the first three keep their
 * places.
 */
public enum UserAction {
    REGISTRATION_BY_OTP(R.string.msau_button_register),
    REGISTRATION_BY_CHALLENGE(R.string.msau_button_register),
    RESET_PIN(R.string.msau_forget_password),
    EKYC(R.string.msau_ekyc_action_name),
    ISSUE_CERT(R.string.msau_issue_cert_action_name);

    /**
     * Both registration variants carry the same title resource, so the title alone cannot tell
     * them apart.
     */
    public final int titleRes;

    UserAction(int titleRes) {
        this.titleRes = titleRes;
    }
}
