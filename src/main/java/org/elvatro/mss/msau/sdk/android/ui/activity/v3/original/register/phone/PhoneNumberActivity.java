/*
 * Runs the phone-number entry step of registration. onCreate inflates the layout, checks that each
 * required child view exists, builds a PhoneNumberState holder from them, and applies the product
 * name and colours from the session UiConfiguration. The get-code button starts disabled. This
 * method enables it only when registration info already supplies a phone number, and in that case
 * the field is locked. Tapping the button runs requestOtp, which first requires the terms
 * checkbox. It then either sends the OTP at once or waits on the initialization LiveData through
 * handleInitializationStatus. A RESULT_OK from the activity started through sessionResultLauncher
 * reports a logged-in state and ends the session as completed.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.phone;

import android.Manifest;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import org.elvatro.AccountState;
import org.elvatro.AndroidFactory;
import org.elvatro.BaseActivity;
import org.elvatro.HeaderBinding;
import org.elvatro.PermissionRequester;
import org.elvatro.PhoneNumberState;
import org.elvatro.PhoneNumberTextWatcher;
import org.elvatro.PhoneOtpObserver;
import org.elvatro.SessionStatusHelper;
import org.elvatro.TosLinkSpan;
import org.elvatro.UiConfiguration;
import org.elvatro.android.persiandatepicker.util.PersianHelper;
import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.MsauInitializationStatus;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauLogoImageView;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextInputLayout;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;

public class PhoneNumberActivity extends BaseActivity {

    /**
     * Runtime permissions that are checked on each resume; only the notification permission is
     * listed.
     */
    public final String[] permissions = new String[]{
            Manifest.permission.POST_NOTIFICATIONS
    };
    /**
     * Assigned in onCreate after the content view is set. onResume dereferences it with no null
     * check, to show or dismiss its explanation dialog.
     */
    public PermissionRequester permissionHelper;
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED. Only RESULT_OK is handled: the user status observer, if one is
     * set, receives LOGGED_IN, and then the session ends as SESSION_COMPLETED. Any other result
     * code leaves this screen open.
     */
    public final ActivityResultLauncher sessionResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    if (MSAU.getInstance().getUserStatusObserver() != null) {
                        MSAU.getInstance().getUserStatusObserver().onStatusChanged(AccountState.LOGGED_IN);
                    }
                    BaseActivity.endSession(this, SessionStatus.SESSION_COMPLETED);
                }
            }
    );
    /**
     * View holder built in onCreate from the verified children; rootView is the inflated
     * ConstraintLayout.
     */
    public PhoneNumberState binding;
    /**
     * Session UI configuration taken from the factory's sdk config. It supplies the resource ids
     * for the product name and the page and button colours.
     */
    public UiConfiguration theme;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflated with no parent, so the root can be passed to setContentView once every child
        // has been verified.
        View view = getLayoutInflater().inflate(R.layout.activity_phone_number_msau, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.bottom_bar;
        // Each nested lookup sets id before it runs. If any lookup returns null, control falls
        // through to the final throw, which names exactly that view. The logo, input layout and
        // subtitle are only checked for presence and are not kept.
        MaterialCardView bottomBar = ViewBindings.findChildViewById(view, id);
        if (bottomBar != null) {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description != null) {
                id = R.id.get_code;
                CustomButton getCode = ViewBindings.findChildViewById(view, id);
                if (getCode != null) {
                    id = R.id.header;
                    View headerView = ViewBindings.findChildViewById(view, id);
                    if (headerView != null) {
                        HeaderBinding header = HeaderBinding.bind(headerView);
                        id = R.id.imageView1;
                        if ((MsauLogoImageView) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.phone_num_et;
                            EditText phoneNumEt = ViewBindings.findChildViewById(view, id);
                            if (phoneNumEt != null) {
                                id = R.id.phone_num_et_ti;
                                if ((MsauTextInputLayout) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.subtitle;
                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.terms_and_conditions_check_box;
                                        MaterialCheckBox termsAndConditionsCheckBox =
                                                ViewBindings.findChildViewById(view, id);
                                        if (termsAndConditionsCheckBox != null) {
                                            id = R.id.textView;
                                            MsauTextView textView = ViewBindings.findChildViewById(view, id);
                                            if (textView != null) {
                                                id = R.id.title;
                                                TextView title = ViewBindings.findChildViewById(view, id);
                                                if (title != null) {
                                                    binding = new PhoneNumberState((ConstraintLayout) view, bottomBar,
                                                            description, getCode, header, phoneNumEt,
                                                            termsAndConditionsCheckBox, textView, title);
                                                    setContentView(binding.rootView);

                                                    //request permission for notifications
                                                    permissionHelper = new PermissionRequester(this, permissions,
                                                            getString(R.string.notif_permission_needed),
                                                            getString(R.string.notif_permission_desc));

                                                    // The cast assumes the factory singleton is an
                                                    // AndroidFactory; any other implementation fails
                                                    // here with a ClassCastException.
                                                    theme = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
                                                    // The description template takes the localized
                                                    // product name as its format argument, and the same
                                                    // name is used as the title.
                                                    binding.description.setText(
                                                            getString(
                                                                    R.string.msau_registration_description,
                                                                    getString(theme.productNameFaRes)
                                                            )
                                                    );

                                                    binding.title.setText(
                                                            getString(theme.productNameFaRes)
                                                    );

                                                    binding.rootView.setBackgroundColor(
                                                            ContextCompat.getColor(this, theme.pageBackgroundColor)
                                                    );

                                                    binding.bottomBar.setCardBackgroundColor(
                                                            ContextCompat.getColor(this, theme.pageBackgroundColor)
                                                    );

                                                    binding.textView.setTextColor(
                                                            ContextCompat.getColor(this, theme.buttonBackgroundColor)
                                                    );

                                                    // Starts disabled; in this method only the
                                                    // prefilled-number branch below enables it again.
                                                    binding.getCode.disable();

                                                    // The shared header shows no title here, only the
                                                    // back button. That button ends the session with
                                                    // USER_SELECT_EXIT rather than just finishing the
                                                    // activity.
                                                    binding.header.titleView.setText("");

                                                    binding.header.backButton.setVisibility(View.VISIBLE);
                                                    binding.header.backButton.setImageTintList(
                                                            ContextCompat.getColorStateList(this, theme.buttonBackgroundColor)
                                                    );
                                                    binding.header.backButton.setOnClickListener(
                                                            (v) -> BaseActivity.endSession(this, SessionStatus.USER_SELECT_EXIT)
                                                    );

                                                    // A non-empty phone number from registration info is
                                                    // shown read-only, and the code can then be
                                                    // requested at once. Null info, a null number or an
                                                    // empty string all leave the field editable and the
                                                    // button disabled.
                                                    if (MSAU.getInstance().getRegistrationInfo() != null &&
                                                            MSAU.getInstance().getRegistrationInfo().getPhoneNumber() != null &&
                                                            !MSAU.getInstance().getRegistrationInfo().getPhoneNumber().isEmpty()
                                                    ) {
                                                        binding.phoneNumEt.setText(
                                                                MSAU.getInstance().getRegistrationInfo().getPhoneNumber()
                                                        );
                                                        binding.phoneNumEt.setEnabled(false);
                                                        binding.getCode.enable();
                                                    }

                                                    // The span covers the whole terms string, from 0 to
                                                    // its length. EXCLUSIVE_EXCLUSIVE keeps text
                                                    // inserted at either edge outside the link.
                                                    TosLinkSpan tosLinkSpan = new TosLinkSpan();
                                                    SpannableString spannableString = new SpannableString(
                                                            getString(R.string.terms_and_conditions_msau)
                                                    );
                                                    spannableString.setSpan(
                                                            tosLinkSpan,
                                                            0,
                                                            spannableString.length(),
                                                            /*spanExclusiveExclusive =*/ Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                    );
                                                    // expandTemplate puts the spanned terms text into
                                                    // the acceptance sentence's placeholder and keeps
                                                    // its span, so only that part of the checkbox label
                                                    // is a link.
                                                    CharSequence tosText = TextUtils.expandTemplate(
                                                            getString(R.string.accept_terms_and_conditions_msau),
                                                            spannableString
                                                    );

                                                    binding.termsAndConditionsCheckBox.setButtonTintList(
                                                            ContextCompat.getColorStateList(this, theme.buttonBackgroundColor)
                                                    );
                                                    binding.termsAndConditionsCheckBox.setLinkTextColor(
                                                            ContextCompat.getColor(this, theme.buttonBackgroundColor)
                                                    );

                                                    binding.termsAndConditionsCheckBox.setText(tosText);
                                                    // LinkMovementMethod is needed for the clickable
                                                    // span inside the checkbox label to receive taps.
                                                    binding.termsAndConditionsCheckBox.setMovementMethod(LinkMovementMethod.getInstance());

                                                    // Attached after the prefill above, so that setText
                                                    // does not reach this watcher.
                                                    binding.phoneNumEt.addTextChangedListener(
                                                            new PhoneNumberTextWatcher(this)
                                                    );

                                                    binding.getCode.setOnClickListener(v -> this.requestOtp());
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
        // Reached only when a lookup failed; getResourceName turns the last tried id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Re-checked on every resume so that a change made while the screen was paused is picked
        // up. Missing permissions show the dialog; once all are granted, a dialog that is still
        // visible is dismissed.
        if (!PermissionRequester.hasAllPermissions(this, permissions)) {
            permissionHelper.showDialog();
        } else if (permissionHelper.dialog != null && permissionHelper.dialog.isShowing()) {
            permissionHelper.dialog.dismiss();
        }
    }

    public final void requestOtp() {

        // Accepting the terms is required first. Without it an error dialog is shown and no
        // processing starts.
        if (!binding.termsAndConditionsCheckBox.isChecked()) {
            AndroidUIUtil.showErrorDialogUIThread(this, getString(R.string.msau_error_message_tos_not_accepted));
            return;
        }
        // PersianHelper.toEnglishNumber converts the digits once. The same converted string goes
        // both to the request and to the observer.
        String phone = PersianHelper.toEnglishNumber(binding.phoneNumEt.getText().toString());
        startProcessing(binding.getCode);

        // The initialization LiveData holds a Pair of a status and, on failure, an exception.
        // INITIALIZED sends the OTP now. INITIALIZING defers to an observer tied to this
        // activity's lifecycle. Any other status reports ERROR_OCCURRED and shows the exception
        // held as the pair's second value.
        if (MSAU.initializationStatus.getValue() != null &&
                ((Pair) MSAU.initializationStatus.getValue()).first == MsauInitializationStatus.INITIALIZED) {
            UserManager.getMSAUUserManagerInstance().sendOtpRequest(
                    phone,
                    new PhoneOtpObserver(this, phone)
            );
        } else if (MSAU.initializationStatus.getValue() != null &&
                ((Pair) MSAU.initializationStatus.getValue()).first == MsauInitializationStatus.INITIALIZING) {
            // observe delivers the current value right away, then each later change while the
            // activity is at least started. handleInitializationStatus acts only on INITIALIZED
            // and NOT_INITIALIZED, so further INITIALIZING values do nothing.
            MSAU.initializationStatus.observe(
                    this,
                    (Observer<Pair>) p -> handleInitializationStatus(phone, p)
            );
        } else {
            SessionStatusHelper.notifySessionStatus(SessionStatus.ERROR_OCCURRED);
            AndroidUIUtil.showErrorDialogUIThread(this,
                    (MSAUSDKException) ((Pair) MSAU.initializationStatus.getValue()).second);
        }
    }

    /**
     * Receives each status emitted after requestOtp saw INITIALIZING. Any exception thrown inside,
     * such as a failed cast of the second value, is logged under initializationStatus and not
     * rethrown, so it never propagates out of the observer callback.
     */
    public final void handleInitializationStatus(final String phone, final Pair p) {
        try {
            if (p.first == MsauInitializationStatus.INITIALIZED) {
                UserManager.getMSAUUserManagerInstance().sendOtpRequest(phone, new PhoneOtpObserver(this, phone));
            } else if (p.first == MsauInitializationStatus.NOT_INITIALIZED) {
                SessionStatusHelper.notifySessionStatus(SessionStatus.ERROR_OCCURRED);
                AndroidUIUtil.showErrorDialogUIThread(this, (MSAUSDKException) p.second);
            }
        } catch (Exception e) {
            Factory.getLogger().error("initializationStatus", e);
        }
    }

    /**
     * Has the View-argument signature of a click handler and calls the superclass back handling
     * directly.
     */
    public void cancel(View view) {
        super.onBackPressed();
    }

}
