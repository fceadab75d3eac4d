/*
 * Serves as the SDK's single entry point. It builds a process-wide instance, publishes
 * initialization progress through a static LiveData, and opens the SDK's screens. The constructor
 * resets the socket, configuration and user-manager singletons and routes SDK callbacks onto the
 * main thread. Every start…Session method checks whether a user is logged in. If so, it records
 * the target Screen and the caller's observer and launches the activity. If not, it starts login
 * with a wrapping observer and records the target Screen afterwards. Most calls go through
 * UserManager and WebSocketConnectionHandler, so initialize should complete before sessions start.
 */
package org.elvatro.mss.msau.sdk.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.elvatro.AndroidDeviceContext;
import org.elvatro.AndroidFactory;
import org.elvatro.DeleteAccountStatusObserver;
import org.elvatro.EkycState;
import org.elvatro.EkycStatusObserver;
import org.elvatro.IssueCertStatusObserver;
import org.elvatro.LoginTokenCallback;
import org.elvatro.MsauInitCallback;
import org.elvatro.PaymentFlowObserver;
import org.elvatro.ProfileSessionStatusObserver;
import org.elvatro.Screen;
import org.elvatro.SessionCompletionObserver;
import org.elvatro.SessionLogout;
import org.elvatro.SessionStatusForwarder;
import org.elvatro.UserAction;
import org.elvatro.UserOperationObserver2;
import org.elvatro.mss.msau.sdk.android.model.session.RegistrationInfo;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.ChangePinCodeActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.SettingsActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.certificates.CertificatesActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.certificates.details.CertificateDetailsActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.home.MenuActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.introduce.IntroduceActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.login.LoginActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.login.LoginActivityPopup;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.profile.ProfileActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.profile.ProfileActivityPopup;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.SetPinCodeActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.keyStore.MssServiceOperationObserver;
import org.elvatro.mss.msau.sdk.core.provider.MssServiceProvider;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.core.util.ThreadBridgeMsau;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUExceptionType;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.core.util.validation.InputValidation;
import org.elvatro.mss.msau.sdk.extra.IMessageConsumer;
import org.elvatro.mss.msau.sdk.extra.IProcessCallback;
import org.elvatro.mss.msau.sdk.model.config.Severity;
import org.elvatro.mss.msau.sdk.model.config.UpdateParameters;
import org.elvatro.mss.msau.sdk.model.domain.IUserManager;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketSignReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketSignRes;
import org.elvatro.mss.msau.sdk.network.socket.SocketCallback;
import org.elvatro.mss.msau.sdk.network.socket.WebSocketConnectionHandler;

/**
 * The Main entry point which provides all API.
 */
public class MSAU{

    public static final int MSAU_REGISTRATION_REQUEST_CODE = 1001;
    public static final String REGISTRATION_ERROR_EXTRA = "REGISTRATION_ERROR_EXTRA";
    public static final int RESULT_ERROR = -2;
    /**
     * Assigned only at the end of the constructor, so it stays null (or keeps an earlier instance)
     * if building the factory throws.
     */
    public static MSAU instance;
    /**
     * Starts as NOT_INITIALIZED with a null exception; initialize() moves it to INITIALIZING, or
     * back to NOT_INITIALIZED paired with the exception that caused the failure.
     */
    public static final MutableLiveData<Pair<MsauInitializationStatus, MSAUSDKException>> _initializationStatus = new MutableLiveData<>(new Pair<>(MsauInitializationStatus.NOT_INITIALIZED, null));
    /**
     * Read-only view of the same object, so observers cannot call setValue themselves.
     */
    public static final LiveData<Pair<MsauInitializationStatus, MSAUSDKException>> initializationStatus = _initializationStatus;
    private RegistrationInfo registrationInfo;
    private Screen msauSession;
    private IssueCertResponseCallback issueCertResponseCallback;
    /**
     * Holds whichever observer the last session call stored: the caller's own when already logged
     * in, or the wrapping observer passed to startLoginSession otherwise.
     */
    public MssSessionStatusObserver sessionStatusObserver;
    private UserStatusObserver userStatusObserver;
    private final AndroidFactory androidSDKFactory;
    private final EkycState appConfiguration;

    public MSAU(Context mAppContext, EkycState appConfiguration) throws MSAUSDKException {
        // Every runnable the SDK hands to the bridge is posted to the main looper through a fresh
        // Handler, so those callbacks run on the UI thread.
        ThreadBridgeMsau.init(runnable -> new Handler(Looper.getMainLooper()).post(runnable));
        // Resets the socket handler, configuration and user-manager singletons before the factory
        // is built, so a new MSAU does not start on the previous instance's singletons.
        WebSocketConnectionHandler.destroy();
        ConfigurationManager.destroy();
        UserManager.destroy();

        androidSDKFactory = new AndroidFactory(mAppContext, appConfiguration);
        this.appConfiguration = appConfiguration;
        instance = this;
    }

    private void addMssServiceOperationObserver(MssServiceOperationObserver mssServiceOperationObserver) {
        WebSocketConnectionHandler.getInstance().addMssServiceActionObserver(mssServiceOperationObserver);
    }

    public final void addMssObserver(Context mAppContext) {
        // Registers a ToastServiceObserver on the socket handler; each call adds another one.
        addMssServiceOperationObserver(new ToastServiceObserver(mAppContext));
    }

    public static MSAU getInstance() {
        // Thrown when no MSAU has been constructed yet, or its constructor failed before reaching
        // the instance assignment.
        if (instance == null) {
            throw new IllegalStateException("msau instance is null and you should build it by " + MsauBuilder.class.getName() + " class and initialize with msau.initialize()");
        } else {
            return instance;
        }
    }

    public List<String> getAppSignatures() {
        // Casts the factory's device context to AndroidDeviceContext; a different implementation
        // would fail here with ClassCastException.
        return ((AndroidDeviceContext) Factory.getInstance().createDeviceContextInstance()).getAppSignatureHashes();
    }

    private void initialize(Context applicationContext, EkycState appConfiguration, IProcessCallback<Void> finalListener) throws MSAUSDKException {
        // The finalListener reaches the LoginTokenCallback, which is handed to the factory; the
        // appConfiguration parameter is not read.
        androidSDKFactory.initialize(new LoginTokenCallback(MSAU.this, applicationContext,finalListener));
    }

    public void initialize(Context applicationContext, IProcessCallback<MSAU> callback) {
        try {
            // LiveData.setValue must run on the main thread, so this overload is meant to be
            // called from it.
            _initializationStatus.setValue(new Pair<>(MsauInitializationStatus.INITIALIZING, null));
            // The caller's callback is wrapped in MsauInitCallback; a synchronous MSAUSDKException
            // skips straight to the catch block below.
            initialize(applicationContext, appConfiguration, new MsauInitCallback(MSAU.this, callback));
        } catch (MSAUSDKException exp) {
            _initializationStatus.setValue(new Pair<>(MsauInitializationStatus.NOT_INITIALIZED, exp));
            // The status is published before the callback, so LiveData observers and the callback
            // both see the failure; a null callback only skips the notification.
            if (callback != null)
                callback.onError(exp);
        }
    }

    public final void initializeLoginToken(Context applicationContext) {
        // Adds a new UserOperationObserver2 each time it is called.
        MSAU.this.getUserManager().addUserOperationObserver(new UserOperationObserver2(MSAU.this, applicationContext));
    }

    public String getRemoteConfigURL() {
        return ConfigurationManager.getInstance().getConfigURL();
    }

    public void addMessageConsumer(IMessageConsumer messageConsumer) {
        WebSocketConnectionHandler.getInstance().addMessageConsumer(messageConsumer);
    }

    public void signMessageLocally(SocketSignReq request, SocketCallback<SocketSignRes> callback) {
        // Same signing path as socket requests, but tagged LOCAL_OFFLINE as its origin.
        WebSocketConnectionHandler.getInstance().processSignRequest(request, MssServiceProvider.RequestOrigin.LOCAL_OFFLINE, callback);
    }

    public void removeMessageConsumer(IMessageConsumer messageConsumer) {
        WebSocketConnectionHandler.getInstance().removeMessageConsumer(messageConsumer);
    }

    public IUserManager getUserManager() {
        return UserManager.getInstance();
    }

    public static Pair<UpdateParameters,Severity> requireUpdate() {
        // Requires remote configuration to be loaded; a missing configuration or sdkConfig will
        // throw NullPointerException here.
        UpdateParameters u = ConfigurationManager.getInstance().getRemoteConfiguration().getSdkConfig().getUpdateParameters();
        if (u == null) {

            return new Pair<>(null, Severity.none);
        }

        // Overwrites whatever current version the configuration carried with this fixed string
        // before comparing.
        u.getAndroid().setCurrentVersion("3.82.11"); // set current version to app version
        String current = u.getAndroid().getCurrentVersion();
        String min = u.getAndroid().getMinVersion();
        String last = u.getAndroid().getLastVersion();

        // Without a minimum version no update is required
        if (min == null || min.trim().isEmpty()) {
            // With no minimum version set, no comparison is made, even against the last version.
            return new Pair<>(u, Severity.none);
        }

        // If no 'last' version is provided, fall back to minimum version
        if (last == null || last.trim().isEmpty()) {
            last = min;
        }

        if (current == null) {
            throw new IllegalArgumentException("Version can not be null");
        }

        // Validate version string format
        if (!current.matches("[0-9]+(\\.[0-9]+)*")) {
            throw new IllegalArgumentException("Invalid version format");
        }
        if (!min.matches("[0-9]+(\\.[0-9]+)*")) {
            throw new IllegalArgumentException("Invalid version format");
        }
        if (!last.matches("[0-9]+(\\.[0-9]+)*")) {
            throw new IllegalArgumentException("Invalid version format");
        }

        //indicate severity of min version updation
        String[] currentParts = current.split("\\.");
        String[] requiredParts = min.split("\\.");

        // Compares numerically part by part, treating missing parts as 0. For example, current
        // 3.82.11 against min 3.83 is equal at 3, then 82 < 83, which gives mandatory. Against min
        // 3.82, parts 3 and 82 are equal, then 11 > 0 breaks out of the loop.
        int len = Math.max(currentParts.length, requiredParts.length);
        for (int i = 0; i < len; i++) {
            int currentPart = i < currentParts.length ? Integer.parseInt(currentParts[i]) : 0;
            int requiredPart = i < requiredParts.length ? Integer.parseInt(requiredParts[i]) : 0;
            if (currentPart < requiredPart) {
                return new Pair<>(u, Severity.mandatory);
            }
            if (currentPart > requiredPart) {
                break;
            }
        }

        currentParts = current.split("\\.");
        requiredParts = last.split("\\.");
        len = Math.max(currentParts.length, requiredParts.length);
        for (int i = 0; i < len; i++) {
            int currentPart = i < currentParts.length ? Integer.parseInt(currentParts[i]) : 0;
            int requiredPart = i < requiredParts.length ? Integer.parseInt(requiredParts[i]) : 0;
            if (currentPart < requiredPart) {
                return new Pair<>(u, Severity.optional);
            }
            if (currentPart > requiredPart) {
                break;
            }
        }
        return new Pair<>(u, Severity.none);
    }

    public void logout(Context context) {
        // Terminate the MSAU SDK's current activity
        Intent broadcastIntent = new Intent("finish_activity");
        // Restricting the broadcast to this package means only receivers in this app get the
        // "finish_activity" action.
        broadcastIntent.setPackage(context.getPackageName()); // Broadcast only within the app
        context.sendBroadcast(broadcastIntent);

        // Remember to log out the user using the SDK if a user is logged in
        if(MSAU.getInstance().getUserManager() != null && MSAU.getInstance().getUserManager().isUserLoggedIn()) {
            UserManager.getMSAUUserManagerInstance().logout();
        }
    }

    /**
     * Get a String challenge(Base64 encoded version MSISDN) to be used during a registration via
     * SM(Customer Challenge) flow
     *
     * @param MSISDN the phone number of the registering user
     * @return Base64 encoded challenge to be sent to the partner SM for Challenge-SMS
     */
    public String getChallengeBase64(String MSISDN)
            throws MSAUSDKException {
        // Checked before the number is validated, so a registered user gets
        // USER_REGISTERED_PREVIOUSLY even when the number is invalid.
        if (UserManager.getInstance().isUserRegistered()) {
            throw new MSAUSDKException(MSAUExceptionType.USER_REGISTERED_PREVIOUSLY);
        }
        if (!InputValidation.isValidMsisdn(MSISDN)) {
            throw new MSAUSDKException(MSAUExceptionType.PHONE_NUM_NOT_VALID);
        }
        // The challenge is simply the UTF-8 bytes of the number in Base64. With the DEFAULT flag,
        // Android's encoder wraps long output and ends it with a line break.
        String challengeBase64 = Base64.encodeToString(MSISDN.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        return challengeBase64;
    }

    public void setIssueCertResponseCallback(IssueCertResponseCallback issueCertResponseCallback) {
        this.issueCertResponseCallback = issueCertResponseCallback;
    }

    public IssueCertResponseCallback getIssueCertResponseCallback() {
        return issueCertResponseCallback;
    }

    public Screen getMsauSession() {
        return msauSession;
    }

    private void setMsauSession(Screen msauSession) {
        this.msauSession = msauSession;
    }

    private void setRegistrationInfo(RegistrationInfo registrationInfo) {
        this.registrationInfo = registrationInfo;
    }

    public RegistrationInfo getRegistrationInfo() {
        return registrationInfo;
    }

    public MssSessionStatusObserver getSessionStatusObserver() {
        return sessionStatusObserver;
    }

    private void setSessionStatusObserver(MssSessionStatusObserver sessionStatusObserver) {
        this.sessionStatusObserver = sessionStatusObserver;
    }

    public void setUserStatusObserver(UserStatusObserver userStatusObserver) {
        this.userStatusObserver = userStatusObserver;
    }

    public UserStatusObserver getUserStatusObserver() {
        return userStatusObserver;
    }

    private void showIntroduce(Activity activity) {
        Intent intent = new Intent(activity, IntroduceActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Method to open the registration UI by the parameters received from Service Manager.
     *
     * @param activity     the activity that is calling this method
     * @param MSISDN       the Phone number of the registering user
     * @param signedMsisdn the signed MSISDN received from the Service Manager
     * @throws MSAUSDKException if a user is already registered or the phone number is not valid
     */
    private void showRegistrationBySignedMsisdn(Activity activity, String MSISDN, String signedMsisdn) throws MSAUSDKException {
        // Same preconditions, in the same order, as getChallengeBase64.
        if (UserManager.getInstance().isUserRegistered()) {
            throw new MSAUSDKException(MSAUExceptionType.USER_REGISTERED_PREVIOUSLY);
        }
        if (!InputValidation.isValidMsisdn(MSISDN)) {
            throw new MSAUSDKException(MSAUExceptionType.PHONE_NUM_NOT_VALID);
        }
        Intent intent = new Intent(activity, SetPinCodeActivity.class);
        intent.putExtra("SIGNED_MSISDN_EXTRA", signedMsisdn);
        intent.putExtra("MSISDN_EXTRA", MSISDN);
        intent.putExtra("USER_ACTION_EXTRA_NAME", UserAction.REGISTRATION_BY_CHALLENGE);
        // The result comes back to the caller's onActivityResult under
        // MSAU_REGISTRATION_REQUEST_CODE.
        activity.startActivityForResult(intent, MSAU_REGISTRATION_REQUEST_CODE);
    }

    private void showChangePinCode(Activity activity) throws MSAUSDKException {
        // Only a registered user can change the PIN; otherwise USER_NOT_REGISTERED is thrown and
        // no activity starts.
        if (!UserManager.getInstance().isUserRegistered())
            throw new MSAUSDKException(MSAUExceptionType.USER_NOT_REGISTERED);
        Intent intent = new Intent(activity, ChangePinCodeActivity.class);
        activity.startActivityForResult(intent, 1002);
    }

    public void  startEkycSession(AppCompatActivity activity, RegistrationInfo registrationInfo, MssSessionStatusObserver sessionStatusObserver){
        if (UserManager.getInstance().isUserLoggedIn()) {
            setRegistrationInfo(registrationInfo);
            setSessionStatusObserver(sessionStatusObserver);
            setMsauSession(Screen.EKYC);
            // When logged in, the flow continues with a payment status check rather than opening a
            // screen directly.
            UserManager.getMSAUUserManagerInstance().getUserCertIssuer().checkPaymentStatus(new PaymentFlowObserver(activity, null));
        } else {
            // EkycStatusObserver receives the registration info and the caller's observer, so it
            // can take the flow forward after login reports back.
            startLoginSession(activity, false,  new EkycStatusObserver(this, activity, registrationInfo, sessionStatusObserver));
            // Set after startLoginSession, which sets LOGIN, so the stored screen ends up as the
            // target screen while login runs.
            setMsauSession(Screen.EKYC);
        }
    }

    /**
     *  Starts the issue certificate session if the user is logged in.
     *  Otherwise the login session is started first.
     */
    public void startIssueCertSession(AppCompatActivity activity, RegistrationInfo registrationInfo, boolean isFirstSession, MssSessionStatusObserver sessionStatusObserver) {
        if (UserManager.getInstance().isUserLoggedIn()) {
            setRegistrationInfo(registrationInfo);
            setSessionStatusObserver(sessionStatusObserver);
            setMsauSession(Screen.ISSUE_CERT);
            UserManager.getMSAUUserManagerInstance().getUserCertIssuer().checkPaymentStatus(new PaymentFlowObserver(activity, null));
        } else {
            startLoginSession(activity, false,  new IssueCertStatusObserver(this, activity, registrationInfo, isFirstSession, sessionStatusObserver));
            setMsauSession(Screen.ISSUE_CERT);
            // The introduction screen is launched right after the login activity has been
            // requested.
            if (isFirstSession)
                showIntroduce(activity);
        }
    }


    /**
     * Start MSAU logging session
     *
     * @param source Source activity that will open logging activity
     */

    public void startLoginSession(Activity source, boolean popup,  MssSessionStatusObserver sessionStatusObserver) {
       // The update check runs only once initialization has finished, because requireUpdate reads
       // the remote configuration. Before that, login proceeds without it.
       if(initializationStatus.getValue() != null && initializationStatus.getValue().first == MsauInitializationStatus.INITIALIZED){
            if (requireUpdate().second == Severity.mandatory) {
                // A mandatory update ends the flow here: no screen or observer is stored and no
                // login is shown.
                sessionStatusObserver.onStatusChanged(SessionStatus.VERSION_INCOMPATIBLE);
                return;
            }
        }

       if (!UserManager.getInstance().isUserLoggedIn()) {
           setMsauSession(Screen.LOGIN);
           // When the call comes from another session method, this is the wrapping observer, so
           // login results go to it rather than to the app.
           setSessionStatusObserver(sessionStatusObserver);
           if(initializationStatus.getValue() != null && initializationStatus.getValue().first == MsauInitializationStatus.INITIALIZED && UserManager.getInstance().isUserLoggedIn()){
               SessionLogout.logoutIfRegistered();
           }

           // Start LoginActivity with proper flags
           Intent intent = new Intent(source,  popup ? LoginActivityPopup.class :LoginActivity.class);
           intent.addFlags(
                   Intent.FLAG_ACTIVITY_CLEAR_TOP |
                           Intent.FLAG_ACTIVITY_CLEAR_TASK
           );
           // The popup choice is passed both as the activity class and as the "displayAsPopup"
           // extra.
           intent.putExtra("displayAsPopup", popup);
           source.startActivity(intent);

       } else{
           // An already logged-in user gets SESSION_COMPLETED at once, so wrapping observers go
           // straight on to their target screen.
           sessionStatusObserver.onStatusChanged(SessionStatus.SESSION_COMPLETED);
       }
   }

    public void startDeleteAccountSession(Activity context, boolean isFirstSession, MssSessionStatusObserver sessionStatusObserver) {
        if (UserManager.getInstance().isUserLoggedIn()) {
            setMsauSession(Screen.DELETE_ACCOUNT);
            setSessionStatusObserver(sessionStatusObserver);
            // Logged-in users get the delete-account dialog directly, shown over the given
            // activity.
            SettingsActivity.showDeleteAccountDialog(context);
        } else {
            startLoginSession(context, false,  new DeleteAccountStatusObserver(this, context, isFirstSession, sessionStatusObserver));
            setMsauSession(Screen.DELETE_ACCOUNT);
            if (isFirstSession)
                showIntroduce(context);
        }
    }

    public void startProfileSession(Activity context, boolean popup, MssSessionStatusObserver sessionStatusObserver) {
        if (UserManager.getInstance().isUserLoggedIn()) {
            setSessionStatusObserver(sessionStatusObserver);
            setMsauSession(Screen.PROFILE);
            // The popup flag picks the activity class here; the login path always passes false to
            // startLoginSession and hands the flag to the wrapping observer.
            context.startActivity(new Intent(context, popup ? ProfileActivityPopup.class :ProfileActivity.class));
        } else {
            startLoginSession(context, false,  new ProfileSessionStatusObserver(this, context, popup, sessionStatusObserver));
            setMsauSession(Screen.PROFILE);
        }
    }

    public void startSettingsSession(Activity context, MssSessionStatusObserver sessionStatusObserver) {
        if (UserManager.getInstance().isUserLoggedIn()) {
            setSessionStatusObserver(sessionStatusObserver);
            setMsauSession(Screen.SETTINGS);
            context.startActivity(new Intent(context, SettingsActivity.class));
        } else {
            // SessionStatusForwarder gets the caller's observer, so login statuses are passed on
            // to the app.
            startLoginSession(context, false,  new SessionStatusForwarder(this, context, sessionStatusObserver));
            setMsauSession(Screen.SETTINGS);
        }
    }

    public void startValidationSession(Activity activity, MssSessionStatusObserver sessionStatusObserver) {
    }

    public void startCertificatesSession(Activity activity, @Nullable String certId,  MssSessionStatusObserver sessionStatusObserver) {
        if (UserManager.getInstance().isUserLoggedIn()) {
            setMsauSession(Screen.CERTS);
            setSessionStatusObserver(sessionStatusObserver);
            // A null or empty certId opens the certificate list; anything else opens that
            // certificate's details.
            if (certId != null && !certId.isEmpty()) {
                Intent intent = new Intent(activity, CertificateDetailsActivity.class);
                intent.putExtra("certificate_id_extra", certId);
                activity.startActivity(intent);
            }
            else{
                activity.startActivity(new Intent(activity, CertificatesActivity.class));
            }
        } else{
            // After login completes, this method calls itself again and then takes the logged-in
            // branch. Any other status goes to the caller's observer, if there is one.
            startLoginSession(activity, false,  status -> {
                if (status == SessionStatus.SESSION_COMPLETED) {
                    startCertificatesSession(activity, certId, sessionStatusObserver);
                } else if (sessionStatusObserver != null) {
                    sessionStatusObserver.onStatusChanged(status);
                }
            });
            setMsauSession(Screen.CERTS);
        }

    }

    public void startMainSession(Activity source, RegistrationInfo registrationInfo, boolean isFirstRun, MssSessionStatusObserver sessionStatusObserver)
    {
        if (UserManager.getInstance().isUserLoggedIn()){
            setRegistrationInfo(registrationInfo);
            setSessionStatusObserver(sessionStatusObserver);
            setMsauSession(Screen.MAIN_MENU);
            Intent intent = new Intent(source, MenuActivity.class);
            // Clears existing activities so the menu opens as the base of a fresh stack.
            intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
            );
            source.startActivity(intent);
        }
        else {
            // SessionCompletionObserver receives the registration info and first-run flag, so it
            // can open the menu once login completes.
            startLoginSession(source, false,  new SessionCompletionObserver(this, source, registrationInfo, isFirstRun, sessionStatusObserver));
            setMsauSession(Screen.MAIN_MENU);
            if (isFirstRun)
                showIntroduce(source);
        }
    }

}
