package org.elvatro;

import android.app.Activity;
import android.content.Intent;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.information.IssueCertInfoFirstStepActivity;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.validation.InputValidation;
import org.elvatro.mss.msau.sdk.model.crypto.IssueCertInfo;
import org.elvatro.mss.msau.sdk.model.domain.IUserPreference;

/**
 * Starts the certificate issuance form, filling it with simulated values when the
 * registered phone number is a mock one.
 */
public abstract class IssueCertLauncher {

    /**
     * Opens the first step of the certificate issuance information form.
     *
     * @param activity The activity to launch the next step into.
     * @param ekycIssueCertInfo The certificate information to pass on.
     * @param userAction The user action type.
     */
    public static void launchIssueCert(final Activity activity, final IssueCertInfo ekycIssueCertInfo, final UserAction userAction) {
        // This reads the phone number from getMSAUUserManagerInstance(), which is a different
        // accessor from the UserManager.getInstance() used by callers.
        IUserPreference registeredUserPreference = UserManager.getMSAUUserManagerInstance().getRegisteredUserPreference();
        final IssueCertInfo tempIssueCertInfo;
        String registeredPhoneNum = registeredUserPreference.getPhoneNum();
        // Checks whether this phone number is a mock one or not.
        if (InputValidation.isMockPhoneNum(registeredPhoneNum)) {
            tempIssueCertInfo = new IssueCertInfo();
            tempIssueCertInfo.setNationalId("1111111111");
            tempIssueCertInfo.setBirthDayOfMonth(1);
            tempIssueCertInfo.setBirthMonth(1);
            tempIssueCertInfo.setBirthYear(1367);
            tempIssueCertInfo.setNationalCardSerial("1G11111111");
            tempIssueCertInfo.setFirstNameLatin("User");
            tempIssueCertInfo.setLastNameLatin("Simulated");
            tempIssueCertInfo.setEmail("sample@example.com");
        } else {
            // Real numbers pass the caller's info through unchanged, without copying or checking
            // it.
            tempIssueCertInfo = ekycIssueCertInfo;
        }
        final Intent intent = new Intent(activity, IssueCertInfoFirstStepActivity.class);
        // The receiving activity reads both extras under these exact key names.
        intent.putExtra("USER_ACTION_EXTRA_NAME", userAction);
        intent.putExtra("USER_ISSUE_CERT_INFO_EXTRA_NAME", tempIssueCertInfo);
        activity.startActivity(intent);
    }
}
