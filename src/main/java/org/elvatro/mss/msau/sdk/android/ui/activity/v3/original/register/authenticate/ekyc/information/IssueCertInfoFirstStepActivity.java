/*
 * Collects and checks the national code, national card serial and birth date that start
 * certificate issuance, then hands the data to an eKYC provider picked at random from the
 * configured list. onCreate builds the binding, reads the user action and IssueCertInfo from the
 * intent, then initFields prefills the form from registration info. The confirm button runs
 * submitNationalInfo, which feeds validateInputs, the serial-kind dialogs, checkAgeAndStart and
 * startEkyc. Provider results come back through handleEkycResult, which either ends the session,
 * returns the tracking code to the caller, or opens the second step. The ekycStep field records
 * the current stage and is cleared back to 0 by showEkycError.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.information;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

import org.elvatro.BaseActivity;
import org.elvatro.AndroidFactory;
import org.elvatro.EkycState;
import org.elvatro.Screen;
import org.elvatro.UiConfiguration;
import org.elvatro.FirstStepBinding;
import org.elvatro.android.persiandatepicker.PersianDatePickerDialog;
import org.elvatro.android.persiandatepicker.util.PersianHelper;
import org.elvatro.BackPressFinishCallback;
import org.elvatro.EkycResultListener;
import org.elvatro.ClearErrorOnTextChange;
import org.elvatro.BirthDatePickerListener2;
import org.elvatro.EkycSettingsHandler;
import org.elvatro.FlagTextPair;
import org.elvatro.TimeoutTask;
import org.elvatro.BirthDateConfirmDialog;
import org.elvatro.RangeValidator;
import org.elvatro.HeaderBinding;
import org.elvatro.NationalCardSerialConfirmDialog;
import org.elvatro.NationalCardSerialWarningDialog;
import org.elvatro.IdNumberClassifier;
import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.extra.ekyc.EkycResult;
import org.elvatro.mss.msau.sdk.android.extra.ekyc.EkycUserInfo;
import org.elvatro.mss.msau.sdk.android.extra.ekyc.ICustomEkycProvider;
import org.elvatro.mss.msau.sdk.android.extra.ekyc.IEkycProvider;
import org.elvatro.mss.msau.sdk.android.extra.ekyc.IMssEmbeddedEkycProvider;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.TimerTextView;
import org.elvatro.mss.msau.sdk.android.ui.config.types.DateEntryType;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauDateEditText;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextInputLayout;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.core.util.validation.InputValidation;
import org.elvatro.mss.msau.sdk.model.crypto.IssueCertInfo;
import org.elvatro.mss.msau.sdk.model.domain.IUserPreference;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.EkycErrorType;
import org.elvatro.mss.msau.sdk.ui.UserDialogActionType;
import org.elvatro.UserAction;

public class IssueCertInfoFirstStepActivity extends BaseActivity {

    /**
     * Built by hand in onCreate and used by every other method, so nothing may touch it before
     * onCreate has assigned it.
     */
    public FirstStepBinding binding;

    /**
     * Registered with the back-press dispatcher in onCreate once the content view is set.
     */
    public final BackPressFinishCallback backPressedCallback = new BackPressFinishCallback(this);
    /**
     * Taken from the intent in onCreate and changed in place by initFields, the date picker,
     * submitNationalInfo and the serial dialog; it must be non-null before initFields runs.
     */
    public IssueCertInfo issueCertInfo;
    /**
     * Chooses the header title and whether a passed eKYC returns its tracking code to the caller,
     * in the RESET_PIN case, or opens the second step.
     */
    public UserAction userAction;
    /**
     * Stage marker written from result and dialog callbacks: 1 when eKYC starts, 4 once a video is
     * handed to the embedded provider, 0 after an error. Being volatile, a write made on one
     * thread is seen by reads on other threads.
     */
    public volatile int ekycStep = 0;
    /**
     * Accepts either a digit, an uppercase letter and eight digits (for example 1A23456789), or
     * exactly ten digits; the anchors reject anything longer.
     */
    private static final Pattern NATIONAL_CARD_SERIAL_PATTERN = Pattern.compile("^(\\d[A-Z]\\d{8}|\\d{10})$");

    // Register ekyc result
    public final ActivityResultLauncher startActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleEkycResult);

    /**
     * Set by startEkyc. If it is still null when a result arrives, handleEkycResult ignores that
     * result.
     */
    public IEkycProvider ekycProvider;

    /**
     * Handles both provider kinds. A custom provider's result is used only when the result code
     * equals that provider's request code; any other code is dropped silently. An embedded
     * provider's result carries an optional EKYC_ERROR extra and, on success, the recorded video
     * file.
     */
    public final void handleEkycResult(ActivityResult result) {
        if (ekycProvider == null)
            return;
        if (ekycProvider instanceof ICustomEkycProvider) {
            if (((ICustomEkycProvider) ekycProvider).getRequestCode() == result.getResultCode()) {
                EkycResult ekycResult = ((ICustomEkycProvider) ekycProvider).onActivityResult(this, result.getResultCode(), result.getData());
                // A null error type is the only signal of success here; any other value goes to
                // showEkycError.
                if (ekycResult.getEkycAuthErrorType() == null) { // Ekyc passed
                    String ekycTrackingCode = ekycResult.getTrackingReceipt();
                    // When the whole session is the eKYC screen alone, success ends the session,
                    // and the tracking code is neither stored nor passed on.
                    if (MSAU.getInstance().getMsauSession() == Screen.EKYC) {
                        endSession(this, SessionStatus.SESSION_COMPLETED);
                    } else {
                        issueCertInfo.setEkycTrackingCode(ekycTrackingCode);
                        if (UserAction.RESET_PIN.equals(userAction)) {
                            Intent resetPinNationalInfoResult = new Intent();
                            // For a PIN reset the tracking code goes back to the launching
                            // activity with RESULT_OK, and the second step is skipped.
                            resetPinNationalInfoResult.putExtra("EKYC_TRACKING_CODE_EXTRA_NAME", ekycTrackingCode);
                            setResult(RESULT_OK, resetPinNationalInfoResult);
                            finish();
                            return;
                        }
                        Intent intentEkyc = new Intent(IssueCertInfoFirstStepActivity.this, IssueCertInfoSecondStepActivity.class);
                        intentEkyc.putExtra("EKYC_TRACKING_CODE_EXTRA_NAME", ekycTrackingCode);
                        // Copies every original extra, including user action and issue info, so
                        // the second step gets the same inputs plus the tracking code.
                        intentEkyc.putExtras(getIntent());
                        startActivity(intentEkyc);
                        // Finishing removes this step from the back stack, so back from the second
                        // step does not return here.
                        finish();
                    }
                } else { // Error handling
                    showEkycError(ekycResult.getEkycAuthErrorType());
                }
            }
        } else if (ekycProvider instanceof IMssEmbeddedEkycProvider) {
            IMssEmbeddedEkycProvider mssEmbeddedEkycProvider = (IMssEmbeddedEkycProvider) ekycProvider;
            EkycErrorType errorType = null;
            // Both the extras check and hasExtra are needed because the result intent may be
            // absent or carry no bundle.
            if (result.getData() != null && result.getData().getExtras() != null && result.getData().hasExtra("EKYC_ERROR"))
                errorType = (EkycErrorType) result.getData().getSerializableExtra("EKYC_ERROR");
            // The embedded flow counts as a success only with RESULT_OK and no error extra;
            // RESULT_CANCELED is reported as a user cancel and every other code as an unknown
            // error.
            if (result.getResultCode() == RESULT_OK && errorType == null) { // Start the ekyc process after video is captured
                IUserPreference userPreference = UserManager.getInstance().getRegisteredUserPreference();
                EkycUserInfo ekycUserInfo = new EkycUserInfo(issueCertInfo, userPreference.getPhoneNum());
                File videoFile = null;
                if (result.getData() != null && result.getData().getExtras() != null && result.getData().hasExtra("EKYC_RECORDED_VIDEO_FILE")) {
                    videoFile = (File) result.getData().getSerializableExtra("EKYC_RECORDED_VIDEO_FILE");
                }
                // A missing or deleted video file stops the flow before processing begins: touch
                // input is restored, the button returns to its processed state, and a
                // parse-problem error is shown.
                if (videoFile == null || !videoFile.exists()) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    binding.confirmButton.setProcessed();
                    showEkycError(EkycErrorType.EKYC_TEST_VIDEO_PARSE_PROBLEM);
                    return;
                }
                // Stage 4 marks the video as submitted. It is set before the provider call so the
                // listener and the timeout task see it.
                ekycStep = 4;
                startProcessing(binding.confirmButton);
                EkycResultListener ekycResultListener = new EkycResultListener(this, videoFile);
                mssEmbeddedEkycProvider.onVideoCaptured(this, ekycUserInfo, videoFile, ekycResultListener);
                // The timeout task gets the same listener instance as the provider, so whichever
                // of them finishes first acts on one shared object.
                new TimeoutTask(this, 4, ekycResultListener).execute();
            } else if (result.getResultCode() == RESULT_CANCELED) {
                showEkycError(EkycErrorType.USER_CANCELED);
            } else {
                showEkycError(EkycErrorType.UNKNOWN_ERROR);
            }
        }
    }

    /**
     * Builds the user info from the current issue data and the registered phone number, then
     * starts whichever provider kind was chosen. A custom provider opens its own activity through
     * the result launcher. An embedded provider first prepares settings, guarded by a timeout.
     */
    public final void startEkyc() {

        IUserPreference userPreference = UserManager.getInstance().getRegisteredUserPreference();

        EkycUserInfo ekycUserInfo = new EkycUserInfo(issueCertInfo, userPreference.getPhoneNum());

        // Pick a random configured provider
        IEkycProvider provider;
        try {
            List providers = ((AndroidFactory) Factory.getInstance()).sdkConfig.providers;
            // The index is a random int, made non-negative, modulo the list size; with three
            // providers and a draw of 7 it picks index 1. With an empty list, the modulo by zero
            // throws, the catch leaves the provider null, and neither branch below runs.
            provider = (IEkycProvider) providers.get(Math.abs(new Random(System.currentTimeMillis()).nextInt()) % providers.size());
        } catch (Exception e) {
            provider = null;
        }
        ekycProvider = provider;

        // Stage 1 is set before the provider kind is checked, so it stays 1 even when no provider
        // was chosen.
        ekycStep = 1;

        if (ekycProvider instanceof ICustomEkycProvider) { // Start custom ekyc process
            Intent intentEkyc = ((ICustomEkycProvider) ekycProvider).createCustomEkycActivityIntent(this, ekycUserInfo);
            // The custom provider's intent also carries this activity's original extras.
            intentEkyc.putExtras(getIntent());
            startActivityLauncher.launch(intentEkyc);
        } else if (ekycProvider instanceof IMssEmbeddedEkycProvider) { // Prepare ekyc process first
            // Puts the button into its processing state while the embedded provider prepares; the
            // settings handler and the timeout share one handler object.
            startProcessing(binding.confirmButton);
            IMssEmbeddedEkycProvider mssProvider = (IMssEmbeddedEkycProvider) ekycProvider;
            EkycSettingsHandler ekycSettingsHandler = new EkycSettingsHandler(this);
            mssProvider.prepareEkycSettings(this, ekycUserInfo, ekycSettingsHandler);
            // Start timeout task
            TimeoutTask timeoutTask = new TimeoutTask(this, 1, ekycSettingsHandler);
            timeoutTask.execute();
        }
    }

    /**
     * Reads the form into issueCertInfo, converts Persian digits, validates, asks the cert issuer
     * to check the data, then branches on the kind of card serial. An MSAUSDKException from any
     * step is shown in an error dialog, and the flow stops there.
     */
    public final void submitNationalInfo() {
        String nationalCode = binding.nationalCodeEdit.getText().toString();
        String nationalCardSerial = binding.cardSerialEdit.getText().toString();

        // Update issue info
        issueCertInfo.setNationalId(nationalCode);
        // The raw text is stored first and then overwritten just below with the digit-converted
        // text.
        issueCertInfo.setNationalCardSerial(nationalCardSerial);
        try {
            // Convert numbers from Farsi to English
            issueCertInfo.setNationalId(PersianHelper.toEnglishNumber(binding.nationalCodeEdit.getText().toString()));
            issueCertInfo.setNationalCardSerial(PersianHelper.toEnglishNumber(binding.cardSerialEdit.getText().toString()));
            // Only in keyboard date entry are the date parts read from the date field; in picker
            // mode they were already stored by the picker.
            if (DateEntryType.KEYBOARD.equals(((AndroidFactory) Factory.getInstance()).sdkConfig.session.dateEntryType)) {
                int birthYear = 0;
                try {
                    // A part that fails to parse is left at 0. validateInputs then rejects it,
                    // because every date range starts above 0.
                    birthYear = Integer.parseInt(String.valueOf(binding.birthDateEdit.getYear()));
                } catch (NumberFormatException ignored) {
                }
                issueCertInfo.setBirthYear(birthYear);
                int birthMonth = 0;
                try {
                    birthMonth = Integer.parseInt(String.valueOf(binding.birthDateEdit.getMonth()));
                } catch (NumberFormatException ignored) {
                }
                issueCertInfo.setBirthMonth(birthMonth);
                int birthDay = 0;
                try {
                    birthDay = Integer.parseInt(String.valueOf(binding.birthDateEdit.getDay()));
                } catch (NumberFormatException ignored) {
                }
                issueCertInfo.setBirthDayOfMonth(birthDay);
            }

            // Data validation before start ekyc process
            if (!validateInputs()) return;

            // Server-side or SDK-side check of the eKYC data. A failure throws MSAUSDKException,
            // which the catch below shows in a dialog.
            UserManager.getMSAUUserManagerInstance().getUserCertIssuer().checkEkycInfo(issueCertInfo);
            // Each kind of card serial is handled differently; 0 means no kind
            int serialType = IdNumberClassifier.classifyId(issueCertInfo.getNationalCardSerial());
            if (serialType == 0) {
                throw new NullPointerException();
            }
            switch (serialType) {
                case 1:
                    // Kind 1 goes straight to the age check, with no field error.
                    checkAgeAndStart();
                    return;
                case 2:
                    NationalCardSerialWarningDialog nationalCardSerialWarningDialog = new NationalCardSerialWarningDialog(this);
                    // Kind 2 shows a warning and continues to the age check only if the user
                    // presses OK. Because this case breaks instead of returning, the field error
                    // for kind 2 is also set below.
                    nationalCardSerialWarningDialog.showWarning(issueCertInfo.getNationalCardSerial(), (dialogResult, bundle) -> {
                        if (dialogResult.getDialogActionType() == UserDialogActionType.OK_PERFORMED) {
                            checkAgeAndStart();
                        }
                    });
                    nationalCardSerialWarningDialog.show();
                    break;
                case 3:
                    // Show serial change dialog
                    NationalCardSerialConfirmDialog nationalCardSerialConfirmDialog = new NationalCardSerialConfirmDialog(this);
                    nationalCardSerialConfirmDialog.showSerialOptions(issueCertInfo.getNationalCardSerial(), (dialogResult, bundle) -> {
                        // Kind 3 offers serial options: the serial returned in the dialog extra
                        // replaces the stored one and the field text, and the age check then runs
                        // whatever button produced the callback.
                        issueCertInfo.setNationalCardSerial((String) dialogResult.getExtra());
                        binding.cardSerialEdit.setText(issueCertInfo.getNationalCardSerial());
                        checkAgeAndStart();
                    });
                    nationalCardSerialConfirmDialog.show();
                    return;
                case 4:
                case 5:
                    // Kinds 4 and 5 start nothing; they only get a field error below.
                    break;
                default:
                    return;
            }
            String serialError;
            switch (serialType) {
                case 1:
                    serialError = "\u0633\u0631\u06cc\u0627\u0644 \u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a";
                    break;
                case 2:
                    serialError = "\u0633\u0631\u06cc\u0627\u0644 \u06a9\u0627\u0631\u062a \u0645\u0644\u06cc \u0628\u0627\u06cc\u0633\u062a\u06cc \u06f1\u06f0 \u0631\u0642\u0645 \u0628\u0627\u0634\u062f";
                    break;
                case 3:
                    serialError = "\u0633\u0631\u06cc\u0627\u0644 \u06a9\u0627\u0631\u062a \u0645\u0644\u06cc \u0645\u0639\u0645\u0648\u0644\u0627 \u0628\u0627 \u062d\u0631\u0641 \u0628\u0632\u0631\u06af \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc \u0627\u06cc\u0633\u062a";
                    break;
                case 4:
                    serialError = "\u0633\u0631\u06cc\u0627\u0644 \u06a9\u0627\u0631\u062a \u0645\u0644\u06cc \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a.\n* \u0646\u06a9\u0627\u062a \u0645\u0647\u0645:\n- \u0633\u0631\u06cc\u0627\u0644 \u067e\u0634\u062a \u06a9\u0627\u0631\u062a \u0645\u0644\u06cc \u0647\u0648\u0634\u0645\u0646\u062f \u0634\u0627\u0645\u0644 9 \u0631\u0642\u0645 \u0648 \u06cc\u06a9 \u062d\u0631\u0641 \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc \u0627\u0633\u062a (\u0645\u0627\u0646\u0646\u062f: 2G12345678).\n- \u062f\u0631 \u0635\u0648\u0631\u062a \u0646\u062f\u0627\u0634\u062a\u0646 \u06a9\u0627\u0631\u062a \u0645\u0644\u06cc \u0647\u0648\u0634\u0645\u0646\u062f\u060c \u06a9\u062f \u0631\u0647\u06af\u06cc\u0631\u06cc 10 \u0631\u0642\u0645\u06cc (\u0631\u0633\u06cc\u062f \u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u06a9\u0627\u0631\u062a \u0645\u0644\u06cc) \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.";
                    break;
                case 5:
                    serialError = "\u0633\u0631\u06cc\u0627\u0644 \u06a9\u0627\u0631\u062a \u0645\u0644\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f";
                    break;
                default:
                    throw new NullPointerException();
            }
            // Shown under the serial field; the text listener added in initFields clears it when
            // the field is edited.
            binding.cardSerialLayout.setError(serialError);
        } catch (MSAUSDKException e) {
            AndroidUIUtil.showErrorDialogUIThread(this, e);
        }
    }

    /**
     * Prefills issueCertInfo from the registration info, copies it into the fields, and sets the
     * birth date field for keyboard or picker entry.
     */
    public final void initFields() {

        EkycState ekycState = ((AndroidFactory) Factory.getInstance()).sdkConfig;

        // Get initial ekyc values
        if (MSAU.getInstance().getRegistrationInfo() != null && MSAU.getInstance().getRegistrationInfo().getIssueCertInfo() != null) {
            // Only non-empty values override what came in the intent; empty or null registration
            // values keep the intent's values.
            if (MSAU.getInstance().getRegistrationInfo().getIssueCertInfo().getNationalId() != null && !MSAU.getInstance().getRegistrationInfo().getIssueCertInfo().getNationalId().isEmpty()) {
                issueCertInfo.setNationalId(MSAU.getInstance().getRegistrationInfo().getIssueCertInfo().getNationalId());
            }
            if (MSAU.getInstance().getRegistrationInfo().getIssueCertInfo().getNationalCardSerial() != null && !MSAU.getInstance().getRegistrationInfo().getIssueCertInfo().getNationalCardSerial().isEmpty()) {
                issueCertInfo.setNationalCardSerial(MSAU.getInstance().getRegistrationInfo().getIssueCertInfo().getNationalCardSerial());
            }
            // The three date parts are copied together and only when all are positive, so a
            // partial date never mixes with the intent's date.
            if (MSAU.getInstance().getRegistrationInfo().getIssueCertInfo().getBirthYear() > 0 &&
                    MSAU.getInstance().getRegistrationInfo().getIssueCertInfo().getBirthMonth() > 0 &&
                    MSAU.getInstance().getRegistrationInfo().getIssueCertInfo().getBirthDayOfMonth() > 0) {
                issueCertInfo.setBirthYear(MSAU.getInstance().getRegistrationInfo().getIssueCertInfo().getBirthYear());
                issueCertInfo.setBirthMonth(MSAU.getInstance().getRegistrationInfo().getIssueCertInfo().getBirthMonth());
                issueCertInfo.setBirthDayOfMonth(MSAU.getInstance().getRegistrationInfo().getIssueCertInfo().getBirthDayOfMonth());
            }
        }

        // Update ui elements
        binding.nationalCodeEdit.setText(issueCertInfo.getNationalId());
        binding.cardSerialEdit.setText(issueCertInfo.getNationalCardSerial());
        // In case of  empty providers make visibility go
        binding.cardSerialEdit.setVisibility(ekycState.providers.isEmpty() ? View.GONE : View.VISIBLE);
        // On text change remove error
        MsauTextInputLayout nationalCodeTextInputLayout = binding.nationalCodeLayout;
        binding.nationalCodeEdit.addTextChangedListener(new ClearErrorOnTextChange(nationalCodeTextInputLayout));
        MsauTextInputLayout nationalCodeCardSerialTextInputLayout = binding.cardSerialLayout;
        binding.cardSerialEdit.addTextChangedListener(new ClearErrorOnTextChange(nationalCodeCardSerialTextInputLayout));
        MsauTextInputLayout birthDateTextInputLayout = binding.birthDateLayout;
        binding.birthDateEdit.addTextChangedListener(new ClearErrorOnTextChange(birthDateTextInputLayout));
        // Keyboard mode lets the user type digits and also shows a picker button. Picker mode
        // blocks typing and opens the picker when the field is tapped.
        if (DateEntryType.KEYBOARD.equals(ekycState.session.dateEntryType)) {
            binding.openDatePicker.setVisibility(View.VISIBLE);
            binding.birthDateEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.birthDateLayout.setFocusable(true);
            binding.birthDateEdit.setCursorVisible(true);
        } else {
            binding.openDatePicker.setVisibility(View.GONE);
            binding.birthDateEdit.setInputType(InputType.TYPE_NULL);
            binding.birthDateEdit.setFocusable(false);
            binding.birthDateEdit.setCursorVisible(false);
            binding.birthDateEdit.setOnClickListener(v -> showBirthDatePicker());
        }
        binding.openDatePicker.setOnClickListener(v -> showBirthDatePicker());
        // Rewrites the birth date text from issueCertInfo, which was just prefilled, and clears
        // its error.
        updateBirthDateText();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be read before the header setup below, which dereferences userAction for its title.
        userAction = (UserAction) getIntent().getSerializableExtra("USER_ACTION_EXTRA_NAME");

        EdgeToEdge.enable(this);

        View rootView = getLayoutInflater().inflate(R.layout.activity_issue_cert_user_info_first_step_msau, null, false);
        int id = R.id.actionDescriptionTextview;
        TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (descriptionText != null) {
            id = R.id.birth_date_et;
            MsauDateEditText birthDateEdit = (MsauDateEditText) ViewBindings.findChildViewById(rootView, id);
            if (birthDateEdit != null) {
                id = R.id.birth_date_ti;
                MsauTextInputLayout birthDateLayout = (MsauTextInputLayout) ViewBindings.findChildViewById(rootView, id);
                if (birthDateLayout != null) {
                    id = R.id.confirm;
                    CustomButton confirmButton = (CustomButton) ViewBindings.findChildViewById(rootView, id);
                    if (confirmButton != null) {
                        id = R.id.header;
                        View headerView = ViewBindings.findChildViewById(rootView, id);
                        if (headerView != null) {
                            HeaderBinding header = HeaderBinding.bind(headerView);
                            id = R.id.national_card_series_et;
                            EditText cardSerialEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
                            if (cardSerialEdit != null) {
                                id = R.id.national_card_series_ti;
                                MsauTextInputLayout cardSerialLayout = (MsauTextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                if (cardSerialLayout != null) {
                                    id = R.id.national_code_et;
                                    EditText nationalCodeEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
                                    if (nationalCodeEdit != null) {
                                        id = R.id.national_code_ti;
                                        MsauTextInputLayout nationalCodeLayout = (MsauTextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (nationalCodeLayout != null) {
                                            id = R.id.nestedScrollView;
                                            if ((ScrollView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                id = R.id.open_date_picker;
                                                MaterialCardView openDatePicker = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                if (openDatePicker != null) {
                                                    id = R.id.timerTextView2;
                                                    if ((TimerTextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                        binding = new FirstStepBinding(rootLayout, descriptionText, birthDateEdit, birthDateLayout, confirmButton, header, cardSerialEdit, cardSerialLayout, nationalCodeEdit, nationalCodeLayout, openDatePicker);
                                                        setContentView(rootLayout);
                                                        // The back callback is added only after
                                                        // setContentView, once the activity has its content.
                                                        getOnBackPressedDispatcher().addCallback(backPressedCallback);

                                                        UiConfiguration uiConfiguration = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
                                                        String userActionString = getString(userAction.titleRes);
                                                        binding.header.titleView.setText(userActionString);
                                                        binding.header.backButton.setVisibility(View.VISIBLE);
                                                        binding.header.backButton.setImageTintList(ContextCompat.getColorStateList(this, uiConfiguration.buttonBackgroundColor));
                                                        binding.header.backButton.setOnClickListener(v -> {
                                                            // Back behaviour depends on the session ordinal: 0
                                                            // uses the normal back press, 1 and 5 end the
                                                            // session as a user exit, and any other value does
                                                            // nothing.
                                                            switch (MSAU.getInstance().getMsauSession().ordinal()) {
                                                                case 0:
                                                                    getOnBackPressedDispatcher().onBackPressed();
                                                                    break;
                                                                case 1:
                                                                case 5:
                                                                    endSession(this, SessionStatus.USER_SELECT_EXIT);
                                                                    break;
                                                            }
                                                        });

                                                        binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, uiConfiguration.pageBackgroundColor));
                                                        binding.openDatePicker.setCardBackgroundColor(ContextCompat.getColor(this, uiConfiguration.buttonBackgroundColor));
                                                        binding.confirmButton.setOnClickListener(v -> submitNationalInfo());

                                                        binding.descriptionText.setText(getString(R.string.msau_to_certification_issuance_enter_the_following_format, userActionString));

                                                        // Must be assigned before initFields, which writes
                                                        // into this object.
                                                        issueCertInfo = (IssueCertInfo) getIntent().getSerializableExtra("USER_ISSUE_CERT_INFO_EXTRA_NAME");

                                                        ekycStep = 0;

                                                        // Runs last so the listeners and field values apply
                                                        // to a fully bound layout.
                                                        initFields();
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged-out redirect is skipped for a PIN reset, which is allowed without a login.
        if (!UserAction.RESET_PIN.equals(userAction))
            redirectIfLoggedOut(this);
    }

    /**
     * Formats the date through the hint string, passing year, month and day in that order in the
     * default locale. An invalid date leaves the field empty, so a half-entered date is cleared.
     */
    public final void updateBirthDateText() {

        binding.birthDateLayout.setError(null);

        String birthDateFormat = getString(R.string.msau_hint_birth_date);
        if (InputValidation.isValidBirthDate(issueCertInfo.getBirthYear(), issueCertInfo.getBirthMonth(), issueCertInfo.getBirthDayOfMonth())) {
            String result = String.format(Locale.getDefault(), birthDateFormat, issueCertInfo.getBirthYear(), issueCertInfo.getBirthMonth(), issueCertInfo.getBirthDayOfMonth());
            binding.birthDateEdit.setText(result);
        } else {
            binding.birthDateEdit.setText("");
        }
    }

    /**
     * Checks the national code and each birth date part separately, puts the national code error
     * and a joined birth date message on their fields, and returns true only when all four pass.
     * The card serial is not checked here.
     */
    public final boolean validateInputs() {

        binding.nationalCodeLayout.setError(null);
        binding.cardSerialLayout.setError(null);
        binding.birthDateLayout.setError(null);

        binding.birthDateLayout.setError(null);
        String nationalId = issueCertInfo.getNationalId();
        FlagTextPair national;
        // Checks run in order, empty, then length, then checksum, so only the first failure is
        // shown; the length check is on the trimmed text.
        if (nationalId == null || nationalId.trim().isEmpty()) {
            national = new FlagTextPair(false, "کد ملی را وارد کنید");
        } else if (nationalId.trim().length() != 10) {
            national = new FlagTextPair(false, "کد ملی باید 10 رقم باشد");
        } else if (!InputValidation.isValidNationalId(nationalId)) {
            national = new FlagTextPair(false, "کد ملی معتبر نیست");
        } else {
            national = new FlagTextPair(true, null);
        }
        FlagTextPair birthDay = RangeValidator.validateRange(issueCertInfo.getBirthDayOfMonth(), 1, 31, "روز تولد باید بین 1 تا 31 باشد");
        FlagTextPair birthMonth = RangeValidator.validateRange(issueCertInfo.getBirthMonth(), 1, 12, "ماه تولد باید بین 1 تا 12 باشد");
        // Year bounds are in the Persian calendar used by the picker: 1300 passes, while 1299 and
        // 1404 fail.
        FlagTextPair birthYear = RangeValidator.validateRange(issueCertInfo.getBirthYear(), 1300, 1403, "سال تولد وارد شده معتبر نیست");

        binding.nationalCodeLayout.setError(national.text);

        List<String> messages = new ArrayList<>();
        if (!birthDay.flag) messages.add(birthDay.text);
        if (!birthMonth.flag) messages.add(birthMonth.text);
        if (!birthYear.flag) messages.add(birthYear.text);
        // Messages for several failing parts are joined with newlines; for example, day 0 and
        // month 13 give two lines.
        if (!messages.isEmpty())
            binding.birthDateLayout.setError(String.join("\n", messages));
        else
            binding.birthDateLayout.setError(null);
        return national.flag && birthDay.flag && birthMonth.flag && birthYear.flag;
    }


    /**
     * Estimates age by turning the current Gregorian year into the Persian calendar year, whose
     * new year is taken as March 21. Ages outside 15 to 80 need the user to confirm the birth
     * date; otherwise eKYC starts at once.
     */
    public final void checkAgeAndStart() {
        int year = issueCertInfo.getBirthYear();
        Calendar currentCal = Calendar.getInstance();
        int currentYear = currentCal.get(Calendar.YEAR);
        int month = currentCal.get(Calendar.MONTH) + 1;
        int day = currentCal.get(Calendar.DAY_OF_MONTH);

        int age;
        if (month > 3 || (month == 3 && day >= 21)) {
            // For example, on 10 May 2024: 2024 - 621 = 1403, and with birth year 1380 the age is
            // 23. On 10 February 2024, 2024 - 622 = 1402, giving 22.
            age = currentYear - 621 - year;
        } else {
            age = currentYear - 622 - year;
        }

        // Day and month are ignored, so the age can be off by one near a birthday; the bounds 15
        // and 80 themselves pass without a dialog.
        if (age < 15 || age > 80) {
            BirthDateConfirmDialog dialog = new BirthDateConfirmDialog(this);
            dialog.showBirthDate(issueCertInfo, (dialogResult, bundle) -> {
                if (dialogResult.getDialogActionType() == UserDialogActionType.OK_PERFORMED) {
                    // The flow continues only on OK; any other action leaves the user on this
                    // form.
                    startEkyc();
                }
            });
            dialog.show();
        } else {
            startEkyc();
        }
    }

    /**
     * Copies the date currently in the field into issueCertInfo first, so the picker opens on what
     * the user typed. If that date is invalid, the picker opens on 1300/1/1 instead.
     */
    public final void showBirthDatePicker() {
        UiConfiguration uiConfiguration = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), uiConfiguration.fontPath);
        issueCertInfo.setBirthDayOfMonth(binding.birthDateEdit.getDay());
        issueCertInfo.setBirthMonth(binding.birthDateEdit.getMonth());
        issueCertInfo.setBirthYear(binding.birthDateEdit.getYear());

        new PersianDatePickerDialog(this)
                .setPositiveButtonString(getString(R.string.msau_button_ok))
                .setNegativeButton(getString(R.string.msau_button_cancel))
                .setMinYear(1250)
                .setMaxYear(-1)
                .setMaxDay(-3)
                .setInitDate(
                        InputValidation.isValidBirthDate(issueCertInfo.getBirthYear(), issueCertInfo.getBirthMonth(), issueCertInfo.getBirthDayOfMonth()) ? issueCertInfo.getBirthYear() : 1300,
                        InputValidation.isValidBirthDate(issueCertInfo.getBirthYear(), issueCertInfo.getBirthMonth(), issueCertInfo.getBirthDayOfMonth()) ? issueCertInfo.getBirthMonth() : 1,
                        InputValidation.isValidBirthDate(issueCertInfo.getBirthYear(), issueCertInfo.getBirthMonth(), issueCertInfo.getBirthDayOfMonth()) ? issueCertInfo.getBirthDayOfMonth() : 1
                )
                .setActionTextColor(Color.BLACK)
                .setTypeFace(typeface)
                .setTitleType(2)
                .setShowInBottomSheet(true)
                .setListener(new BirthDatePickerListener2(this)).show();
    }

    /**
     * Resetting the stage to 0 lets the user start again; the message comes from the error type
     * and is shown as a long toast.
     */
    public final void showEkycError(EkycErrorType ekycErrorType) {
        ekycStep = 0;
        Toast.makeText(this, ekycErrorType.getErrorMessage(), Toast.LENGTH_LONG).show();
    }
}
