package org.elvatro.mss.msau.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import androidx.fragment.app.FragmentActivity;
import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.elvatro.mss.msau.sdk.android.model.session.RegistrationInfo;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.home.MenuActivity;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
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
import stubs.backend.SmsOutbox;
import stubs.msau.MsauStandIn;
import org.elvatro.mss.msau.sdk.android.ui.config.types.DateEntryType;
import org.elvatro.mss.msau.sdk.android.ui.config.types.FloatPageType;
import unnamed.DrawableResources;
import unnamed.StringResourceIds;

/** The SDK built as the host builds it, against its stand-in servers: the main session opens the SDK's menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MsauMainSessionTest {

    private static final String PHONE = "09121234567";
    private static final String PIN = "1234";

    private final MsauStandIn standIn = new MsauStandIn(new SmsOutbox(false));

    @Before
    public void setUp() throws IOException {
        standIn.start();
        // The device's install: a signed package (the SDK sends its signature's hash with the OTP request).
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("3082016a30820113a003020102")};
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
    public void mainSessionOfALoggedInUserOpensTheMenu() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The host's settings (unnamed/MsauHelpersKt.createMsau), less its text sizes (the size holder it names is not written).
        MSAU msau = new MsauBuilder(host).setDateEntryType(DateEntryType.KEYBOARD).setLogoDrawableResId(DrawableResources.logo_sepah)
                .setPinCodePageType(FloatPageType.BOTTOM_SHEET).setShowToBeSignPdfExternally(false).setInPersonOfficesVisible(false)
                .setProductNameFaStringResId(StringResourceIds.product_name_fa).setProductNameEnStringResId(StringResourceIds.product_name_en)
                .showHumanPhysicalSignature(true).build(host);
        assertEquals(null, await(f -> msau.initialize(host, new IProcessCallback<MSAU>() {
            @Override public void onSuccess(MSAU result) { f.complete(null); }
            @Override public void onError(MSAUSDKException exception) { f.complete(exception); }
        })));
        UserManager manager = (UserManager) UserManager.getMSAUUserManagerInstance();
        assertEquals(null, await(f -> manager.sendOtpRequest(PHONE, new UserManager.ReceiveOtpObserver() {
            @Override public void otpRequestFailed(MSAUSDKException exception) { f.complete(exception); }
            @Override public void otpRequestSentSuccessfully(int validityMinutes) { f.complete(null); }
        })));
        String otp = standIn.sms().lastTo(PHONE).text().replaceAll("(?s)^\\D*(\\d{6}).*$", "$1");
        assertEquals(null, await(f -> manager.registerByOtp(PHONE, otp, PIN.toCharArray(), new UserManager.UserRegistrationObserver() {
            @Override public void registrationDone(IUserPreference preference) { f.complete(null); }
            @Override public void registrationFailed(MSAUSDKException exception) { f.complete(exception); }
        })));
        assertEquals(null, await(f -> manager.getAuthenticator().login(PIN.toCharArray(), new org.elvatro.mss.msau.sdk.core.user.security.Authenticator.AuthenticateObserver() {
            @Override public void onAuthenticateFailed(MSAUSDKException error) { f.complete(error); }
            @Override public void onAuthenticateSuccessful() { f.complete(null); }
        })));

        msau.startMainSession(host, new RegistrationInfo(), false, null);

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class, started).setup();
        assertFalse(menu.get().isFinishing());
    }

    private interface Call { void start(CompletableFuture<MSAUSDKException> done) throws Exception; }

    /** Runs the main looper while waiting: the SDK posts its callbacks there. */
    private static MSAUSDKException await(Call call) throws Exception {
        CompletableFuture<MSAUSDKException> done = new CompletableFuture<>();
        call.start(done);
        long end = System.currentTimeMillis() + 60_000;
        while (!done.isDone() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return done.get(0, TimeUnit.MILLISECONDS);
    }
}
