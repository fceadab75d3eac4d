/*
 * Extends the basic user manager with registration, PIN change and reset, OTP request and check,
 * logout, account deletion and access to payment, authenticator and certificate-issuer helpers.
 * Void operations that take an observer report their outcome through it rather than through a
 * return value. Secrets mostly travel as char arrays, but registerByOtp takes its PIN as a String
 * and checkOtp takes its OTP as a String.
 */
package org.elvatro.mss.msau.sdk.model.domain;

import org.elvatro.mss.msau.sdk.core.user.CertIssuer;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.user.security.Authenticator;
import org.elvatro.mss.msau.sdk.core.user.security.Payment;

public interface IMSAUUserManager extends IUserManager {

    void registerByOtp(String mobile, String pinCodeText, char[] otp, UserManager.UserRegistrationObserver observer);

    void registerBySignedMsisdn(String signature, String msisdn, char[] pinCodeText, UserManager.UserRegistrationObserver observer);

    void changePincode(char[] oldPincode, char[] newPincode, UserManager.ChangePinObserver observer);

    void checkOtp(String otp, String otpId, UserManager.CheckOtpObserver observer);

    void deleteAccount();

    Authenticator getAuthenticator();

    String getHiddenUserPhoneNum();

    Payment getPayment();

    void getResetPinCommitmentStatus(UserManager.UserResetPinCommitmentStatusObserver observer);

    String getTosLink();

    CertIssuer getUserCertIssuer();

    void logout();

    int[] parseOtp(String message);

    void resetPincode(String phoneNum, char[] newPinCode, String otpId, UserManager.UserResetPinObserver observer);

    void sendOtpRequest(String phoneNum, UserManager.ReceiveOtpObserver observer);

    void startWebSocket();
}
