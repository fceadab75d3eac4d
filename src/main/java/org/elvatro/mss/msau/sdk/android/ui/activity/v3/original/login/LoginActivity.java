/*
 * Drives the PIN login screen for a registered user and the PIN reset chain. onCreate binds the
 * views by hand, starts SDK initialisation if needed, sends unregistered users to phone number
 * entry, and wires the confirm button to submitPin. submitPin checks or waits on MSAU
 * initialisation before loginWithPin hands the PIN to the authenticator. Reset is a chain of three
 * result launchers: the OTP result stores the OTP, then opens either the certificate info step
 * (issueCertLauncher) or the PIN setting screen (resetPinLauncher), and a successful PIN set
 * reports LOGGED_IN and ends the session. The otp and trackingCode fields carry data between these
 * callbacks.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.login;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import org.elvatro.AccountState;
import org.elvatro.AndroidFactory;
import org.elvatro.BaseActivity;
import org.elvatro.HeaderBinding;
import org.elvatro.LoginAuthenticateObserver;
import org.elvatro.LoginBinding;
import org.elvatro.LoginButtonWatcher;
import org.elvatro.NoOpBackPressCallback;
import org.elvatro.PermissionRequester;
import org.elvatro.ResetPinStatusObserver;
import org.elvatro.SessionStatusHelper;
import org.elvatro.UiConfiguration;
import org.elvatro.UserAction;
import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.MsauInitializationStatus;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.UpdateActivityMsau;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.SetPinCodeActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.information.IssueCertInfoFirstStepActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.phone.PhoneNumberActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauLogoImageView;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextInputLayout;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.core.util.validation.InputValidation;
import org.elvatro.mss.msau.sdk.model.config.Severity;
import org.elvatro.mss.msau.sdk.model.crypto.IssueCertInfo;

public class LoginActivity extends BaseActivity {

    /**
     * Set in onCreate once all views are found; setupLayout, submitPin and the click handlers all
     * read it, so none of them may run before onCreate has bound it.
     */
    public LoginBinding binding;


    /**
     * OTP returned by the OTP step; forwarded to SetPinCodeActivity in both reset branches.
     */
    public String otp;

    /**
     * Tracking code from the certificate info step; stays null until that step returns, and a null
     * code is sent on as an empty string.
     */
    public String trackingCode;
    /**
     * Created in onCreate and used in onResume to show or dismiss the notification permission
     * dialog.
     */
    public PermissionRequester permissionHelper;

    // You may also add more permissions as needed
    public final String[] permissions = {
            Manifest.permission.POST_NOTIFICATIONS
    };
    // When set and no tracking code is known yet, resetting the PIN goes through the certificate info step first
    public boolean ekycRequired= true;

    /**
     * Hook called in onCreate after the binding is built and before setContentView, so subclasses
     * can adjust the window and layout; does nothing here.
     */
    public void setupLayout(LoginBinding binding) {
        //override in Popup Activity
    }

    /**
     * Last step of the reset chain; on RESULT_OK it notifies the user status observer of
     * LOGGED_IN, when one is set, then ends the session as completed. Any other result code leaves
     * this screen open.
     */
    public final void onSetPinResult(final ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (MSAU.getInstance().getUserStatusObserver() != null)
                MSAU.getInstance().getUserStatusObserver().onStatusChanged(AccountState.LOGGED_IN);
            BaseActivity.endSession(this, SessionStatus.SESSION_COMPLETED);
        }
    }

    /**
     * The launchers are registered as field initialisers so they exist before the activity starts,
     * which the activity result API requires.
     */
    public final ActivityResultLauncher<Intent> resetPinLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onSetPinResult);

    /**
     * Runs after the certificate info step; on RESULT_OK it reads the tracking code, which may be
     * null, and launches the PIN setting screen with RESET_PIN, that code (or "" when null) and
     * the stored OTP.
     */
    public final void onEkycResult(final ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            trackingCode = result.getData().getStringExtra("EKYC_TRACKING_CODE_EXTRA_NAME");
            Intent intent = new Intent(this, SetPinCodeActivity.class);
            intent.putExtra("USER_ACTION_EXTRA_NAME", UserAction.RESET_PIN);
            String traceCode = trackingCode;
            if (trackingCode == null)
                traceCode = "";
            intent.putExtra("EKYC_TRACKING_CODE_EXTRA_NAME", traceCode);
            intent.putExtra("OTP_EXTRA", otp);
            resetPinLauncher.launch(intent);

        }
    }

    public final ActivityResultLauncher<Intent> issueCertLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onEkycResult);

    /**
     * First result in the reset chain; on RESULT_OK it stores the OTP and picks the next screen.
     * With the default ekycRequired of true, a first reset goes through certificate info; once
     * that step returns a tracking code, a later OTP result in the same activity goes straight to
     * the PIN screen.
     */
    public final void onOtpResult(final ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            otp = result.getData().getStringExtra("OTP_EXTRA");
            IssueCertInfo issueCertInfo = new IssueCertInfo();
            if (ekycRequired && trackingCode == null) {
                String phoneNumber = UserManager.getMSAUUserManagerInstance().getRegisteredUserPreference().getPhoneNum();
                // For a mock phone number the certificate info is prefilled with fixed sample
                // values; for any other number an empty IssueCertInfo is sent.
                if(InputValidation.isMockPhoneNum(phoneNumber)) {
                    issueCertInfo = new IssueCertInfo();
                    issueCertInfo.setNationalId("1111111111");
                    issueCertInfo.setBirthDayOfMonth(1);
                    issueCertInfo.setBirthMonth(1);
                    issueCertInfo.setBirthYear(1367);
                    issueCertInfo.setNationalCardSerial("1G11111111");
                    issueCertInfo.setFirstNameLatin("User");
                    issueCertInfo.setLastNameLatin("Simulated");
                    issueCertInfo.setEmail("sample@example.com");
                }
                Intent intent = new Intent(this, IssueCertInfoFirstStepActivity.class);
                intent.putExtra("USER_ACTION_EXTRA_NAME", UserAction.RESET_PIN);
                intent.putExtra("USER_ISSUE_CERT_INFO_EXTRA_NAME", issueCertInfo);
                issueCertLauncher.launch(intent);
            } else {
                // Builds the same extras as onEkycResult, so both branches reach
                // SetPinCodeActivity in the same way.
                Intent intent = new Intent(this, SetPinCodeActivity.class);
                intent.putExtra("USER_ACTION_EXTRA_NAME", UserAction.RESET_PIN);
                String traceCode = this.trackingCode;
                if (traceCode == null)
                    traceCode = "";
                intent.putExtra("EKYC_TRACKING_CODE_EXTRA_NAME", traceCode);
                intent.putExtra("OTP_EXTRA", otp);
                resetPinLauncher.launch(intent);
            }
        }
    }

    /**
     * Closes only this screen and reports no session status, unlike the header back button.
     */
    public void cancel(View view) {
        finish();
    }

    public final ActivityResultLauncher<Intent> otpLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onOtpResult);


    /**
     * Shows progress on the confirm button and asks the user manager for the reset PIN commitment
     * status; ResetPinStatusObserver is given this activity and handles the answer.
     */
    public final void onResetPinClick(View view) {
        startProcessing(binding.confirmButton);
        UserManager.getMSAUUserManagerInstance().getResetPinCommitmentStatus(new ResetPinStatusObserver(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The popup theme has to be set before super.onCreate for it to apply to the window.
        if (this.getIntent().getBooleanExtra("displayAsPopup", false))
            setTheme(R.style.MSS_Theme_Dialog);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflated without a parent; the root is cast to RelativeLayout when the binding is built.
        View inflatedView = getLayoutInflater().inflate(R.layout.activity_login_msau, null, false);
        // Views are bound by hand; a missing one ends in the exception below
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the first
        // view not found, and the exception after this block reports it.
        missingId: {
            id = R.id.confirm;
            CustomButton confirmButton = ViewBindings.findChildViewById(inflatedView, id);
            if (confirmButton == null) break missingId;
            id = R.id.constraint;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(inflatedView, id);
            if (contentLayout == null) break missingId;
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(inflatedView, id);
            if (headerView == null) break missingId;
            HeaderBinding headerBinding = HeaderBinding.bind(headerView);
            id = R.id.imageView1;
            // The logo, container, input layout and subtitle views are only checked for presence
            // and are not kept in the binding.
            if (ViewBindings.<MsauLogoImageView>findChildViewById(inflatedView, id) == null) break missingId;
            id = R.id.phone_num_tv;
            TextView phoneNumView = ViewBindings.findChildViewById(inflatedView, id);
            if (phoneNumView == null) break missingId;
            id = R.id.phone_num_tv_container;
            if (ViewBindings.<CardView>findChildViewById(inflatedView, id) == null) break missingId;
            id = R.id.pin_code_et;
            EditText pinCodeField = ViewBindings.findChildViewById(inflatedView, id);
            if (pinCodeField == null) break missingId;
            id = R.id.pin_code_ti;
            if (ViewBindings.<MsauTextInputLayout>findChildViewById(inflatedView, id) == null) break missingId;
            id = R.id.resetPinTextView;
            TextView resetPinView = ViewBindings.findChildViewById(inflatedView, id);
            if (resetPinView == null) break missingId;
            id = R.id.subtitle;
            if (ViewBindings.<TextView>findChildViewById(inflatedView, id) == null) break missingId;
            id = R.id.title;
            TextView titleView = ViewBindings.findChildViewById(inflatedView, id);
            if (titleView == null) break missingId;
            binding = new LoginBinding((RelativeLayout) inflatedView, confirmButton, contentLayout, headerBinding,
                    phoneNumView, pinCodeField, resetPinView, titleView);
            Pair<MsauInitializationStatus, MSAUSDKException> initStatus = MSAU.initializationStatus.getValue();
            // Starts initialisation only from NOT_INITIALIZED; a null status or one that is
            // already initialising is left alone.
            if(initStatus != null && initStatus.first == MsauInitializationStatus.NOT_INITIALIZED){
                MSAU.getInstance().initialize(this, null);
            }

            // Registered users see their phone number; others are sent to phone number entry and
            // this activity finishes, while the rest of onCreate still runs.
            if(MSAU.getInstance().getUserManager().isUserRegistered()){
                binding.phoneNumView.setText(MSAU.getInstance().getUserManager().getRegisteredUserPreference().getPhoneNum());
            } else{
                startActivity(new Intent(this, PhoneNumberActivity.class));
                finish();
            }
            permissionHelper = new PermissionRequester(this, permissions,
                    getString(R.string.notif_permission_needed),
                    getString(R.string.notif_permission_desc));

            setupLayout(binding);
            setContentView(binding.root);
            // System back presses go to backPressedCallback; the header back button ends the
            // session with USER_SELECT_EXIT instead.
            getOnBackPressedDispatcher().addCallback(backPressedCallback);

            // Casts the factory to AndroidFactory; its session UI configuration supplies the title
            // string, the background colour and the back button tint.
            AndroidFactory factory = (AndroidFactory) Factory.getInstance();
            UiConfiguration uiConfig = factory.sdkConfig.session;
            binding.titleView.setText(getString(uiConfig.productNameFaRes));

            binding.contentLayout.setBackgroundColor(getResources().getColor(uiConfig.pageBackgroundColor));
            // The button starts disabled; LoginButtonWatcher, attached to the PIN field at the end
            // of setup, is given this activity.
            binding.confirmButton.disable();
            binding.confirmButton.setOnClickListener(view -> submitPin());
            binding.resetPinView.setOnClickListener(this::onResetPinClick);

            binding.headerBinding.titleView.setText("");
            binding.headerBinding.backButton.setVisibility(View.VISIBLE);
            binding.headerBinding.backButton.setImageTintList(ContextCompat.getColorStateList(this, uiConfig.buttonBackgroundColor));
            binding.headerBinding.backButton.setOnClickListener(view ->
                    BaseActivity.endSession(this, SessionStatus.USER_SELECT_EXIT));
            binding.pinCodeField.addTextChangedListener(new LoginButtonWatcher(this));
            // Returning here skips the exception that follows the labelled block.
            return;
        }
        String resourceName = inflatedView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Checked on every resume, so permissions granted in system settings close a dialog that
        // is still showing, and missing ones bring the dialog back.
        if (PermissionRequester.hasAllPermissions(this, permissions)) {
            // All permissions are granted
            if (permissionHelper.dialog != null && permissionHelper.dialog.isShowing()) {
                permissionHelper.dialog.dismiss();
            }
        } else {
            permissionHelper.showDialog();
        }
    }

    public final NoOpBackPressCallback backPressedCallback = new NoOpBackPressCallback();

    /**
     * The PIN is trimmed and passed on as a char array, and empty input shows an error without
     * starting progress. Otherwise the path depends on initialisation: INITIALIZED logs in at
     * once, INITIALIZING waits on the status LiveData tied to this activity's lifecycle, and any
     * other state reports ERROR_OCCURRED. Unregistered users get only a toast.
     */
    public final void submitPin() {
        if(MSAU.getInstance().getUserManager().isUserRegistered()){
            String theCode = binding.pinCodeField.getText().toString().trim();
            char[] codeArray = theCode.toCharArray();
            if (codeArray.length == 0){
                AndroidUIUtil.showErrorDialogUIThread(LoginActivity.this,
                        getString(R.string.msau_error_message_sign_request_empty_pincode));
            } else {
                startProcessing(binding.confirmButton);
                Pair<MsauInitializationStatus, MSAUSDKException> initStatus = MSAU.initializationStatus.getValue();
                if (initStatus != null && initStatus.first == MsauInitializationStatus.INITIALIZED) {
                    loginWithPin(codeArray);
                } else if (initStatus != null && initStatus.first == MsauInitializationStatus.INITIALIZING) {
                    // LiveData delivers the current value when the observer attaches; an
                    // INITIALIZING value matches no branch and is ignored until the next change.
                    // Exceptions thrown in the callback are logged, not rethrown.
                    MSAU.initializationStatus.observe(this, status -> {
                        try {
                            if (status.first == MsauInitializationStatus.INITIALIZED) {
                                loginWithPin(codeArray);
                            } else if (status.first == MsauInitializationStatus.NOT_INITIALIZED) {
                                SessionStatusHelper.notifySessionStatus(SessionStatus.ERROR_OCCURRED);
                                AndroidUIUtil.showErrorDialogUIThread(LoginActivity.this, status.second);
                            }
                        } catch (Exception e) {
                            Factory.getLogger().error("initializationStatus", e);
                        }
                    });
                } else {
                    // Any other state, NOT_INITIALIZED included, reports ERROR_OCCURRED and shows
                    // the exception carried with the status.
                    SessionStatusHelper.notifySessionStatus(SessionStatus.ERROR_OCCURRED);
                    AndroidUIUtil.showErrorDialogUIThread(LoginActivity.this, initStatus.second);
                }
            }
        } else{
            Toast.makeText(this, R.string.msau_error_message_user_not_registered, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks initialisation again and does nothing unless it is INITIALIZED. A mandatory update
     * severity reports VERSION_INCOMPATIBLE, opens the update screen and closes this one;
     * otherwise the PIN goes to the authenticator's login, and LoginAuthenticateObserver handles
     * the outcome.
     */
    public final void loginWithPin(char[] codeArray ){
        Pair<MsauInitializationStatus, MSAUSDKException> initStatus = MSAU.initializationStatus.getValue();
        if(initStatus != null && initStatus.first == MsauInitializationStatus.INITIALIZED) {
            if (MSAU.requireUpdate().second == Severity.mandatory) {
                SessionStatusHelper.notifySessionStatus(SessionStatus.VERSION_INCOMPATIBLE);
                startActivity(new Intent(LoginActivity.this, UpdateActivityMsau.class));
                finish();
            } else {
                UserManager.getMSAUUserManagerInstance().getAuthenticator().login(codeArray,
                        new LoginAuthenticateObserver(LoginActivity.this));
            }
        }
    }
}
