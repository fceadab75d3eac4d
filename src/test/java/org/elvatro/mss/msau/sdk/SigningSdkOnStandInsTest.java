/*
 * Runs the signing SDK's own classes in Robolectric against the MsauStandIn servers, started fresh
 * for each test. setUp marks the build as release-signed, makes the SDK's thread bridge run tasks
 * inline, and registers a factory whose UI answers every PIN prompt with a fixed PIN. Each test
 * initializes the SDK, turning its callbacks into blocking waits through CompletableFuture. The
 * tests then check registration and PIN login, or certificate issuance followed by signing over
 * the socket and a status check. tearDown stops the socket and destroys the SDK's singletons
 * before the backend stops, so the next test starts empty.
 */
package org.elvatro.mss.msau.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.elvatro.AndroidDeviceContext;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.context.IDeviceContext;
import org.elvatro.mss.msau.sdk.context.IStringProducer;
import org.elvatro.mss.msau.sdk.context.IUIUtil;
import org.elvatro.mss.msau.sdk.core.user.CertIssuer;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.user.security.Authenticator;
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.core.util.ThreadBridgeMsau;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUExceptionType;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.extra.IProcessCallback;
import org.elvatro.mss.msau.sdk.model.crypto.CertInfo;
import org.elvatro.mss.msau.sdk.model.crypto.IssueCertInfo;
import org.elvatro.mss.msau.sdk.model.domain.IKeyInfo;
import org.elvatro.mss.msau.sdk.network.dto.RA.IssueCertInProgressStep;
import org.elvatro.mss.msau.sdk.network.dto.RA.RAServiceProvidersRes;
import org.elvatro.mss.msau.sdk.network.dto.common.PhysicalSignImageLocation;
import org.elvatro.mss.msau.sdk.network.socket.WebSocketConnectionHandler;
import org.elvatro.mss.msau.sdk.ui.DialogResult;
import org.elvatro.mss.msau.sdk.ui.UserDialogActionType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import stubs.backend.SmsOutbox;
import stubs.msau.MsauStandIn;
import org.elvatro.mss.msau.sdk.android.MsauScreensOnStandIns;

/** The SDK's own classes against the stand-ins of its servers, configured by the app's asset. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SigningSdkOnStandInsTest {

    private static final String PHONE = "09121234567";
    private static final String PIN = "1234";

    private final MsauStandIn standIn = new MsauStandIn(new SmsOutbox(false));
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        standIn.start();
        // A release build signed by the app's key.
        ShadowBuild.setTags("release-keys");
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new android.content.pm.Signature[] {new android.content.pm.Signature("3082016a30820113a003020102")};
        // Runnable::run executes each bridged task at once on the thread that posts it, so
        // callbacks complete their futures before the waits begin.
        ThreadBridgeMsau.init(Runnable::run);
        Factory.registerFactory(new TestFactory());
    }

    @After
    public void tearDown() throws IOException {
        // The socket stops before its singleton is destroyed, and every singleton goes before the
        // backend stops, so no connection or state carries into the next test.
        WebSocketConnectionHandler.getInstance().stop();
        WebSocketConnectionHandler.destroy();
        ConfigurationManager.destroy();
        UserManager.destroy();
        standIn.stop();
    }

    @Test
    public void initializeVerifiesTheSignedConfigurationAndReadsItsServers() throws Exception {
        initialize();

        // The auth server comes from the configuration that initialize verified, and it points at
        // the local HTTPS server.
        assertTrue(ConfigurationManager.getInstance().getRemoteConfiguration().getAuthServer().startsWith("https://localhost:"));
        // Exactly one TLS certificate is listed in the device context's config path info.
        assertEquals(1, Factory.getInstance().createDeviceContextInstance().getConfigPathInfo().getTlsCerts().length);
    }

    @Test
    public void registersWithOtpAndPinThenLogsInOnlyWithThatPin() throws Exception {
        initialize();
        register();

        // With a wrong PIN, await returns the error given to onAuthenticateFailed, whose type is
        // TOKEN_AUTHENTICATION_FAILED.
        MSAUSDKException refused = await(f -> authenticator().login("9999".toCharArray(), loginObserver(f)));
        assertEquals(MSAUExceptionType.TOKEN_AUTHENTICATION_FAILED, refused.getExceptionType());
        // null means onAuthenticateSuccessful was called.
        assertEquals(null, await(f -> authenticator().login(PIN.toCharArray(), loginObserver(f))));
        assertTrue(authenticator().isUserLoggedIn());
    }

    @Test
    public void issuesACertificateOverTheSocketThenSignsWithItsKeyAndItIsGood() throws Exception {
        initialize();
        // Returns the IssueCertInfo that issueCertForUser takes below.
        IssueCertInfo info = MsauScreensOnStandIns.paidAndVerified(standIn, PHONE, "0012345679");
        assertEquals(null, await(f -> authenticator().login(PIN.toCharArray(), loginObserver(f))));
        UserManager manager = manager();
        // The preference UUID addresses this device when the backend pushes the sign request.
        String uuid = manager.getPreference().getUUID();
        // Completes with the step when the certificate is imported, or with the exception on
        // failure. Comparing either with CERT_IMPORTED makes a failure show its exception in the
        // assertion.
        CompletableFuture<Object> issued = new CompletableFuture<>();
        manager.getUserCertIssuer().issueCertForUser(info, new CertIssuer.IssueCertObserver() {
            @Override public boolean isProcessing() { return true; }
            @Override public void onIssueCertStatusChanged(IssueCertInProgressStep step, String transactionId) {
                if (step == IssueCertInProgressStep.CERT_IMPORTED) issued.complete(step);
            }
            @Override public void onFailed(MSAUSDKException exception, RAServiceProvidersRes providers) { issued.complete(exception); }
        });
        // Issuance runs over the socket, so up to 90 seconds are allowed.
        assertEquals(IssueCertInProgressStep.CERT_IMPORTED, issued.get(90, TimeUnit.SECONDS));

        IKeyInfo key = manager.getUserRepo().listKeyInfos().get(0);
        assertNotNull(key.getRelatedCertInfo());
        byte[] data = "قرارداد شماره ۱۲".getBytes(StandardCharsets.UTF_8);
        JsonObject sign = new JsonObject();
        sign.addProperty("messageType", "SIGN");
        // keyId is sent as a number although getKeyID returns a string; parseInt throws if the
        // string is not numeric.
        sign.addProperty("keyId", Integer.parseInt(key.getKeyID()));
        sign.addProperty("dtbs", Base64.getEncoder().encodeToString(data));
        sign.addProperty("dtbsContentType", "DATA_BASE64");
        sign.addProperty("displayMessage", "امضای قرارداد");
        sign.addProperty("displayMessageContentType", "TEXT_UTF8");
        sign.addProperty("signMechanism", "RSA_PKCS1_SHA256");
        // push sends the request to the device named by the UUID and returns its answer. Any PIN
        // prompt it raises is answered by PinTypingUser.
        JsonObject answer = standIn.push(uuid, sign);
        // SHA256withRSA is the JCA name for RSA PKCS#1 v1.5 with SHA-256, matching signMechanism.
        // It is checked against the first certificate the backend issued, over the same bytes sent
        // as dtbs.
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(standIn.issuedCertificates().get(0).getPublicKey());
        verifier.update(data);
        assertTrue(verifier.verify(Base64.getDecoder().decode(answer.get("sign").getAsString())));

        CompletableFuture<CertInfo.CertValidationStatus> status = new CompletableFuture<>();
        // The validation status arrives through a callback, which completes the future.
        manager.getUserRepo().getVAProvider().extractCertificateStatus(key.getRelatedCertInfo(), status::complete);
        assertEquals(CertInfo.CertValidationStatus.GOOD, status.get(30, TimeUnit.SECONDS));
    }

    private void initialize() throws Exception {
        // Success completes with null and an error with its exception, so assertEquals(null, ...)
        // shows any error.
        assertEquals(null, await(f -> Factory.initialize(new IProcessCallback<Void>() {
            @Override public void onSuccess(Void result) { f.complete(null); }
            @Override public void onError(MSAUSDKException exception) { f.complete(exception); }
        })));
    }

    private void register() throws Exception {
        MsauScreensOnStandIns.register(standIn, PHONE);
    }

    private static UserManager manager() {
        return (UserManager) UserManager.getMSAUUserManagerInstance();
    }

    private static Authenticator authenticator() {
        return manager().getAuthenticator();
    }

    private static Authenticator.AuthenticateObserver loginObserver(CompletableFuture<MSAUSDKException> f) {
        return new Authenticator.AuthenticateObserver() {
            @Override public void onAuthenticateFailed(MSAUSDKException error) { f.complete(error); }
            @Override public void onAuthenticateSuccessful() { f.complete(null); }
        };
    }

    /**
     * Lets a lambda start an asynchronous SDK call and pass it the future to complete.
     */
    private interface Call { void start(CompletableFuture<MSAUSDKException> done) throws Exception; }

    private static MSAUSDKException await(Call call) throws Exception {
        CompletableFuture<MSAUSDKException> done = new CompletableFuture<>();
        call.start(done);
        // A call that never completes fails with a TimeoutException after 60 seconds.
        return done.get(60, TimeUnit.SECONDS);
    }

    /** The SDK's factory as the app registers it, on the SDK's own device context, with a user who types the PIN when asked. */
    private final class TestFactory extends Factory {
        private final IDeviceContext device;

        TestFactory() throws MSAUSDKException {
            // One device context is built and then returned on every call, so initialize and the
            // configuration check see the same instance.
            device = new AndroidDeviceContext(context);
        }

        @Override public IDeviceContext createDeviceContextInstance() { return device; }

        /**
         * Each string is the key's name(), with the arguments ignored, so no string resources are
         * needed.
         */
        @Override public IStringProducer createStringProducerInstance() { return (key, args) -> key.name(); }

        @Override public IUIUtil createUIUtilInstance() { return new PinTypingUser(); }
    }

    private static final class PinTypingUser implements IUIUtil {
        private static void typePin(OnClickListener listener) {
            // Every PIN prompt is answered OK with the PIN; the second argument is a listener that
            // does nothing.
            listener.onResult(new DialogResult(UserDialogActionType.OK_PERFORMED, PIN.toCharArray()), id -> {});
        }

        @Override public void showFileAuthenticateDialog(String title, String message, List<String> files,
                PhysicalSignImageLocation location, Object request, File file, long timeout, boolean prev,
                boolean details, OnClickListener listener) { typePin(listener); }
        @Override public void showAlertDialog(String title, String message, boolean details, OnClickListener ok) {
            // Plain alerts are acknowledged with OK and no input.
            ok.onResult(new DialogResult(UserDialogActionType.OK_PERFORMED, null), id -> {});
        }
        @Override public void showConfirmAuthenticateAlert(String title, String message, String cancel, long expire,
                OnClickListener listener) { typePin(listener); }
        @Override public void showTextAuthenticateDialog(String title, String hint, String message, long timeout,
                boolean cancelable, boolean details, OnClickListener listener) { typePin(listener); }
        @Override public void showAuthenticateErrorAlert(String title, String message, String dialogMessage, long expire,
                OnClickListener listener) {
            // Authentication errors are answered with cancel, so no further PIN is typed after a
            // failure.
            listener.onResult(new DialogResult(UserDialogActionType.CANCEL_PERFORMED, null), id -> {});
        }
    }
}
