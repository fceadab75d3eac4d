package org.elvatro.mss.msau.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.information.IssueCertInfoFirstStepActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.video.VideoAuthCamera2Activity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.sign.SignManagerActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.sign.SignRequestFragment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.elvatro.mss.msau.sdk.core.provider.RAEkycProvider;
import org.elvatro.mss.msau.sdk.core.user.CertIssuer;
import org.elvatro.mss.msau.sdk.model.crypto.IssueCertInfo;
import org.elvatro.mss.msau.sdk.network.dto.RA.IssueCertInProgressStep;
import org.elvatro.mss.msau.sdk.network.dto.RA.RAServiceProvidersRes;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.EkycResultDto;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.RAGetCaptchaRes;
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
import org.robolectric.shadows.ShadowCameraCharacteristics;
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
    public static final String PIN = "1234";

    final MsauStandIn standIn = new MsauStandIn(new SmsOutbox(false));
    FragmentActivity host;
    MSAU msau;

    @Before
    public void setUp() throws Exception {
        // The status is static and outlives a test, so each test sets it back to NOT_INITIALIZED
        // before initialize runs.
        MSAU._initializationStatus.setValue(new android.util.Pair<>(MsauInitializationStatus.NOT_INITIALIZED, null));
        standIn.start();
        Application app = ApplicationProvider.getApplicationContext();
        // The app's package info is given one signature before the SDK is built or initialized.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("3082016a30820113a003020102")};
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // PIN pages are set to show as bottom sheets, which is why waitFor advances the looper's
        // clock instead of only idling it.
        msau = new MsauBuilder(host).setDateEntryType(DateEntryType.KEYBOARD).setLogoDrawableResId(DrawableResources.logo_sepah)
                .setPinCodePageType(FloatPageType.BOTTOM_SHEET).setShowToBeSignPdfExternally(false).setInPersonOfficesVisible(false)
                .setProductNameFaStringResId(StringResourceIds.product_name_fa).setProductNameEnStringResId(StringResourceIds.product_name_en)
                .showHumanPhysicalSignature(true).build(host);
        // initialize answers through callbacks. await turns success into null and failure into the
        // exception, so a failed assertion prints the SDK's error.
        assertEquals(null, await(f -> msau.initialize(host, new IProcessCallback<MSAU>() {
            @Override public void onSuccess(MSAU result) { f.complete(null); }
            @Override public void onError(MSAUSDKException exception) { f.complete(exception); }
        })));
    }

    @After
    public void tearDown() throws IOException {
        // The socket handler, configuration manager and user manager are singletons. Stopping and
        // destroying them keeps one test's user and connection from reaching the next.
        WebSocketConnectionHandler.getInstance().stop();
        WebSocketConnectionHandler.destroy();
        ConfigurationManager.destroy();
        UserManager.destroy();
        standIn.stop();
    }


    String sendOtp() throws Exception {
        return sendOtp(standIn, PHONE);
    }

    void register() throws Exception {
        register(standIn, PHONE);
    }

    public static String sendOtp(MsauStandIn standIn, String phone) throws Exception {
        // Asks the manager to send a code. The validity minutes the callback reports are not used.
        assertEquals(null, await(f -> manager().sendOtpRequest(phone, new UserManager.ReceiveOtpObserver() {
            @Override public void otpRequestFailed(MSAUSDKException exception) { f.complete(exception); }
            @Override public void otpRequestSentSuccessfully(int validityMinutes) { f.complete(null); }
        })));
        // Returns the first six-digit run found in the last SMS to the phone.
        return standIn.sms().lastTo(phone).text().replaceAll("(?s)^\\D*(\\d{6}).*$", "$1");
    }

    public static void register(MsauStandIn standIn, String phone) throws Exception {
        String otp = sendOtp(standIn, phone);
        // Registers with the code just received and PIN. The screen tests rely on the user being
        // registered and logged in afterwards.
        assertEquals(null, await(f -> manager().registerByOtp(phone, otp, PIN.toCharArray(), new UserManager.UserRegistrationObserver() {
            @Override public void registrationDone(IUserPreference preference) { f.complete(null); }
            @Override public void registrationFailed(MSAUSDKException exception) { f.complete(exception); }
        })));
    }

    /**
     * Registers the SDK user of the phone, pays the issue fee at the stand-in, passes eKYC and issues a certificate
     * through the SDK's own user manager, answering its PIN request; returns the hand signature it was issued with.
     */
    public static byte[] registerAndIssue(MsauStandIn standIn, String phone, String nationalId) throws Exception {
        IssueCertInfo info = paidAndVerified(standIn, phone, nationalId);
        CompletableFuture<Object> issued = new CompletableFuture<>();
        // The future completes only at CERT_IMPORTED or on a failure. The observer skips every
        // earlier step it is told about.
        manager().getUserCertIssuer().issueCertForUser(info, new CertIssuer.IssueCertObserver() {
            @Override public boolean isProcessing() { return true; }
            @Override public void onIssueCertStatusChanged(IssueCertInProgressStep step, String transactionId) {
                if (step == IssueCertInProgressStep.CERT_IMPORTED) issued.complete(step);
            }
            @Override public void onFailed(MSAUSDKException exception, RAServiceProvidersRes providers) { issued.complete(exception); }
        });
        // The user answers the key-generation request with the PIN.
        waitFor(() -> typePin() && issued.isDone());
        // waitFor has already seen the future done, so a zero timeout reads it. A failure
        // exception fails the equality and shows up in the message.
        assertEquals(IssueCertInProgressStep.CERT_IMPORTED, issued.get(0, TimeUnit.MILLISECONDS));
        // These are the PNG bytes paidAndVerified set on the form.
        return info.getHumanSignatureBitmapImage();
    }

    /** The SDK user of the phone registered, the issue fee paid and eKYC passed: the forms' answers, ready to issue. */
    public static IssueCertInfo paidAndVerified(MsauStandIn standIn, String phone, String nationalId) throws Exception {
        register(standIn, phone);
        UserManager manager = manager();
        String uuid = manager.getPreference().getUUID();
        manager.startWebSocket();
        // The socket is opened and awaited before the fee is marked paid against this user's UUID.
        waitFor(() -> standIn.connected(uuid));
        standIn.markPaid(uuid, "MSAU_ISSUE");

        IssueCertInfo info = new IssueCertInfo();
        info.setNationalId(nationalId);
        info.setNationalCardSerial("1A23456789");
        info.setFirstNameLatin("Sara");
        info.setLastNameLatin("Karimi");
        // The birth date is given as year 1370, month 5, day 12. The same numbers reach the eKYC
        // captcha request in ekycReceipt.
        info.setBirthYear(1370);
        info.setBirthMonth(5);
        info.setBirthDayOfMonth(12);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 120 by 60 bitmap, PNG-encoded at quality 100, is the hand signature sent with
        // the issue request.
        Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] handSignature = png.toByteArray();
        info.setHumanSignatureBitmapImage(handSignature);
        // The eKYC receipt is fetched first, then the payment check supplies the tracking code.
        info.setEkycTrackingCode(ekycReceipt(info));
        CompletableFuture<String> code = new CompletableFuture<>();
        // Only onPaymentDone yields a tracking code. A required payment or a failure yields null,
        // which is set on the form as it is.
        manager.getUserCertIssuer().checkPaymentStatus(new CertIssuer.PaymentStatusObserver() {
            @Override public void onPaymentDone(String resumed, String trackingCode) { code.complete(trackingCode); }
            @Override public void onPaymentRequired(long value, List paymentItems) { code.complete(null); }
            @Override public void onFailed(MSAUSDKException exception, RAServiceProvidersRes providers) { code.complete(null); }
        });
        waitFor(code::isDone);
        info.setPaymentTrackingCode(code.get(0, TimeUnit.MILLISECONDS));
        return info;
    }

    private static String ekycReceipt(IssueCertInfo info) throws Exception {
        RAEkycProvider provider = new RAEkycProvider("auto");
        CompletableFuture<Object> result = new CompletableFuture<>();
        // One future takes whichever callback fires first, so the type of the result tells a
        // captcha from an error string or an early eKYC result.
        RAEkycProvider.RAEkycObserver observer = new RAEkycProvider.RAEkycObserver() {
            @Override public void onGetCaptchaSucceed(RAGetCaptchaRes res) { result.complete(res); }
            @Override public void onGetCaptchaFailed(String errorMsg) { result.complete(errorMsg); }
            @Override public void onEkycResult(EkycResultDto dto) { result.complete(dto); }
        };
        provider.getCaptcha(info.getNationalId(), info.getNationalCardSerial(), info.getBirthYear(), info.getBirthMonth(),
                info.getBirthDayOfMonth(), observer);
        waitFor(result::isDone);
        assertTrue(result.get(0, TimeUnit.MILLISECONDS) instanceof RAGetCaptchaRes);
        // A temporary .mp4 file holding eight bytes is the video that matchVideo sends.
        File video = File.createTempFile("ekyc", ".mp4");
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        CompletableFuture<Object> match = new CompletableFuture<>();
        provider.matchVideo(video, new RAEkycProvider.RAEkycObserver() {
            @Override public void onGetCaptchaSucceed(RAGetCaptchaRes res) {}
            @Override public void onGetCaptchaFailed(String errorMsg) { match.complete(errorMsg); }
            @Override public void onEkycResult(EkycResultDto dto) { match.complete(dto); }
        });
        waitFor(match::isDone);
        // If matching reported an error string instead of a result, the cast throws
        // ClassCastException.
        return ((EkycResultDto) match.get(0, TimeUnit.MILLISECONDS)).getTrackingReceipt();
    }

    /**
     * The person fills the SDK's identity form and sends it; its camera screen records them reading the captcha on the
     * device's front camera and hands the video back to the form (the test's class runs with the CameraStandIns).
     */
    static void proveIdentity(IssueCertInfoFirstStepActivity form, String nationalId) throws InterruptedException {
        form.binding.nationalCodeEdit.setText(nationalId);
        form.binding.cardSerialEdit.setText("1A23456789");
        // The birth date is typed only when the field is empty. The raw input 13700512 is the same
        // 1370/05/12 the helpers use.
        if (form.binding.birthDateEdit.getRawDate() == null) form.binding.birthDateEdit.setUserInput("13700512");
        // Drains whatever the form started for a result on start, so the next one recorded is the
        // camera screen.
        while (shadowOf(form).getNextStartedActivityForResult() != null) { } // what the screen asked for on start
        form.binding.confirmButton.performClick();
        waitFor(() -> shadowOf(form).peekNextStartedActivityForResult() != null);

        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        Application app = ApplicationProvider.getApplicationContext();
        // Permissions, the camera feature and one front camera with id "1" are set up before the
        // recorder is built, because the test later waits for it to open a camera device.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("1", front);
        VideoAuthCamera2Activity recorder = Robolectric.buildActivity(VideoAuthCamera2Activity.class, camera).setup().get();
        // The texture is attached and the listener is called by hand with 640 by 480. The wait
        // then holds until the recorder has a camera device.
        SurfaceTexture preview = new SurfaceTexture(0);
        recorder.binding.textureView.setSurfaceTexture(preview);
        recorder.surfaceTextureListener.onSurfaceTextureAvailable(preview, 640, 480);
        waitFor(() -> recorder.cameraDevice != null);
        // Recording starts, and once the recorder's flag shows it is recording, the test stops and
        // confirms.
        recorder.binding.recordButton.performClick();
        waitFor(() -> recorder.recording);
        recorder.binding.stopRecordButton.performClick();
        recorder.binding.confirmButton.performClick();
        // Passes the recorder's result back to the form, which sends the identity request on its
        // own.
        shadowOf(form).receiveResult(camera, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
    }

    /** Types the PIN on each PIN sheet the SDK opens, as the user does; true, to be polled beside what is awaited. */
    public static boolean typePin() {
        // Meant to be polled inside waitFor. Whenever the SDK has started a sheet since the last
        // poll, the sheet is built and PIN typed. Returning true lets the caller's && go on to its
        // own condition.
        SignManagerActivity sheet = sheet();
        if (sheet != null) typePin(sheet, PIN);
        return true;
    }

    /** Pushes the request, types the PIN on the sheet it opens, and returns the answer once the sheet has closed. */
    static JsonObject answerWithPin(MsauStandIn standIn, JsonObject request, String pin) throws Exception {
        String uuid = manager().getPreference().getUUID();
        // push blocks until the device answers, so it runs on another thread while this thread
        // builds the sheet and types the PIN.
        CompletableFuture<JsonObject> answer = CompletableFuture.supplyAsync(() -> standIn.push(uuid, request));
        SignManagerActivity sheet = awaitSheet();
        typePin(sheet, pin);
        waitFor(() -> answer.isDone() && sheet.isFinishing());
        assertTrue(sheet.isFinishing());
        return answer.get(0, TimeUnit.MILLISECONDS);
    }

    static SignManagerActivity awaitSheet() throws InterruptedException {
        SignManagerActivity[] sheet = {null};
        // The one-element array lets the lambda keep the sheet it found.
        waitFor(() -> (sheet[0] = sheet()) != null);
        return sheet[0];
    }

    /** The PIN sheet, when it is the screen the SDK started last. */
    static SignManagerActivity sheet() {
        ShadowApplication device = shadowOf((Application) ApplicationProvider.getApplicationContext());
        Intent next = device.peekNextStartedActivity();
        // If something else was started last, the queue is left as it is and null is returned. A
        // sheet is taken off the queue, built, and its controller kept in lastSheet.
        if (next == null || next.getComponent() == null || !next.getComponent().getClassName().equals(SignManagerActivity.class.getName())) return null;
        lastSheet = Robolectric.buildActivity(SignManagerActivity.class, device.getNextStartedActivity()).setup();
        return lastSheet.get();
    }

    /** The controller of the PIN sheet that sheet() made last. */
    static ActivityController<SignManagerActivity> lastSheet;

    static SignRequestFragment shown(SignManagerActivity sheet) {
        // Reads the fragment in frameLayout as the sign-request page that holds the PIN field and
        // the sign button.
        return (SignRequestFragment) sheet.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    static void typePin(SignManagerActivity sheet, String pin) {
        shown(sheet).binding.pinCodeEt.setText(pin);
        shown(sheet).binding.sign.performClick();
    }

    static UserManager manager() {
        // The singleton getter's result is cast to the UserManager class, which the helpers call
        // directly.
        return (UserManager) UserManager.getMSAUUserManagerInstance();
    }

    /**
     * The call receives the future to complete: null for success, the SDK's exception for failure.
     */
    interface Call { void start(CompletableFuture<MSAUSDKException> done) throws Exception; }

    /** Runs the main looper while waiting: the SDK posts its callbacks there. */
    static MSAUSDKException await(Call call) throws Exception {
        CompletableFuture<MSAUSDKException> done = new CompletableFuture<>();
        call.start(done);
        waitFor(done::isDone);
        // If the call never finishes within waitFor's minute, get with a zero timeout throws
        // TimeoutException.
        return done.get(0, TimeUnit.MILLISECONDS);
    }

    /** The looper's clock moves as the wait sleeps: a shown sheet holds the looper's posts until its next frame. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
