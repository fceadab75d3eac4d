package org.elvatro.mss.msau.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.util.Base64;
import kotlin.io.FilesKt;
import org.elvatro.mss.msau.sdk.android.model.session.RegistrationInfo;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.home.MenuActivity;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import com.google.gson.JsonObject;
import org.elvatro.AccountState;
import org.elvatro.ConfirmDialog;
import org.elvatro.ErrorDialog;
import org.elvatro.UserAction;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.ChangePinCodeActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.SettingsActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.login.LoginActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.SetPinCodeActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.information.IssueCertInfoFirstStepActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.VerifyOtpActivity;
import org.elvatro.mss.msau.sdk.android.ui.broadcastReceiver.SMSReceiver;
import org.elvatro.mss.msau.sdk.android.ui.config.types.DateEntryType;
import org.elvatro.mss.msau.sdk.android.ui.config.types.FloatPageType;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.user.security.Authenticator;
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.extra.IProcessCallback;
import org.elvatro.mss.msau.sdk.model.domain.IUserPreference;
import org.elvatro.mss.msau.sdk.network.socket.WebSocketConnectionHandler;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.SmsOutbox;
import stubs.msau.MsauStandIn;
import unnamed.DrawableResources;
import unnamed.StringResourceIds;

/** The SDK's PIN screens, started as the host starts them, against the stand-ins of its servers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {CameraStandIns.Recorder.class, CameraStandIns.CaptureSession.class})
public class MsauPinScreensTest extends MsauScreensOnStandIns {

    @Test
    public void setPinScreenRefusesAPinAgainstThePolicyAndRegistersWithAGoodOne() throws Exception {
        Intent intent = new Intent(host, SetPinCodeActivity.class)
                .putExtra("MSISDN_EXTRA", PHONE).putExtra("OTP_EXTRA", sendOtp())
                .putExtra("USER_ACTION_EXTRA_NAME", UserAction.REGISTRATION_BY_OTP);
        SetPinCodeActivity screen = Robolectric.buildActivity(SetPinCodeActivity.class, intent).setup().get();

        // A two-digit PIN is refused by the policy, so the screen shows an error dialog and the
        // user stays unregistered.
        submitPin(screen, "12");
        assertTrue(errorShown());
        assertFalse(manager().isUserRegistered());
        ShadowDialog.getLatestDialog().dismiss();
        submitPin(screen, PIN);
        waitFor(() -> manager().isUserRegistered());
        assertTrue(manager().isUserRegistered());
    }

    @Test
    public void afterLogoutTheLoginScreenRefusesAWrongPinAndLogsInWithTheRightOne() throws Exception {
        // register() works through the manager with PIN and leaves the user logged in, so the
        // logout is needed before the login screen has anything to check.
        register();
        assertTrue(manager().isUserLoggedIn());
        msau.logout(host);
        assertFalse(manager().isUserLoggedIn());
        CompletableFuture<SessionStatus> ended = new CompletableFuture<>();
        // The future takes the status the login session ends with. After a wrong PIN it must still
        // be unfinished.
        msau.startLoginSession(host, false, status -> ended.complete(status));
        // The session starts its screen through the host, so the test reads the intent Robolectric
        // recorded and builds LoginActivity from it.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, started).setup().get();

        // 9999 differs from PIN (1234), so the login is refused and an error dialog appears.
        screen.binding.pinCodeField.setText("9999");
        screen.binding.confirmButton.performClick();
        waitFor(MsauPinScreensTest::errorShown);
        assertTrue(errorShown());
        assertFalse(manager().isUserLoggedIn());
        assertFalse(ended.isDone());

        screen.binding.pinCodeField.setText(PIN);
        screen.binding.confirmButton.performClick();
        // The right PIN ends the session, which completes the future with SESSION_COMPLETED.
        waitFor(ended::isDone);
        assertEquals(SessionStatus.SESSION_COMPLETED, ended.get());
        assertTrue(manager().isUserLoggedIn());
    }

    @Test
    public void aCertificateHolderResetsThePinAtTheLoginScreenByTheSmsCodeAndProvingIdentityAgain() throws Exception {
        // A registered user who holds an issued certificate is what makes the reset ask for
        // identity proof further on.
        registerAndIssue(standIn, PHONE, "0012345679");
        msau.logout(host);
        CompletableFuture<SessionStatus> ended = new CompletableFuture<>();
        msau.startLoginSession(host, false, ended::complete);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Drains every start-for-result the login screen made when it started, so the next one
        // recorded belongs to the reset.
        while (shadowOf(login).getNextStartedActivityForResult() != null) { } // the notification permission's request
        login.binding.resetPinView.performClick();
        // The reset starts its screen asynchronously. peek leaves the intent in place for the next
        // line to take.
        waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);

        Intent otpScreen = shadowOf(login).getNextStartedActivityForResult().intent;
        ActivityController<VerifyOtpActivity> otpController = Robolectric.buildActivity(VerifyOtpActivity.class, otpScreen).setup();
        VerifyOtpActivity verify = otpController.get();
        // The user steps away and back; the timer's last tick says the code's time is out, and they ask for a new
        // one. The screen keeps one receiver of the timer's ticks and one of the SMS retriever's message.
        SmsOutbox.Sms first = standIn.sms().lastTo(PHONE);
        // The pause and resume run the screen's lifecycle again. The counts below then require
        // exactly one timer receiver and one SMS receiver tied to this screen.
        otpController.pause().resume();
        // A tick with zero time left marks the code as expired. It is sent only to the app's own
        // package, and idling the looper delivers it before the resend click.
        verify.sendBroadcast(new Intent("TIMER_TICK").setPackage(verify.getPackageName()).putExtra("remained_login_time", 0L));
        shadowOf(Looper.getMainLooper()).idle();
        verify.binding.sendOtpAgain.performClick();
        waitFor(() -> standIn.sms().lastTo(PHONE) != first);
        assertTrue(standIn.sms().lastTo(PHONE) != first);
        ShadowApplication device = shadowOf((Application) ApplicationProvider.getApplicationContext());
        // Of the receivers matching the timer action, it counts only the one this screen holds.
        assertEquals(1, device.getReceiversForIntent(new Intent("TIMER_TICK")).stream().filter(r -> r == verify.timerReceiver).count());
        assertEquals(1, device.getReceiversForIntent(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)).stream()
                .filter(r -> r instanceof SMSReceiver sms && sms.otpListener != null && sms.otpListener.activity == verify).count());
        // Keeps the first run of six digits that follows only non-digits, for example "Code 482913
        // is valid" becomes "482913". (?s) lets the trailing .* run across line breaks.
        String otp = standIn.sms().lastTo(PHONE).text().replaceAll("(?s)^\\D*(\\d{6}).*$", "$1");
        EditText[] digits = {verify.binding.oneEt, verify.binding.twoEt, verify.binding.threeEt, verify.binding.fourEt,
                verify.binding.fiveEt, verify.binding.sixEt};
        // Each of the six boxes takes one digit, in order.
        for (int i = 0; i < 6; i++) digits[i].setText(otp.substring(i, i + 1));
        verify.binding.confirmButton.performClick();
        waitFor(verify::isFinishing);
        // Passes the OTP screen's result code and data back to the login screen, which then starts
        // the next step.
        shadowOf(login).receiveResult(otpScreen, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());

        // The server asks the holder of a certificate to prove identity again: the SDK's eKYC form, in reset mode.
        Intent identity = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(IssueCertInfoFirstStepActivity.class.getName(), identity.getComponent().getClassName());
        IssueCertInfoFirstStepActivity form = Robolectric.buildActivity(IssueCertInfoFirstStepActivity.class, identity).setup().get();
        // Uses the same national id the certificate was issued for.
        proveIdentity(form, "0012345679");
        waitFor(form::isFinishing);
        shadowOf(login).receiveResult(identity, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        Intent pinScreen = shadowOf(login).getNextStartedActivityForResult().intent;
        SetPinCodeActivity setPin = Robolectric.buildActivity(SetPinCodeActivity.class, pinScreen).setup().get();
        // 5678 becomes the new PIN. ended is read with getNow, so the session must already be
        // complete once this result has been relayed.
        submitPin(setPin, "5678");
        waitFor(setPin::isFinishing);
        shadowOf(login).receiveResult(pinScreen, shadowOf(setPin).getResultCode(), shadowOf(setPin).getResultIntent());
        assertEquals(SessionStatus.SESSION_COMPLETED, ended.getNow(null));

        // A fresh login through the manager's authenticator with 5678 shows the new PIN is the one
        // accepted. await gives null on success and the SDK's exception otherwise.
        manager().logout();
        assertEquals(null, await(f -> manager().getAuthenticator().login("5678".toCharArray(), new Authenticator.AuthenticateObserver() {
            @Override public void onAuthenticateFailed(MSAUSDKException error) { f.complete(error); }
            @Override public void onAuthenticateSuccessful() { f.complete(null); }
        })));
    }

    @Test
    public void settingsChangePinScreenChangesThePinTheServerChecksAndTheKeySignsWithTheNewPin() throws Exception {
        registerAndIssue(standIn, PHONE, "0012345679");
        // The key-pair file in the app's msau directory is kept under the PIN. Its text is saved
        // now so the test can see it is rewritten after the change.
        File keys = new File(host.getDir("msau", 0), "client_server_keypair.json");
        String protectedByOldPin = FilesKt.readText(keys, StandardCharsets.UTF_8);
        msau.startSettingsSession(host, status -> { });
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        // Settings opens the change screen with a plain start, so the test reads it from the
        // settings screen's shadow.
        settings.binding.changeLoginPinCodeButton.performClick();
        started = shadowOf(settings).getNextStartedActivity();
        ChangePinCodeActivity screen = Robolectric.buildActivity(ChangePinCodeActivity.class, started).setup().get();

        // The current PIN goes in first, then the new one twice.
        screen.binding.pinCodeEditText.setText(PIN);
        screen.binding.newPinCodeEditText.setText("5678");
        screen.binding.newPinCodeConfirmEditText.setText("5678");
        screen.binding.confirmButton.performClick();
        // Waits on both conditions, so the signing below runs with the rewritten key file.
        waitFor(() -> screen.isFinishing() && !FilesKt.readText(keys, StandardCharsets.UTF_8).equals(protectedByOldPin));
        assertTrue(screen.isFinishing());

        // answerWithPin pushes the sign request, types 5678 on the sheet that opens and returns
        // the device's answer.
        JsonObject sign = MsauCertificateScreensTest.signRequest();
        JsonObject signed = answerWithPin(standIn, sign, "5678");
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(standIn.issuedCertificates().get(0));
        verifier.update(Base64.getDecoder().decode(sign.get("dtbs").getAsString()));
        assertTrue(signed.toString(), verifier.verify(Base64.getDecoder().decode(signed.get("sign").getAsString())));

        manager().logout();
        // As in the reset test, logging in afresh with 5678 must succeed.
        assertEquals(null, await(f -> manager().getAuthenticator().login("5678".toCharArray(), new Authenticator.AuthenticateObserver() {
            @Override public void onAuthenticateFailed(MSAUSDKException error) { f.complete(error); }
            @Override public void onAuthenticateSuccessful() { f.complete(null); }
        })));
    }

    @Test
    public void settingsDeleteAccountWipesTheUserAndTellsTheHost() throws Exception {
        register();
        CompletableFuture<AccountState> state = new CompletableFuture<>();
        // The observer completes the future with the first account state the SDK reports to the
        // host.
        msau.setUserStatusObserver(state::complete);
        CompletableFuture<SessionStatus> ended = new CompletableFuture<>();
        msau.startSettingsSession(host, ended::complete);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        settings.binding.deleteAccountButton.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.doItButton.performClick();
        // The deletion posts its callbacks to the main looper. Idling it runs them, so getNow can
        // read both futures without waiting.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AccountState.ACCOUNT_DELETED, state.getNow(null));
        assertEquals(SessionStatus.SESSION_COMPLETED, ended.getNow(null));
        assertFalse(manager().isUserRegistered());
        assertFalse(manager().isUserLoggedIn());
    }

    @Test
    public void aForcedLogoutPushedOverTheSocketLogsOutClosesTheSocketAndTheMenuAndTellsTheHost() throws Exception {
        register();
        CompletableFuture<AccountState> state = new CompletableFuture<>();
        msau.setUserStatusObserver(state::complete);
        // The main session opens the menu screen, which the forced logout must close.
        msau.startMainSession(host, new RegistrationInfo(), false, status -> { });
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        String uuid = manager().getPreference().getUUID();
        manager().startWebSocket();
        waitFor(() -> standIn.connected(uuid));
        JsonObject logout = new JsonObject();
        logout.addProperty("messageType", "FORCE_LOGOUT");
        // push blocks until the device answers, so it runs on another thread while waitFor keeps
        // the main looper moving.
        CompletableFuture<JsonObject> answer = CompletableFuture.supplyAsync(() -> standIn.push(uuid, logout));
        waitFor(() -> answer.isDone() && state.isDone() && !standIn.connected(uuid));
        // The future is already done, so a zero timeout reads it without waiting.
        assertEquals(AccountState.LOGGED_OUT, state.get(0, TimeUnit.MILLISECONDS));
        assertTrue(answer.get().toString(), answer.get().get("success").getAsBoolean());
        assertFalse(manager().isUserLoggedIn());
        assertFalse(standIn.connected(uuid));
        assertTrue(menu.isFinishing());
    }

    // Puts the same PIN in both fields so that only the policy, not a mismatch, can refuse it. It
    // then calls the submit handler with the submit view and idles the looper so the dialog or
    // request runs before it returns.
    private static void submitPin(SetPinCodeActivity screen, String pin) {
        screen.binding.pinCodeEt.setText(pin);
        screen.binding.pinCodeConfirmEt.setText(pin);
        screen.submitPincode(screen.binding.setPinCode);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // True only when the latest dialog is an ErrorDialog that is still showing. Once it is
    // dismissed, this gives false.
    private static boolean errorShown() {
        return ShadowDialog.getLatestDialog() instanceof ErrorDialog && ShadowDialog.getLatestDialog().isShowing();
    }

}
