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
import com.google.gson.JsonObject;
import org.elvatro.AccountState;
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

/** The SDK built as the host builds it, initialized against the stand-ins of its servers, for the screen tests. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class MsauScreensOnStandIns {

    static final String PHONE = "09121234567";
    static final String PIN = "1234";

    final MsauStandIn standIn = new MsauStandIn(new SmsOutbox(false));
    FragmentActivity host;
    MSAU msau;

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


    String sendOtp() throws Exception {
        assertEquals(null, await(f -> manager().sendOtpRequest(PHONE, new UserManager.ReceiveOtpObserver() {
            @Override public void otpRequestFailed(MSAUSDKException exception) { f.complete(exception); }
            @Override public void otpRequestSentSuccessfully(int validityMinutes) { f.complete(null); }
        })));
        return standIn.sms().lastTo(PHONE).text().replaceAll("(?s)^\\D*(\\d{6}).*$", "$1");
    }

    void register() throws Exception {
        String otp = sendOtp();
        assertEquals(null, await(f -> manager().registerByOtp(PHONE, otp, PIN.toCharArray(), new UserManager.UserRegistrationObserver() {
            @Override public void registrationDone(IUserPreference preference) { f.complete(null); }
            @Override public void registrationFailed(MSAUSDKException exception) { f.complete(exception); }
        })));
    }

    static UserManager manager() {
        return (UserManager) UserManager.getMSAUUserManagerInstance();
    }

    interface Call { void start(CompletableFuture<MSAUSDKException> done) throws Exception; }

    /** Runs the main looper while waiting: the SDK posts its callbacks there. */
    static MSAUSDKException await(Call call) throws Exception {
        CompletableFuture<MSAUSDKException> done = new CompletableFuture<>();
        call.start(done);
        waitFor(done::isDone);
        return done.get(0, TimeUnit.MILLISECONDS);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
