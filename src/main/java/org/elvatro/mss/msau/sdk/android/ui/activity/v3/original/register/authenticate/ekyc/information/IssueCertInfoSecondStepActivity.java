/*
 * Collects the Latin first name, last name and email for certificate issuance, validates them, and
 * hands off to a signature screen or straight to certificate processing. onCreate binds the layout
 * by hand and prefills the fields from one IssueCertInfo record. That record starts as the intent
 * extra, takes any non-empty values from the SDK's registration info, and is replaced by a saved
 * copy after recreation. submitInfo writes the edited text back into the same record, then starts
 * HumanSignatureActivity (request 201) or IssueCertProcessingActivity (request 202).
 * onActivityResult turns a successful 201 into a 202 launch and passes result 110 upward.
 * RESET_PIN hides all three fields and skips the logged-out check in onResume.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.information;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import org.elvatro.AndroidFactory;
import org.elvatro.BaseActivity;
import org.elvatro.ConfirmDialog;
import org.elvatro.HeaderBinding;
import org.elvatro.IssueCertInfoSecondStepBinding;
import org.elvatro.NoOpBackCallback;
import org.elvatro.EkycState;
import org.elvatro.UiConfiguration;
import org.elvatro.UserAction;
import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.signature.HumanSignatureActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.processing.IssueCertProcessingActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.TimerTextView;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextInputLayout;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.model.crypto.IssueCertInfo;
import org.elvatro.mss.msau.sdk.model.domain.IUserPreference;
import org.elvatro.mss.msau.sdk.ui.UserDialogActionType;

import unnamed.Base64Utils;

public class IssueCertInfoSecondStepActivity extends BaseActivity {

    /**
     * Record shown and edited here; it is mutated in place by submitInfo and onActivityResult
     * before being forwarded, and is replaced wholesale by a saved copy on recreation.
     */
    public IssueCertInfo issueCertInfo;
    public UserAction actionType;
    public IssueCertInfoSecondStepBinding binding;
    public final NoOpBackCallback backPressedCallback = new NoOpBackCallback();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read first because the title lookup below dereferences it, so the launching intent must
        // carry this extra.
        this.actionType = (UserAction) getIntent().getSerializableExtra("USER_ACTION_EXTRA_NAME");

        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(R.layout.activity_issue_cert_user_info_second_step_msau, null, false);

        // Look up the layout's views in order; the first missing one is reported by its resource name
        int viewId = R.id.actionDescriptionTextview;
        // Breaking out skips the constructor call, so binding stays null and the check below
        // throws with viewId, which then holds the id that was not found. The five lookups whose
        // results are not kept are still required to exist.
        bindViews:
        {
            TextView actionDescription = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (actionDescription == null) break bindViews;
            viewId = R.id.confirm;
            CustomButton confirmButton = (CustomButton) ViewBindings.findChildViewById(view, viewId);
            if (confirmButton == null) break bindViews;
            viewId = R.id.email_et;
            EditText emailEditText = (EditText) ViewBindings.findChildViewById(view, viewId);
            if (emailEditText == null) break bindViews;
            viewId = R.id.email_ti;
            if ((MsauTextInputLayout) ViewBindings.findChildViewById(view, viewId) == null) break bindViews;
            viewId = R.id.family_et;
            EditText familyNameEditText = (EditText) ViewBindings.findChildViewById(view, viewId);
            if (familyNameEditText == null) break bindViews;
            viewId = R.id.family_ti;
            if ((MsauTextInputLayout) ViewBindings.findChildViewById(view, viewId) == null) break bindViews;
            viewId = R.id.header;
            View headerView = ViewBindings.findChildViewById(view, viewId);
            if (headerView == null) break bindViews;
            HeaderBinding header = HeaderBinding.bind(headerView);
            viewId = R.id.name_et;
            EditText nameEditText = (EditText) ViewBindings.findChildViewById(view, viewId);
            if (nameEditText == null) break bindViews;
            viewId = R.id.name_ti;
            if ((MsauTextInputLayout) ViewBindings.findChildViewById(view, viewId) == null) break bindViews;
            viewId = R.id.nestedScrollView;
            if ((ScrollView) ViewBindings.findChildViewById(view, viewId) == null) break bindViews;
            viewId = R.id.timerTextView2;
            if ((TimerTextView) ViewBindings.findChildViewById(view, viewId) == null) break bindViews;

            binding = new IssueCertInfoSecondStepBinding((ConstraintLayout) view, actionDescription, confirmButton,
                    emailEditText, familyNameEditText, header, nameEditText);
        }
        // binding is null on a fresh instance and is assigned only when every lookup in the block
        // succeeded.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        setContentView(binding.root);
        getOnBackPressedDispatcher().addCallback(backPressedCallback);

        UiConfiguration uiConfiguration = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
        String title = getString(actionType.titleRes);
        binding.header.titleView.setText(title);
        ConstraintLayout root = binding.root;
        // pageBackgroundColor is a boxed color resource id; intValue throws if the configuration
        // leaves it null.
        root.setBackgroundColor(getResources().getColor(uiConfiguration.pageBackgroundColor.intValue()));
        binding.header.backButton.setImageTintList(ContextCompat.getColorStateList(this, uiConfiguration.buttonBackgroundColor));
        binding.confirmButton.setOnClickListener(this::submitInfo);

        binding.header.backButton.setVisibility(View.VISIBLE);

        binding.header.backButton.setImageTintList(ContextCompat.getColorStateList(this, uiConfiguration.buttonBackgroundColor));


        binding.header.backButton.setOnClickListener(v -> {
            // Exiting is only offered in the first two session states
            int ordinal = MSAU.getInstance().getMsauSession().ordinal();
            // In any other session state the tap does nothing.
            if (ordinal == 0 || ordinal == 1) {
                showExitConfirmDialog();
            }
        });


        // The action title fills the placeholder of the format string, so the description names
        // the same action as the header.
        binding.actionDescription.setText(getString(R.string.msau_to_certification_issuance_enter_the_following_format, title));

        this.issueCertInfo = (IssueCertInfo) getIntent().getSerializableExtra("USER_ISSUE_CERT_INFO_EXTRA_NAME");

        // Each field is copied only when non-null and non-empty. For example, a registration first
        // name of "" leaves the intent's value in place, while "X" overwrites it.
        if (MSAU.getInstance().getRegistrationInfo() != null && MSAU.getInstance().getRegistrationInfo().getIssueCertInfo() != null) {
            if ((MSAU.getInstance().getRegistrationInfo().getIssueCertInfo().getFirstNameLatin() != null) && (!MSAU.getInstance().getRegistrationInfo().getIssueCertInfo().getFirstNameLatin().isEmpty())) {
                issueCertInfo.setFirstNameLatin(MSAU.getInstance().getRegistrationInfo().getIssueCertInfo().getFirstNameLatin());
            }
            if ((MSAU.getInstance().getRegistrationInfo().getIssueCertInfo().getLastNameLatin() != null) && (!MSAU.getInstance().getRegistrationInfo().getIssueCertInfo().getLastNameLatin().isEmpty())) {
                issueCertInfo.setLastNameLatin(MSAU.getInstance().getRegistrationInfo().getIssueCertInfo().getLastNameLatin());
            }
            if ((MSAU.getInstance().getRegistrationInfo().getIssueCertInfo().getEmail() != null) && (!MSAU.getInstance().getRegistrationInfo().getIssueCertInfo().getEmail().isEmpty())) {
                issueCertInfo.setEmail(MSAU.getInstance().getRegistrationInfo().getIssueCertInfo().getEmail());
            }
        }

        // A saved copy replaces the whole record, so it wins over both the intent and the
        // registration overlay. Fields are written back only in submitInfo, so the saved copy
        // reflects the last submit, not unsubmitted typing.
        IssueCertInfo savedInfo = savedInstanceState == null ? null : (IssueCertInfo) savedInstanceState.getSerializable("USER_ISSUE_CERT_INFO_EXTRA_NAME");
        if (savedInfo != null) {
            this.issueCertInfo = savedInfo;
        }

        // Visibility is set from showEmailField first; the RESET_PIN check further down may still
        // hide the field.
        if (((AndroidFactory) Factory.getInstance()).sdkConfig.session.showEmailField) {
            binding.emailEditText.setVisibility(View.VISIBLE);
        } else {
            binding.emailEditText.setVisibility(View.GONE);
        }

        binding.nameEditText.setText(issueCertInfo.getFirstNameLatin());
        binding.familyNameEditText.setText(issueCertInfo.getLastNameLatin());
        binding.emailEditText.setText(issueCertInfo.getEmail());

        // For RESET_PIN all three fields are hidden. Other actions keep their current visibility,
        // so email follows showEmailField and the name fields stay as laid out.
        binding.emailEditText.setVisibility(UserAction.RESET_PIN.equals(actionType) ? View.GONE : binding.emailEditText.getVisibility());

        binding.nameEditText.setVisibility(UserAction.RESET_PIN.equals(actionType) ? View.GONE : binding.nameEditText.getVisibility());

        binding.familyNameEditText.setVisibility(UserAction.RESET_PIN.equals(actionType) ? View.GONE : binding.familyNameEditText.getVisibility());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the intent extra's key so onCreate can read it back at the same place it checks
        // saved state.
        outState.putSerializable("USER_ISSUE_CERT_INFO_EXTRA_NAME", issueCertInfo);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // RESET_PIN runs without the logged-out redirect; every other action is checked on each
        // resume.
        if (!UserAction.RESET_PIN.equals(this.actionType)) {
            redirectIfLoggedOut(this);
        }
    }


    /**
     * OK ends the session with USER_SELECT_EXIT; any other action type just dismisses the dialog.
     */
    public final void showExitConfirmDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.showContent(
                new SpannableString(getString(R.string.are_you_exiting_certification_process_msau)),
                new SpannableString(getString(R.string.after_exiting_process_can_continued_another_time_msau)),
                getString(R.string.msau_button_yes), getString(R.string.msau_button_no),
                R.drawable.circle_info_msau,
                (dialogResult, dialog) -> {
                    if (dialogResult.getDialogActionType() == UserDialogActionType.OK_PERFORMED) {
                        endSession(IssueCertInfoSecondStepActivity.this, SessionStatus.USER_SELECT_EXIT);
                    } else {
                        confirmDialog.dismiss();
                    }
                });
        confirmDialog.show();
    }


    /**
     * Hidden fields are still read, so RESET_PIN submits the prefilled values unchanged. A null
     * prefill comes back as an empty string, because TextView treats null text as empty.
     */
    public final void submitInfo(View v) {
        String name = binding.nameEditText.getText().toString();
        String familyName = binding.familyNameEditText.getText().toString();
        String email = binding.emailEditText.getText().toString();

        // The record is updated before validation, so rejected input still stays in it and is what
        // onSaveInstanceState stores.
        issueCertInfo.setFirstNameLatin(name);
        issueCertInfo.setLastNameLatin(familyName);
        issueCertInfo.setEmail(email);

        EkycState sdkConfig = ((AndroidFactory) Factory.getInstance()).sdkConfig;

        try {
            // A rejection arrives as MSAUSDKException, which shows an error dialog and starts no
            // next screen.
            UserManager.getMSAUUserManagerInstance().getUserCertIssuer().checkIssueCertInfo(issueCertInfo);

            // The loading flag routes through the signature step first; the processing screen is
            // then launched from onActivityResult.
            if (sdkConfig.loading) {
                Intent intent = new Intent(IssueCertInfoSecondStepActivity.this, HumanSignatureActivity.class);
                // Only this screen's own extras are forwarded, so the signature screen receives
                // the intent's original record, not the edited one.
                intent.putExtras(getIntent());
                startActivityForResult(intent, 201);
            } else {
                Intent intent = new Intent(IssueCertInfoSecondStepActivity.this, IssueCertProcessingActivity.class);
                intent.putExtras(getIntent());
                // Written after putExtras, so this replaces the forwarded original record with the
                // edited one under the same key.
                intent.putExtra("USER_ISSUE_CERT_INFO_EXTRA_NAME", issueCertInfo);
                startActivityForResult(intent, 202);
            }
        } catch (MSAUSDKException ex) {
            AndroidUIUtil.showErrorDialogUIThread(IssueCertInfoSecondStepActivity.this, ex);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Checked before the request code, so 110 from either child finishes this screen with the
        // same code. Other codes, such as a cancel, leave the user here.
        if (resultCode == 110) {
            this.setResult(110);
            finish();
        } else if (requestCode == 201 && resultCode == RESULT_OK) {
            // After the signature screen succeeds, the image is taken from the registered user
            // preference rather than from the result intent.
            IUserPreference registeredUserPreference = UserManager.getInstance().getRegisteredUserPreference();
            if (registeredUserPreference.getPhysicalSignatureBase64BmpImage() != null) {
                // The stored Base64 text is decoded to bytes; when none is stored, the record's
                // image is cleared, so an earlier signature is not resent.
                byte[] signatureBitmapByte = Base64Utils.decode(registeredUserPreference.getPhysicalSignatureBase64BmpImage());
                issueCertInfo.setHumanSignatureBitmapImage(signatureBitmapByte);
            } else {
                issueCertInfo.setHumanSignatureBitmapImage(null);
            }
            // Same hand-off as the non-loading path in submitInfo, now with the signature attached
            // to the record.
            Intent intent = new Intent(IssueCertInfoSecondStepActivity.this, IssueCertProcessingActivity.class);
            intent.putExtras(getIntent());
            intent.putExtra("USER_ISSUE_CERT_INFO_EXTRA_NAME", issueCertInfo);
            startActivityForResult(intent, 202);
        }
    }
}
