/*
 * Shows the screen where the user picks a PIN and confirms it, either to finish registration (by
 * OTP or by signed MSISDN) or to reset a PIN. onCreate inflates the layout, looks up every
 * required view by ID, and throws if one is absent. It then builds the binding, installs the
 * back-press callback and calls initViews. initViews reads the intent extras, the theme and the
 * remote PIN policy, fills in the labels and attaches the text watchers. submitPincode must run
 * only after initViews: it needs the binding and userAction, and picks the user-manager call from
 * userAction.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import java.util.Arrays;

import org.elvatro.ActivitySetPinCodeBinding;
import org.elvatro.AccountState;
import org.elvatro.AndroidFactory;
import org.elvatro.BackPressCallback2;
import org.elvatro.BaseActivity;
import org.elvatro.HeaderBinding;
import org.elvatro.PinCodeTextWatcher;
import org.elvatro.PinConfirmWatcher;
import org.elvatro.PinRegistrationObserver;
import org.elvatro.PinResetObserver;
import org.elvatro.UiConfiguration;
import org.elvatro.UiUtils;
import org.elvatro.UserAction;
import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.TimerTextView;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextInputLayout;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.core.util.text.TextUtils;
import org.elvatro.mss.msau.sdk.model.config.PincodePolicy;
import org.elvatro.mss.msau.sdk.model.domain.IMSAUUserManager;

public class SetPinCodeActivity extends BaseActivity {
    /**
     * Receives this activity and is added to the back-press dispatcher in onCreate, before
     * initViews runs.
     */
    public final BackPressCallback2 backPressedCallback = new BackPressCallback2(this);

    /**
     * Passed to setResult when the header back button closes the screen.
     */
    public static final int RESULT_CANCELED = Activity.RESULT_CANCELED;
    /**
     * Assigned in onCreate only after every required view has been found, so it is null until
     * then.
     */
    public ActivitySetPinCodeBinding binding;

    /**
     * Set in initViews from the factory's sdkConfig.session; applyThemeTextColor reads it, so it
     * must not run before initViews.
     */
    public UiConfiguration theme;
    /**
     * These four come from intent extras read in initViews and are null when the extra is absent;
     * otp serves OTP registration and reset, signedMsisdn serves signed-MSISDN registration,
     * ekycTrackingCode serves reset only.
     */
    public String msisdn;
    public String signedMsisdn;
    public String otp;
    public String ekycTrackingCode;

    /**
     * Read from the remote SDK configuration; it supplies the policy title, the min/max length
     * text and whether the symbols hint is shown.
     */
    public PincodePolicy pincodePolicy;
    /**
     * Chooses the branch in submitPincode by ordinal, so it must be present in the intent.
     */
    public UserAction userAction;

    /**
     * Gives the text and its compound drawables the theme's button background color, resolved
     * through the activity's resources.
     */
    public static void applyThemeTextColor(SetPinCodeActivity activity, TextView view) {
        view.setTextColor(activity.getResources().getColor(activity.theme.buttonBackgroundColor));
        UiUtils.tintCompoundDrawables(view, activity.getResources().getColor(activity.theme.buttonBackgroundColor));
    }

    public final void initViews () {
        AndroidFactory factory = (AndroidFactory) Factory.getInstance();
        theme = factory.sdkConfig.session;

        binding.header.backButton.setVisibility(View.VISIBLE);

        binding.header.backButton.setImageTintList(ContextCompat.getColorStateList(this, theme.buttonBackgroundColor));

        //CALL ERROR CALLBACK ON BACK
        binding.header.backButton.setOnClickListener(view -> {
            // The status observer is optional; a cancelled PIN reset reports nothing, while every
            // other action reports REGISTRATION_CANCELLED.
            if (MSAU.getInstance().getUserStatusObserver() != null) {
                if (userAction != UserAction.RESET_PIN)
                    MSAU.getInstance().getUserStatusObserver().onStatusChanged(AccountState.REGISTRATION_CANCELLED);
            }
            setResult(RESULT_CANCELED);
            finish();
        });

        binding.header.titleView.setText("");
        binding.textView.setTextColor(getResources().getColor(theme.buttonBackgroundColor));
        msisdn = getIntent().getStringExtra("MSISDN_EXTRA");
        signedMsisdn = getIntent().getStringExtra("SIGNED_MSISDN_EXTRA");
        // Must be present in the intent: submitPincode calls ordinal() on it.
        userAction = (UserAction) getIntent().getSerializableExtra("USER_ACTION_EXTRA_NAME");
        otp = getIntent().getStringExtra("OTP_EXTRA");
        ekycTrackingCode = getIntent().getStringExtra("EKYC_TRACKING_CODE_EXTRA_NAME");

        binding.rootView.setBackgroundColor(getResources().getColor(theme.pageBackgroundColor.intValue()));

        // Assumes the remote configuration is already loaded, since each getter in the chain is
        // dereferenced directly.
        pincodePolicy = ConfigurationManager.getInstance().getRemoteConfiguration().getSdkConfig().getSecurityPolicy().getPincodePolicy();
        // The product name is looked up by resource ID and inserted into the formatted prompt.
        binding.textView1.setText(getString(R.string.please_select_suitable_pin_code_msau, getString(theme.productNameFaRes.intValue())));
        binding.limitationCharactersTextview.setText(Factory.getInstance().createStringProducerInstance().getLocalString(pincodePolicy.getPincodePolicyType().getPolicyTitle()));

        binding.phoneNumTv.setText(msisdn);
        // True when no registration info exists or its phone number is null or empty; it later
        // enables the edit-number card.
        boolean isPossibleCall = MSAU.getInstance().getRegistrationInfo() == null || MSAU.getInstance().getRegistrationInfo().getPhoneNumber() == null || MSAU.getInstance().getRegistrationInfo().getPhoneNumber().isEmpty();
        if (!isPossibleCall) {
            Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.call_msau);
            binding.phoneNumTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.call_msau);
        binding.phoneNumTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        binding.phoneNumTv.setTextColor(ContextCompat.getColor(this, theme.buttonBackgroundColor));
        // The tint acts on the drawables already attached, so it has to follow the
        // setCompoundDrawables call above.
        UiUtils.tintCompoundDrawables(binding.phoneNumTv, ContextCompat.getColor(this, theme.buttonBackgroundColor));

        // The number can be edited only when no registered phone number is known.
        binding.editNumber.setEnabled(isPossibleCall);

        // For example, min 4 and max 6 are formatted into the string resource, and the digits are
        // then converted to Persian numerals.
        binding.limitationLength.setText(TextUtils.getInstance().convertToPersianNum(getString(R.string.limitation_length_msau, pincodePolicy.getMinLen(), pincodePolicy.getMaxLen())));
        binding.setPinCode.setOnClickListener(this::submitPincode);

        // The symbols hint is shown only when the policy requires a symbol; otherwise GONE frees
        // its space.
        if (pincodePolicy.getPincodePolicyType().isSymbolRequired()) {
            binding.includesSymbols.setVisibility(View.VISIBLE);
        } else {
            binding.includesSymbols.setVisibility(View.GONE);
        }

        binding.pinCodeEt.addTextChangedListener(new PinCodeTextWatcher(this));
        binding.pinCodeConfirmEt.addTextChangedListener(new PinConfirmWatcher(this));
    }

    /**
     * Copies both fields into char arrays rather than Strings, and hands the PIN array itself to
     * the observer and the user-manager call.
     */
    public final void submitPincode(View view) {
        char[] pin = new char[binding.pinCodeEt.getText().length()];
        binding.pinCodeEt.getText().getChars(0, pin.length, pin, 0);

        char[] confirm = new char[binding.pinCodeConfirmEt.getText().length()];
        binding.pinCodeConfirmEt.getText().getChars(0, confirm.length, confirm, 0);

        // Arrays.equals compares length and then each char, so "1234" against "1243" shows the
        // error dialog and sends nothing; two empty fields count as equal here.
        if (!Arrays.equals(pin, confirm)) {
            AndroidUIUtil.showErrorDialogUIThread(this, getString(R.string.msau_error_message_pincode_confirm_not_equal));
            return;
        }

        IMSAUUserManager userManager;
        // Ordinal 0 registers by OTP, 1 by signed MSISDN and 2 resets the PIN; any other ordinal
        // does nothing. Reordering the UserAction constants changes which call runs.
        switch (userAction.ordinal()) {
            case 0:
                // registration by OTP
                userManager = UserManager.getMSAUUserManagerInstance();
                // The button enters its processing state before the asynchronous call; the
                // observer receives the activity to react to the outcome.
                binding.setPinCode.setProcessing();
                userManager.registerByOtp(msisdn, otp, pin, new PinRegistrationObserver(SetPinCodeActivity.this, pin));
                break;
            case 1:
                // registration by signed MSISDN
                userManager = UserManager.getMSAUUserManagerInstance();
                binding.setPinCode.setProcessing();
                userManager.registerBySignedMsisdn(msisdn, signedMsisdn, pin, new PinRegistrationObserver(SetPinCodeActivity.this, pin));
                break;
            case 2:
                // pin code reset
                userManager = UserManager.getMSAUUserManagerInstance();
                binding.setPinCode.setProcessing();
                // A reset sends the OTP and eKYC tracking code but not the MSISDN, and uses a
                // reset observer instead of the registration one.
                userManager.resetPincode(otp, pin, ekycTrackingCode, new PinResetObserver(SetPinCodeActivity.this, pin));
                break;
            default:
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflated with no parent, so the root becomes the content view by itself.
        View view = getLayoutInflater().inflate(R.layout.activity_set_pin_code_msau, null, false);

        // Bind the layout's views; the first missing one is reported below
        int id;
        // Each lookup stores its ID in id before searching, so after a break id names exactly the
        // view that was missing, e.g. R.id.pin_code_et if that field is absent.
        missingId:
        {
            id = R.id.btns_container;
            LinearLayout btnsContainer = ViewBindings.findChildViewById(view, id);
            if (btnsContainer == null) {
                break missingId;
            }
            id = R.id.edit_number;
            CardView editNumber = ViewBindings.findChildViewById(view, id);
            if (editNumber == null) {
                break missingId;
            }
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            // The header is an included layout, bound into its own nested binding.
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.includes_symbols;
            TextView includesSymbols = ViewBindings.findChildViewById(view, id);
            if (includesSymbols == null) {
                break missingId;
            }
            id = R.id.limitationCharactersTextview;
            TextView limitationCharactersTextview = ViewBindings.findChildViewById(view, id);
            if (limitationCharactersTextview == null) {
                break missingId;
            }
            id = R.id.limitation_length;
            TextView limitationLength = ViewBindings.findChildViewById(view, id);
            if (limitationLength == null) {
                break missingId;
            }
            id = R.id.phone_num_tv;
            TextView phoneNumTv = ViewBindings.findChildViewById(view, id);
            if (phoneNumTv == null) {
                break missingId;
            }
            id = R.id.pin_code_confirm_et;
            EditText pinCodeConfirmEt = ViewBindings.findChildViewById(view, id);
            if (pinCodeConfirmEt == null) {
                break missingId;
            }
            id = R.id.pin_code_confirm_ti;
            // The button container, both input layouts and the timer view are required to exist,
            // though they are not passed to the binding constructor.
            MsauTextInputLayout pinCodeConfirmTi = ViewBindings.findChildViewById(view, id);
            if (pinCodeConfirmTi == null) {
                break missingId;
            }
            id = R.id.pin_code_et;
            EditText pinCodeEt = ViewBindings.findChildViewById(view, id);
            if (pinCodeEt == null) {
                break missingId;
            }
            id = R.id.pin_code_ti;
            MsauTextInputLayout pinCodeTi = ViewBindings.findChildViewById(view, id);
            if (pinCodeTi == null) {
                break missingId;
            }
            id = R.id.sameness_of_repeating_the_password;
            TextView samenessOfRepeatingThePassword = ViewBindings.findChildViewById(view, id);
            if (samenessOfRepeatingThePassword == null) {
                break missingId;
            }
            id = R.id.set_pin_code;
            CustomButton setPinCode = ViewBindings.findChildViewById(view, id);
            if (setPinCode == null) {
                break missingId;
            }
            id = R.id.textView;
            MsauTextView textView = ViewBindings.findChildViewById(view, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(view, id);
            if (textView1 == null) {
                break missingId;
            }
            id = R.id.timerTextView2;
            TimerTextView timerTextView2 = ViewBindings.findChildViewById(view, id);
            if (timerTextView2 == null) {
                break missingId;
            }

            // The layout root is assumed to be a ConstraintLayout; any other root type fails at
            // this cast.
            ConstraintLayout rootView = (ConstraintLayout) view;
            binding = new ActivitySetPinCodeBinding(rootView, editNumber, header, includesSymbols,
                    limitationCharactersTextview, limitationLength, phoneNumTv, pinCodeConfirmEt, pinCodeEt,
                    samenessOfRepeatingThePassword, setPinCode, textView, textView1);
            // The content view is set only after the binding is complete.
            setContentView(rootView);

            getOnBackPressedDispatcher().addCallback(backPressedCallback);

            // Runs last because it reads the binding's views and the intent.
            initViews();
            return;
        }
        // Produces a message such as "Missing required view with ID: " followed by the full
        // resource name of the ID that failed.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
