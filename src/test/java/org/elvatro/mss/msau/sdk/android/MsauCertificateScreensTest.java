/*
 * Robolectric tests that drive the SDK's certificate, transaction, request, payment and issue
 * screens. Each test starts a session on `host`, takes the started Intent from its shadow and
 * builds the next activity from that Intent, so every screen opens with the extras the SDK itself
 * put in. Most tests first call `registerAndIssue`, which keeps the returned hand-signature bytes
 * in `handSignature`; the PDF test later puts them into its expected digest. Requests are pushed
 * through `standIn.push` on a background `CompletableFuture`, which leaves the main looper free to
 * run the sheet under test, and `waitFor` polls until a condition holds.
 */
package org.elvatro.mss.msau.sdk.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import org.robolectric.shadows.ShadowDialog;
import org.elvatro.ErrorDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import org.elvatro.android.persiandatepicker.PersianDatePicker;
import android.content.Intent;
import android.net.Uri;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.information.IssueCertInfoSecondStepActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.video.VideoAuthCamera2Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.signature.HumanSignatureActivity;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.Signature;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.pdf.ConfirmSignatureOnPdfActivity;
import org.elvatro.mss.msau.sdk.ui.PdfHumanSignatureSpec;
import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.shadows.ShadowApplication;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.PaymentActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.information.IssueCertInfoFirstStepActivity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.certificates.CertificatesActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.certificates.details.CertificateDetailsActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.sign.SignManagerActivity;
import org.elvatro.mss.msau.sdk.android.ui.config.types.DateEntryType;
import org.elvatro.mss.msau.sdk.android.model.session.RegistrationInfo;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.home.MenuActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.transactions.TransactionsActivity;
import com.google.gson.JsonObject;
import androidx.recyclerview.widget.RecyclerView;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.requests.NewRequestsActivity;
import org.elvatro.mss.msau.sdk.model.domain.ITransaction;
import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;
import org.elvatro.mss.msau.sdk.network.dto.common.ContentType;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.context.ITransactionDao;
import javax.crypto.Cipher;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.sign.DocumentSignFragment;
import org.elvatro.mss.msau.sdk.android.ui.config.types.FloatPageType;
import org.elvatro.mss.msau.sdk.core.provider.RAEkycProvider;
import org.elvatro.mss.msau.sdk.core.user.CertIssuer;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.core.util.date.PersianDate;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.extra.IProcessCallback;
import org.elvatro.mss.msau.sdk.model.crypto.CertInfo;
import org.elvatro.mss.msau.sdk.model.crypto.IssueCertInfo;
import org.elvatro.mss.msau.sdk.model.domain.IUserPreference;
import org.elvatro.mss.msau.sdk.network.dto.RA.IssueCertInProgressStep;
import org.elvatro.mss.msau.sdk.network.dto.RA.RAServiceProvidersRes;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.EkycResultDto;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.RAGetCaptchaRes;
import org.elvatro.mss.msau.sdk.network.socket.WebSocketConnectionHandler;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.backend.SmsOutbox;
import stubs.msau.MsauStandIn;
import unnamed.DrawableResources;
import unnamed.StringResourceIds;

/** The SDK's certificate screens, started as the host starts them, after a certificate is issued by the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {CameraStandIns.Recorder.class, CameraStandIns.CaptureSession.class})
public class MsauCertificateScreensTest extends MsauScreensOnStandIns {

    /** The hand signature drawn when the certificate was issued. */
    private byte[] handSignature;

    // The certificate list must hold the one issued certificate, and its details screen must show
    // the GOOD status and the certificate's serial.
    @Test
    public void certificatesListShowsTheIssuedCertificateAndItsDetailsReportItValid() throws Exception {
        registerAndIssue();

        msau.startCertificatesSession(host, null, status -> { });
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CertificatesActivity.class.getName(), started.getComponent().getClassName());
        // `setup()` runs create, start and resume, so the adapter is already filled when the count
        // is read.
        CertificatesActivity list = Robolectric.buildActivity(CertificatesActivity.class, started).setup().get();
        assertEquals(1, list.adapter.getItemCount());
        // The details screen is opened through the list's own method with the first stored key's
        // certificate, instead of by clicking a row, so no layout pass is needed.
        list.openCertificateDetails(manager().getUserRepo().listKeyInfos().get(0).getRelatedCertInfo());

        started = shadowOf(list).getNextStartedActivity();
        CertificateDetailsActivity details = Robolectric.buildActivity(CertificateDetailsActivity.class, started).setup().get();
        // The certificate is validated asynchronously, so the test polls until the GOOD text shows
        // before it reads the texts.
        String serial = standIn.issuedCertificates().get(0).getSerialNumber().toString();
        String valid = CertInfo.CertValidationStatus.GOOD.getUIString();
        waitFor(() -> texts(details.binding.linearLayout).contains(valid));
        List<String> shown = texts(details.binding.linearLayout);
        assertTrue(shown.toString(), shown.contains(valid));
        // The serial may be shown in decimal or in hexadecimal, so either rendering passes,
        // compared without regard to case.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.equalsIgnoreCase(serial)
                || t.equalsIgnoreCase(standIn.issuedCertificates().get(0).getSerialNumber().toString(16))));
    }

    @Test
    public void aSignedRequestIsListedInTheMenusTransactions() throws Exception {
        registerAndIssue();
        // The signed answer must come back before the menu opens, so the transaction is already
        // stored when the list loads.
        assertTrue(answerWithPin(standIn, signRequest(), PIN).has("sign"));

        msau.startMainSession(host, new RegistrationInfo(), false, status -> { });
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        menu.binding.yourTransactions.performClick();
        TransactionsActivity list = Robolectric.buildActivity(TransactionsActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // The row is matched on its SIGN type and on the display message that `signRequest()`
        // sets.
        assertTrue(list.transactionsAdapter.items.toString(), list.transactionsAdapter.items.stream().anyMatch(t ->
                t instanceof ITransaction && ((ITransaction) t).getType() == SocketMessageType.SIGN
                        && "امضای قرارداد".equals(((ITransaction) t).getDisplayMessage())));

        // The date filter's second item opens the Persian date picker (in the SDK's font asset), on 1360/1/1.
        list.binding.dateSpinner.setSelection(1);
        // Idling runs the work posted by the spinner's selection, which shows the picker sheet.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("۱ فروردین ۱۳۶۰", texts(shownDatePicker()).get(0));
        // Today lists today's transactions; a day with none lists none; deleting the filters lists them all again.
        long all = listed(list);
        PersianDate today = new PersianDate();
        pickDate(today.getShYear(), today.getShMonth(), today.getShDay());
        assertEquals(all, listed(list));
        // The spinner is set again to open the picker for the second date.
        list.binding.dateSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Yesterday is taken as now minus 24 hours, converted to the Persian calendar.
        PersianDate yesterday = new PersianDate(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1));
        pickDate(yesterday.getShYear(), yesterday.getShMonth(), yesterday.getShDay());
        assertEquals(0, listed(list));
        assertEquals(View.VISIBLE, list.binding.emptyPlaceHolder.getVisibility());
        list.binding.deleteAllFilters.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(all, listed(list));

        // Older transactions, a day each, come 15 at a time as the list is scrolled to its end: none is passed over.
        ITransactionDao stored = Factory.getInstance().createDeviceContextInstance().getTransactionDao();
        // Twenty SIGN transactions are stored, dated 1 to 20 days back, with ids "older-1" to
        // "older-20" and their own messages.
        for (int day = 1; day <= 20; day++) {
            stored.addTransaction("older-" + day,
                    new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(day)), SocketMessageType.SIGN, true, 0, "", ContentType.TEXT_UTF8, "older " + day);
        }
        // Clearing the filters reloads the list from the DAO. Only the first page of 15 is listed,
        // whatever the total.
        list.binding.deleteAllFilters.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(15, listed(list));
        // `shown` starts at 0, so the loop runs at least once. Each pass scrolls to the last row
        // and stops when a scroll adds nothing. With `all` = 1, the total of 21 goes 15, then 21,
        // then 21, and the loop stops.
        for (long shown = 0; shown != listed(list); ) {
            shown = listed(list);
            list.binding.recyclerView.scrollToPosition(list.transactionsAdapter.getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An exact count means no transaction was skipped and none was listed twice.
        assertEquals(all + 20, listed(list));
    }

    // Counts only the adapter items that are `ITransaction`; any other items in the list are left
    // out.
    private static long listed(TransactionsActivity list) {
        return list.transactionsAdapter.items.stream().filter(t -> t instanceof ITransaction).count();
    }

    // A DELAYED sign request is stored instead of being answered at once. It then shows in the
    // signature cartable, and answering it there with the PIN empties the archive.
    @Test
    public void aDelayedSignIsStoredListedInTheNewRequestsAndAnsweredFromThere() throws Exception {
        registerAndIssue();
        String uuid = manager().getPreference().getUUID();
        JsonObject sign = signRequest();
        sign.addProperty("requestMode", "DELAYED");
        // `push` blocks until the SDK answers, so it runs off the main thread. Its completion
        // without a PIN shows that the delayed request was accepted for later.
        CompletableFuture<JsonObject> postponed = CompletableFuture.supplyAsync(() -> standIn.push(uuid, sign));
        waitFor(postponed::isDone);
        // The only archived request must be the one just pushed.
        assertEquals(1, manager().getUserRepo().listArchivedRequests().size());

        msau.startMainSession(host, new RegistrationInfo(), false, status -> { });
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        menu.binding.signatureCartable.performClick();
        NewRequestsActivity list = Robolectric.buildActivity(NewRequestsActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // The screen reads the stored requests after the configured wait.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals(1, list.adapter.getItemCount());

        RecyclerView recycler = list.binding.recyclerView;
        // The RecyclerView is measured and laid out at an exact 1080 by 1920 size so that it binds
        // row view holders. Without this, `findViewHolderForAdapterPosition(0)` would find no
        // holder to click.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Each poll calls `typePin()` first; the archive is checked only once that call returns
        // true, because `&&` stops at the first false.
        waitFor(() -> typePin() && manager().getUserRepo().listArchivedRequests().isEmpty());
        assertTrue(manager().getUserRepo().listArchivedRequests().isEmpty());
    }

    // The user is only registered, with no certificate. The session is started from a plain
    // activity so that its started Intents can be read from that activity's shadow.
    @Test
    public void issueSessionAsksForTheFeeAndOpensTheFormWhenTheBankSendsThePaidUserBack() throws Exception {
        register();
        AppCompatActivity starter = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        msau.startIssueCertSession(starter, new RegistrationInfo(), false, status -> { });
        waitFor(() -> shadowOf(starter).peekNextStartedActivity() != null);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, shadowOf(starter).getNextStartedActivity()).setup().get();
        assertEquals(1_500_000L, payment.paymentAmount);
        // The bank page is started through the application context, so it is read from the
        // application's shadow and not from the activity's.
        payment.binding.connectToBankButton.performClick();
        ShadowApplication device = shadowOf((Application) ApplicationProvider.getApplicationContext());
        waitFor(() -> device.peekNextStartedActivity() != null);
        Uri bank = device.getNextStartedActivity().getData();

        // `markPaid` returns the tracking code that the server records for the paid issue fee.
        String trackingCode = standIn.markPaid(manager().getPreference().getUUID(), "MSAU_ISSUE");
        // The return link carries SUCCESS, the bank Uri's last path segment as the transaction id,
        // and the tracking code, as the bank would send them.
        Uri back = Uri.parse("co.calrato.mobile.plus://msau-payment?status=SUCCESS&transactionId=" + bank.getLastPathSegment()
                + "&paymentTrackingCode=" + trackingCode);
        PaymentActivity returned = Robolectric.buildActivity(PaymentActivity.class, new Intent(Intent.ACTION_VIEW, back)).setup().get();
        Intent form = shadowOf(returned).getNextStartedActivity();
        assertEquals(IssueCertInfoFirstStepActivity.class.getName(), form.getComponent().getClassName());
        // The form's `IssueCertInfo` must carry the same tracking code, which ties the issue to
        // the payment.
        assertEquals(trackingCode, ((IssueCertInfo) form.getSerializableExtra("USER_ISSUE_CERT_INFO_EXTRA_NAME")).getPaymentTrackingCode());

        // Back from a failed payment while the server can't be reached: the status check's error is shown.
        standIn.stop();
        Robolectric.buildActivity(PaymentActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("co.calrato.mobile.plus://msau-payment?status=FAILED"))).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ErrorDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    // The fee is marked paid before the session starts, so the first screen the session opens is
    // the form itself.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pad's strokes are read back from its bitmap
    public void issueFormsEkycSendsTheRecordedVideoAndTheNextStepTakesTheHandSignatureDrawnOnThePad() throws Exception {
        register();
        standIn.markPaid(manager().getPreference().getUUID(), "MSAU_ISSUE");
        AppCompatActivity starter = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        msau.startIssueCertSession(starter, new RegistrationInfo(), false, status -> { });
        waitFor(() -> shadowOf(starter).peekNextStartedActivity() != null);
        IssueCertInfoFirstStepActivity form = Robolectric.buildActivity(IssueCertInfoFirstStepActivity.class,
                shadowOf(starter).getNextStartedActivity()).setup().get();
        assertTrue(texts(form.binding.openDatePicker).contains("تقویم"));
        form.binding.openDatePicker.performClick(); // the calendar beside the birth date
        // The picked date comes back into the field with a zero-padded month, as in 1368/09/21.
        pickDate(1368, 9, 21);
        assertEquals("1368/09/21", form.binding.birthDateEdit.getText().toString());
        proveIdentity(form, "0012345679");
        List<Intent> started = new ArrayList<>();
        // The form may start more than one screen while it proves the identity. Each poll drains
        // every started Intent, and the wait ends once the form is finishing.
        waitFor(() -> {
            for (Intent i; (i = shadowOf(form).getNextStartedActivity()) != null; ) started.add(i);
            return form.isFinishing();
        });

        // The last screen the form started is the one that must be the names step.
        Intent next = started.get(started.size() - 1);
        assertEquals(IssueCertInfoSecondStepActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("EKYC_TRACKING_CODE_EXTRA_NAME").length() > 0);

        // The names step opens the signature pad; the user draws a stroke and confirms it.
        IssueCertInfoSecondStepActivity names = Robolectric.buildActivity(IssueCertInfoSecondStepActivity.class, next).setup().get();
        names.binding.nameEditText.setText("Sara");
        names.binding.familyNameEditText.setText("Karimi");
        names.binding.confirmButton.performClick();
        Intent padScreen = shadowOf(names).getNextStartedActivityForResult().intent;
        HumanSignatureActivity pad = Robolectric.buildActivity(HumanSignatureActivity.class, padScreen).setup().get();
        View paper = pad.binding.signaturePad;
        // The stroke goes down at (20, 40) and moves in 20 steps of 10 px to x = 220. The y value
        // cycles through 55, 70, 85 and 40 via `(i % 4) * 15`, so the stroke spans 200 by 45 px.
        long t = SystemClock.uptimeMillis();
        paper.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 40, 0));
        for (int i = 1; i <= 20; i++) {
            paper.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 20 + i * 10, 40 + (i % 4) * 15, 0));
        }
        paper.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 220, 40, 0));
        pad.binding.confirmButton.performClick();
        waitFor(pad::isFinishing);
        // The pad's result is passed to the names screen by hand, because activities built
        // separately by Robolectric don't pass results to each other.
        shadowOf(names).receiveResult(padScreen, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        // After the signature is taken, the names screen starts the next step for a result, with
        // the filled `IssueCertInfo` as an extra.
        IssueCertInfo toIssue = (IssueCertInfo) shadowOf(names).getNextStartedActivityForResult().intent
                .getSerializableExtra("USER_ISSUE_CERT_INFO_EXTRA_NAME");
        assertEquals(Arrays.asList(1368, 9, 21), Arrays.asList(toIssue.getBirthYear(), toIssue.getBirthMonth(), toIssue.getBirthDayOfMonth()));
        Bitmap drawn = BitmapFactory.decodeByteArray(toIssue.getHumanSignatureBitmapImage(), 0, toIssue.getHumanSignatureBitmapImage().length);
        // The drawn signature must come back as a decodable image wider than 150 px and taller
        // than 20 px.
        assertTrue(drawn.getWidth() > 150 && drawn.getHeight() > 20);
    }

    @Test
    public void aPdfRequestIsSignedWithTheHandSignaturePlacedOnIt() throws Exception {
        registerAndIssue();
        // A minimal PDF of a header and an end marker. `addDocument` returns the value sent as the
        // display message, which is marked as a URL_LINK.
        byte[] pdf = "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
        JsonObject sign = signRequest();
        sign.addProperty("displayMessage", standIn.addDocument(pdf));
        sign.addProperty("displayMessageContentType", "URL_LINK");
        String uuid = manager().getPreference().getUUID();
        CompletableFuture<JsonObject> answer = CompletableFuture.supplyAsync(() -> standIn.push(uuid, sign));
        awaitSheet();
        // The phone turns while the sheet shows: the screen is made again from its saved state.
        lastSheet.recreate();
        SignManagerActivity sheet = lastSheet.get();

        // The signer opens the document from the sheet, places the stored hand signature on it, and signs with the PIN.
        shown(sheet).binding.showDocument.performClick();
        Intent viewer = shadowOf(sheet).getNextStartedActivityForResult().intent;
        ConfirmSignatureOnPdfActivity place = Robolectric.buildActivity(ConfirmSignatureOnPdfActivity.class, viewer).setup().get();
        Uri page = Uri.parse(shadowOf(place.binding.pdfView).getLastLoadedUrl());
        assertEquals("/android_asset/pdfjs/web/viewer.html", page.getPath()); // the viewer page is in the assets
        // `open` throws if the asset is missing, so this proves that the viewer page is packaged.
        place.getAssets().open("pdfjs/web/viewer.html").close();
        place.binding.confirmButton.performClick();
        shadowOf(sheet).receiveResult(viewer, shadowOf(place).getResultCode(), shadowOf(place).getResultIntent());
        // The placement is read from the sheet's fragment after the result arrives, because these
        // are the values that went into the signature.
        PdfHumanSignatureSpec placed = ((DocumentSignFragment) shown(sheet)).humanSignatureSpec;
        typePin(sheet, PIN);
        waitFor(answer::isDone);

        // The expected signed data is SHA-256 over the PDF bytes, then the hand-signature bytes,
        // then the six placement ints. Each int is taken as 4 big-endian bytes, the default
        // `ByteBuffer` order.
        MessageDigest document = MessageDigest.getInstance("SHA-256");
        document.update(pdf);
        document.update(handSignature);
        for (int v : new int[] {placed.getSquareX(), placed.getSquareY(), placed.getSquareWidth(), placed.getSquareHeight(),
                placed.getPdfViewWidth(), placed.getPdfViewHeight()}) {
            document.update(ByteBuffer.allocate(4).putInt(v).array());
        }
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(standIn.issuedCertificates().get(0).getPublicKey());
        // The verifier is given the 32-byte digest, so the RSA signature is checked over SHA-256
        // of that digest.
        verifier.update(document.digest());
        assertTrue(answer.get().toString(), verifier.verify(Base64.getDecoder().decode(answer.get().get("sign").getAsString())));
    }

    // A DECRYPT request shows its number and message on a sheet. A wrong PIN replaces the sheet
    // with an error sheet, and that sheet's button opens a retry that decrypts.
    @Test
    public void aDecryptRequestWaitsForThePinOnItsSheetAndAWrongPinGetsAnErrorUnderTheRequestsNumberThenARetry() throws Exception {
        registerAndIssue();
        byte[] secret = "کد تأیید ۴۲۷۱".getBytes(StandardCharsets.UTF_8);
        // The secret is encrypted with the issued certificate's public key, using PKCS#1 v1.5
        // padding, so that only the stored private key can recover it.
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, standIn.issuedCertificates().get(0).getPublicKey());
        JsonObject decrypt = pinRequest("DECRYPT", "رمزگشایی پیام بانک");
        decrypt.addProperty("encryptedData", Base64.getEncoder().encodeToString(rsa.doFinal(secret)));
        String uuid = manager().getPreference().getUUID();
        CompletableFuture<JsonObject> answer = CompletableFuture.supplyAsync(() -> standIn.push(uuid, decrypt));
        SignManagerActivity sheet = awaitSheet();
        // The title is the request-number string filled with the `listenerUuid` extra the sheet
        // was started with.
        String number = sheet.getString(R.string.request_number_msau, sheet.getIntent().getStringExtra("listenerUuid"));
        assertEquals(number, shown(sheet).binding.title.getText().toString());
        assertEquals("رمزگشایی پیام بانک", shown(sheet).binding.message.getText().toString());

        typePin(sheet, "9999");
        // A wrong PIN finishes the first sheet and opens a new one with the same number and the
        // bad-authentication message.
        SignManagerActivity error = awaitSheet();
        assertTrue(sheet.isFinishing());
        assertEquals(number, shown(error).binding.title.getText().toString());
        assertEquals(sheet.getString(R.string.msau_error_message_sign_request_bad_authentication), shown(error).binding.message.getText().toString());
        shown(error).binding.sign.performClick();
        SignManagerActivity retry = awaitSheet();
        assertTrue(error.isFinishing());
        typePin(retry, PIN);
        waitFor(() -> answer.isDone() && retry.isFinishing());

        assertTrue(retry.isFinishing());
        // The decrypted bytes sent back to the server must equal the original secret, byte for
        // byte.
        assertArrayEquals(secret, Base64.getDecoder().decode(answer.get().get("decryptedData").getAsString()));
    }

    // SHOW_MESSAGE and DELETE_KEY requests that ask for the PIN both report success, and deleting
    // leaves no stored key.
    @Test
    public void showMessageAndDeleteKeyRequestsThatAskForThePinWaitForItOnTheSheet() throws Exception {
        registerAndIssue();
        assertTrue(answerWithPin(standIn, pinRequest("SHOW_MESSAGE", "قرارداد شما ثبت شد"), PIN).get("success").getAsBoolean());

        JsonObject answer = answerWithPin(standIn, pinRequest("DELETE_KEY", "حذف کلید امضا"), PIN);
        assertTrue(answer.toString(), answer.get("success").getAsBoolean());
        assertTrue(manager().getUserRepo().listKeyInfos().isEmpty());
    }

    /** A request of this type for the issued key that asks for the PIN, showing the message. */
    private static JsonObject pinRequest(String type, String message) {
        JsonObject request = new JsonObject();
        request.addProperty("messageType", type);
        request.addProperty("keyId", Integer.parseInt(manager().getUserRepo().listKeyInfos().get(0).getKeyID()));
        request.addProperty("displayMessage", message);
        request.addProperty("dcs", "dcs_UCS2");
        request.addProperty("isPinRequired", true);
        return request;
    }

    // The data to be signed is fixed UTF-8 text sent as base64, to be signed with RSA PKCS#1 v1.5
    // over SHA-256. Other tests add or change properties on the returned object.
    static JsonObject signRequest() {
        JsonObject sign = new JsonObject();
        sign.addProperty("messageType", "SIGN");
        sign.addProperty("keyId", Integer.parseInt(manager().getUserRepo().listKeyInfos().get(0).getKeyID()));
        sign.addProperty("dtbs", Base64.getEncoder().encodeToString("قرارداد شماره ۱۲".getBytes(StandardCharsets.UTF_8)));
        sign.addProperty("dtbsContentType", "DATA_BASE64");
        sign.addProperty("displayMessage", "امضای قرارداد");
        sign.addProperty("displayMessageContentType", "TEXT_UTF8");
        sign.addProperty("signMechanism", "RSA_PKCS1_SHA256");
        return sign;
    }

    // Keeps the hand signature drawn while issuing, for the PDF test's expected digest.
    private void registerAndIssue() throws Exception {
        handSignature = registerAndIssue(standIn, PHONE, "0012345679");
    }

    /** The date picker sheet shown last: its title (the date it is on), the picker and its buttons. */
    private static ViewGroup shownDatePicker() {
        // The picker sheet's layout is assumed: child 0 is the title, child 1 the
        // `PersianDatePicker` and child 2 the button row. The asserts fail fast if that layout
        // changes.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        ViewGroup content = (ViewGroup) ((ViewGroup) sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0);
        assertTrue(content.getChildAt(1) instanceof PersianDatePicker);
        return content;
    }

    /** Turns the shown picker's wheels to the date and presses its OK button. */
    private static void pickDate(int year, int month, int day) {
        // Child 0 of the button row is taken as OK. Idling lets the sheet close and the chosen
        // date reach its listener before the caller reads the result.
        ViewGroup sheet = shownDatePicker();
        ((PersianDatePicker) sheet.getChildAt(1)).setDisplayPersianDate(year, month, day);
        ((ViewGroup) sheet.getChildAt(2)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Collects texts depth-first, with a parent before its children. Buttons and edit texts count,
    // since they are `TextView`s.
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
