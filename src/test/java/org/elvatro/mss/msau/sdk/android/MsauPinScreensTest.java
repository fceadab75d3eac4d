package org.elvatro.mss.msau.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.elvatro.ErrorDialog;
import org.elvatro.UserAction;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.ChangePinCodeActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.SettingsActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.login.LoginActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.SetPinCodeActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.SmsOutbox;
import stubs.msau.MsauStandIn;
import unnamed.DrawableResources;
import unnamed.StringResourceIds;

/** The SDK's PIN screens, started as the host starts them, against the stand-ins of its servers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MsauPinScreensTest {

    private static final String PHONE = "09121234567";
    private static final String PIN = "1234";

    private final MsauStandIn standIn = new MsauStandIn(new SmsOutbox(false));
    private FragmentActivity host;
    private MSAU msau;

    @Before
    public void setUp() throws Exception {
        MSAU._initializationStatus.setValue(new android.util.Pair<>(MsauInitializationStatus.NOT_INITIALIZED, null));
        standIn.start();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("3082016a30820113a003020102")};
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        msau = new MsauBuilder(host).setDateEntryType(DateEntryType.KEYBOARD).setLogoDrawableResId(DrawableResources.logo_sepah)
                .setPinCodePageType(FloatPageType.BOTTOM_SHEET).setShowToBeSignPdfExternally(false).setInPersonOfficesVisible(false)
                .setProductNameFaStringResId(StringResourceIds.product_name_fa).setProductNameEnStringResId(StringResourceIds.product_name_en)
                .showHumanPhysicalSignature(true).build(host);
        assertEquals(null, await(f -> msau.initialize(host, new IProcessCallback<MSAU>() {
            @Override public void onSuccess(MSAU result) { f.complete(null); }
            @Override public void onError(MSAUSDKException exception) { f.complete(exception); }
        })));
    }

    @After
    public void tearDown() throws IOException {
        WebSocketConnectionHandler.getInstance().stop();
        WebSocketConnectionHandler.destroy();
        ConfigurationManager.destroy();
        UserManager.destroy();
        standIn.stop();
    }

    @Test
    public void setPinScreenRefusesAPinAgainstThePolicyAndRegistersWithAGoodOne() throws Exception {
        Intent intent = new Intent(host, SetPinCodeActivity.class)
                .putExtra("MSISDN_EXTRA", PHONE).putExtra("OTP_EXTRA", sendOtp())
                .putExtra("USER_ACTION_EXTRA_NAME", UserAction.REGISTRATION_BY_OTP);
        SetPinCodeActivity screen = Robolectric.buildActivity(SetPinCodeActivity.class, intent).setup().get();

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
        register();
        assertTrue(manager().isUserLoggedIn());
        msau.logout(host);
        assertFalse(manager().isUserLoggedIn());
        CompletableFuture<SessionStatus> ended = new CompletableFuture<>();
        msau.startLoginSession(host, false, status -> ended.complete(status));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, started).setup().get();

        screen.binding.pinCodeField.setText("9999");
        screen.binding.confirmButton.performClick();
        waitFor(MsauPinScreensTest::errorShown);
        assertTrue(errorShown());
        assertFalse(manager().isUserLoggedIn());
        assertFalse(ended.isDone());

        screen.binding.pinCodeField.setText(PIN);
        screen.binding.confirmButton.performClick();
        waitFor(ended::isDone);
        assertEquals(SessionStatus.SESSION_COMPLETED, ended.get());
        assertTrue(manager().isUserLoggedIn());
    }

    @Test
    public void settingsChangePinScreenChangesThePinTheServerChecks() throws Exception {
        register();
        msau.startSettingsSession(host, status -> { });
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        settings.binding.changeLoginPinCodeButton.performClick();
        started = shadowOf(settings).getNextStartedActivity();
        ChangePinCodeActivity screen = Robolectric.buildActivity(ChangePinCodeActivity.class, started).setup().get();

        screen.binding.pinCodeEditText.setText(PIN);
        screen.binding.newPinCodeEditText.setText("5678");
        screen.binding.newPinCodeConfirmEditText.setText("5678");
        screen.binding.confirmButton.performClick();
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());

        manager().logout();
        assertEquals(null, await(f -> manager().getAuthenticator().login("5678".toCharArray(), new Authenticator.AuthenticateObserver() {
            @Override public void onAuthenticateFailed(MSAUSDKException error) { f.complete(error); }
            @Override public void onAuthenticateSuccessful() { f.complete(null); }
        })));
    }

    private static void submitPin(SetPinCodeActivity screen, String pin) {
        screen.binding.pinCodeEt.setText(pin);
        screen.binding.pinCodeConfirmEt.setText(pin);
        screen.submitPincode(screen.binding.setPinCode);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String sendOtp() throws Exception {
        assertEquals(null, await(f -> manager().sendOtpRequest(PHONE, new UserManager.ReceiveOtpObserver() {
            @Override public void otpRequestFailed(MSAUSDKException exception) { f.complete(exception); }
            @Override public void otpRequestSentSuccessfully(int validityMinutes) { f.complete(null); }
        })));
        return standIn.sms().lastTo(PHONE).text().replaceAll("(?s)^\\D*(\\d{6}).*$", "$1");
    }

    private void register() throws Exception {
        String otp = sendOtp();
        assertEquals(null, await(f -> manager().registerByOtp(PHONE, otp, PIN.toCharArray(), new UserManager.UserRegistrationObserver() {
            @Override public void registrationDone(IUserPreference preference) { f.complete(null); }
            @Override public void registrationFailed(MSAUSDKException exception) { f.complete(exception); }
        })));
    }

    private static UserManager manager() {
        return (UserManager) UserManager.getMSAUUserManagerInstance();
    }

    private static boolean errorShown() {
        return ShadowDialog.getLatestDialog() instanceof ErrorDialog && ShadowDialog.getLatestDialog().isShowing();
    }

    private interface Call { void start(CompletableFuture<MSAUSDKException> done) throws Exception; }

    /** Runs the main looper while waiting: the SDK posts its callbacks there. */
    private static MSAUSDKException await(Call call) throws Exception {
        CompletableFuture<MSAUSDKException> done = new CompletableFuture<>();
        call.start(done);
        waitFor(done::isDone);
        return done.get(0, TimeUnit.MILLISECONDS);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
