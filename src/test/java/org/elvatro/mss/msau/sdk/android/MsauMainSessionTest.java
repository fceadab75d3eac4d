/*
 * Robolectric tests that start the SDK's sessions on `host` against the `standIn` servers and
 * follow the Intents each screen starts. They cover the menu after login, the expired-login dialog
 * that ends a session even across recreation, the refusal of an SDK below the configured minimum,
 * the terms link, the guide questions, and which logged errors become crash reports. `await`
 * passes each callback-style call a future `f` and returns what that future is completed with.
 */
package org.elvatro.mss.msau.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.EOFException;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import okhttp3.ResponseBody;
import java.util.concurrent.CompletableFuture;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.SettingsActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.login.LoginActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.popup.MsauDialogActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.phone.PhoneNumberActivity;
import org.elvatro.mss.msau.sdk.network.NetworkCommunicator;
import org.elvatro.mss.msau.sdk.network.service.DssWrapperService;
import org.elvatro.GuideAdapter;
import org.elvatro.mss.msau.sdk.android.model.session.RegistrationInfo;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.guide.FrequentlyQuestionsActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.home.MenuActivity;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.user.security.Authenticator;
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUExceptionType;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.extra.IProcessCallback;
import org.elvatro.mss.msau.sdk.model.guide.Question;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.KycResetPinRes;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The SDK built as the host builds it, against its stand-in servers: the main session opens the SDK's menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MsauMainSessionTest extends MsauScreensOnStandIns {

    @Test
    public void mainSessionOfALoggedInUserOpensTheMenu() throws Exception {
        register();
        // The observer completes with null on success and with the error on failure, so a null
        // result means the login succeeded.
        assertEquals(null, await(f -> manager().getAuthenticator().login(PIN.toCharArray(), new Authenticator.AuthenticateObserver() {
            @Override public void onAuthenticateFailed(MSAUSDKException error) { f.complete(error); }
            @Override public void onAuthenticateSuccessful() { f.complete(null); }
        })));

        // The status callback is null here; opening the menu doesn't depend on having one.
        msau.startMainSession(host, new RegistrationInfo(), false, null);

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class, started).setup();
        assertFalse(menu.get().isFinishing());
    }

    @Test
    public void aScreenOpenedAfterTheLoginEndedSaysSoAndItsExitEndsTheSessionEvenAfterThePhoneTurns() throws Exception {
        register();
        CompletableFuture<SessionStatus> ended = new CompletableFuture<>();
        // The callback completes `ended` with the status the session ends with.
        msau.startSettingsSession(host, ended::complete);
        Intent settings = shadowOf(host).getNextStartedActivity();
        // The user logs out after the settings Intent exists but before the screen is built, so
        // the screen finds the login over.
        manager().logout();
        Robolectric.buildActivity(SettingsActivity.class, settings).setup();
        Intent expired = shadowOf(host).getNextStartedActivity();
        assertEquals(MsauDialogActivity.class.getName(), expired.getComponent().getClassName());
        ActivityController<MsauDialogActivity> dialog = Robolectric.buildActivity(MsauDialogActivity.class, expired).setup();
        // Recreating the dialog checks that its button still ends the session after the phone
        // turns.
        dialog.recreate();
        dialog.get().binding.confirmButton.performClick();
        // `getNow` doesn't wait, so the status must already be delivered when the click returns.
        assertEquals(SessionStatus.LOGIN_TIMEOUT, ended.getNow(null));
    }

    @Test
    public void anSdkOlderThanTheConfiguredMinimumIsRefusedAtStart() throws Exception {
        // The server's minimum is set above the SDK's version. Destroying the configuration makes
        // `initialize` read it anew instead of reusing a cached one.
        standIn.setMinSdkVersion("3.90.0");
        ConfigurationManager.destroy(); // the next start reads the configuration anew

        MSAUSDKException refused = await(f -> msau.initialize(host, new IProcessCallback<MSAU>() {
            @Override public void onSuccess(MSAU result) { f.complete(null); }
            @Override public void onError(MSAUSDKException exception) { f.complete(exception); }
        }));
        assertEquals(MSAUExceptionType.DEPRECATED_SDK_VERSION, refused.getExceptionType());
    }

    @Test
    public void registrationsTermsLinkOpensTheTermsPageTheServerServes() throws Exception {
        msau.startLoginSession(host, false, status -> { });
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        PhoneNumberActivity registration = Robolectric.buildActivity(PhoneNumberActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        Spanned terms = (Spanned) registration.binding.termsAndConditionsCheckBox.getText();
        // The first clickable span in the checkbox text must cover exactly the terms phrase.
        ClickableSpan link = terms.getSpans(0, terms.length(), ClickableSpan.class)[0];
        assertEquals("قوانین و مقررات", terms.subSequence(terms.getSpanStart(link), terms.getSpanEnd(link)).toString());

        link.onClick(registration.binding.termsAndConditionsCheckBox);
        String page = shadowOf(host).getNextStartedActivity().getDataString();
        // The link must point at the terms page on the AUTH server's base URL. The page is then
        // downloaded through the SDK's own network client to check that the server serves it.
        assertEquals(NetworkCommunicator.MSAUServer.AUTH.getBaseUrl() + "terms-and-conditions.html", page);
        try (ResponseBody body = new NetworkCommunicator(NetworkCommunicator.MSAUServer.AUTH)
                .createService(DssWrapperService.class).downloadFile(page).execute().body()) {
            assertTrue(body.string().contains("<h1>قوانین و مقررات</h1>"));
        }
    }

    @Test
    public void menusQuestionsScreenListsTheServersGuide() throws Exception {
        register();
        msau.startMainSession(host, new RegistrationInfo(), false, status -> { });
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        menu.binding.frequentlyQuestions.performClick();
        FrequentlyQuestionsActivity faq = Robolectric.buildActivity(FrequentlyQuestionsActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        // The guide loads asynchronously, so the adapter is set only after the server answers.
        waitFor(() -> faq.binding.recyclerView.getAdapter() != null);

        GuideAdapter guide = (GuideAdapter) faq.binding.recyclerView.getAdapter();
        // Item 0 is the section title string and items 1 onward are `Question`s, three items in
        // all.
        assertEquals(3, guide.getItemCount());
        assertEquals("پرسش‌های پرتکرار", guide.items.get(0));
        assertTrue(((Question) guide.items.get(1)).getQuestion().startsWith("امضای دیجیتال"));
    }

    @Test
    public void anErrorLoggedWithAThrowableOfSdkCodeIsReportedWithTheDeviceAndOneFromOutsideIsNot() throws Exception {
        // This error looks as if it came from outside the SDK: its only stack frame is in okio's
        // buffered source. The second error is whatever the SDK's reset-PIN status call fails
        // with, so its stack runs through `UserManager`.
        Throwable outside = new EOFException("\\n not found: limit=0");
        outside.setStackTrace(new StackTraceElement[] {new StackTraceElement("okio.RealBufferedSource", "readUtf8LineStrict", null, -1)});
        Factory.getLogger().error("GatewayWebSocketListener", outside);
        MSAUSDKException own = await(f -> manager().getResetPinCommitmentStatus(new UserManager.UserResetPinCommitmentStatusObserver() {
            @Override public void onFailed(MSAUSDKException exception) { f.complete(exception); }
            @Override public void onSuccess(KycResetPinRes status) { f.complete(null); }
        }));
        Factory.getLogger().error("ResetPinStatusObserver", own);

        // Reports are sent asynchronously; the wait ends once one carries the `UserManager` frame.
        waitFor(() -> standIn.crashReports().stream().anyMatch(r -> r.contains("UserManager.getResetPinCommitmentStatus")));
        JsonObject report = standIn.crashReports().stream().map(r -> JsonParser.parseString(r).getAsJsonObject())
                .filter(r -> r.get("errorLog").getAsString().contains("UserManager.getResetPinCommitmentStatus")).findFirst().get();
        // The report's error log starts with the exception's class name, followed by its stack.
        assertTrue(report.get("errorLog").getAsString().startsWith(MSAUSDKException.class.getName()));
        assertEquals(Build.MANUFACTURER, report.get("deviceManufacture").getAsString());
        assertEquals(Build.MODEL, report.get("deviceModel").getAsString());
        assertEquals(host.getPackageName(), report.get("applicationId").getAsString());
        // No report may contain the okio frame, so an error from outside the SDK's code was never
        // sent.
        assertTrue(standIn.crashReports().stream().noneMatch(r -> r.contains("okio.RealBufferedSource")));
    }
}
