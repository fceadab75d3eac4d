/*
 * Shows the certificate issuance progress screen and starts the issuance itself. onCreate builds
 * the binding from required child views, draws every step row as pending, then fills an ordered
 * list that pairs each issuance progress step with its label and icon container. If the issue info
 * carries a payment tracking code, the payment row is revealed and drawn as done. It ends by
 * showing a waiting dialog and calling the user certificate issuer with a retry observer that
 * wraps a progress observer bound to this activity, the dialog and the issue info.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.processing;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import org.elvatro.ActivityProcessingBinding;
import org.elvatro.AndroidFactory;
import org.elvatro.BaseIssueCertActivity;
import org.elvatro.HeaderBinding;
import org.elvatro.IssueCertProgressObserver2;
import org.elvatro.IssueCertRetryObserver;
import org.elvatro.IssueStepItem;
import org.elvatro.NoOpBackCallback;
import org.elvatro.UiConfiguration;
import org.elvatro.UserAction;
import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.model.crypto.IssueCertInfo;
import org.elvatro.mss.msau.sdk.network.dto.RA.IssueCertInProgressStep;

import unnamed.StringUtils2;

public class IssueCertProcessingActivity extends BaseIssueCertActivity {
    public ActivityProcessingBinding binding;
    /**
     * Filled once in onCreate, in issuance order. The last two entries share one label and
     * container, so either CERT_CREATED or CERT_IMPORTED maps to the final row.
     */
    public final ArrayList<IssueStepItem> steps = new ArrayList<>();
    public UiConfiguration theme;
    /**
     * Registered with the back dispatcher in onCreate, after the content view is set.
     */
    public final NoOpBackCallback backCallback = new NoOpBackCallback();

    // Looks up a child view that the layout must contain; fails like a generated view binding does.
    private static <T extends View> T requireView(View root, int id) {
        T child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    /**
     * Resets a step row to its pending look: a gray label, the disabled tint on the container, and
     * a single 50 by 50 pixel pending icon as the container's only child.
     */
    public final void showPendingStep(TextView textView, RelativeLayout layout) {
        textView.setTextColor(getResources().getColor(R.color.gray_msau));
        layout.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.disable_msau));
        // Clearing first keeps exactly one icon in the container, even if the row already held a
        // pending or check icon.
        layout.removeAllViewsInLayout();
        ImageView pendingIcon = new ImageView(this);
        pendingIcon.setImageResource(R.drawable.pending_msau);
        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(50, 50);
        pendingIcon.setLayoutParams(params);
        layout.addView(pendingIcon);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(R.layout.activity_processing_msau, null, false);
        TextView confirmPersonalInformation = requireView(view, R.id.confirm_personal_information);
        RelativeLayout confirmPersonalInformationRl = requireView(view, R.id.confirm_personal_information_rl);
        TextView createCertificateAtTheIssuingCenter = requireView(view, R.id.create_certificate_at_the_issuing_center);
        RelativeLayout createCertificateAtTheIssuingCenterRl = requireView(view, R.id.create_certificate_at_the_issuing_center_rl);
        View headerView = requireView(view, R.id.header);
        HeaderBinding header = HeaderBinding.bind(headerView);
        TextView keyPairGeneration = requireView(view, R.id.key_pair_generation);
        RelativeLayout keyPairGenerationRl = requireView(view, R.id.key_pair_generation_rl);
        TextView paymentOperation = requireView(view, R.id.payment_operation);
        RelativeLayout paymentOperationRl = requireView(view, R.id.payment_operation_rl);
        Group paymentOperationStep = requireView(view, R.id.payment_operation_step);
        TextView signingCertificateInformation = requireView(view, R.id.signing_certificate_information);
        RelativeLayout signingCertificateInformationRl = requireView(view, R.id.signing_certificate_information_rl);
        // These views are only checked for presence and are not kept in the binding; a missing one
        // throws here rather than later.
        requireView(view, R.id.textView1);
        requireView(view, R.id.timerTextView2);
        requireView(view, R.id.view2);
        // Assumes the layout's root is a ConstraintLayout; any other root type throws
        // ClassCastException.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        binding = new ActivityProcessingBinding(rootLayout, confirmPersonalInformation, confirmPersonalInformationRl,
                createCertificateAtTheIssuingCenter, createCertificateAtTheIssuingCenterRl, header,
                keyPairGeneration, keyPairGenerationRl, paymentOperation, paymentOperationRl,
                paymentOperationStep, signingCertificateInformation, signingCertificateInformationRl);
        setContentView(rootLayout);
        // Keeps the display on while issuance runs, since the screen expects no user input.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Inherited field; it is null if the intent carries no user action extra.
        sessionMode = (UserAction) getIntent().getSerializableExtra("USER_ACTION_EXTRA_NAME");
        getOnBackPressedDispatcher().addCallback(backCallback);
        // The cast requires the factory singleton to be the Android implementation; colors below
        // come from its session configuration.
        theme = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
        binding.header.titleView.setText(getString(R.string.certificate_issuance_steps_msau));
        binding.rootLayout.setBackgroundColor(getResources().getColor(theme.pageBackgroundColor));
        // Hidden so the header offers no way back during issuance.
        binding.header.backButton.setVisibility(View.GONE);
        // Every row starts pending; the payment row may be redrawn as done further down.
        showPendingStep(binding.paymentOperation, binding.paymentOperationRl);
        showPendingStep(binding.confirmPersonalInformation, binding.confirmPersonalInformationRl);
        showPendingStep(binding.keyPairGeneration, binding.keyPairGenerationRl);
        showPendingStep(binding.signingCertificateInformation, binding.signingCertificateInformationRl);
        showPendingStep(binding.createCertificateAtTheIssuingCenter, binding.createCertificateAtTheIssuingCenterRl);

        steps.add(new IssueStepItem(IssueCertInProgressStep.PAYMENT_DONE,
                binding.paymentOperation,
                binding.paymentOperationRl));
        steps.add(new IssueStepItem(IssueCertInProgressStep.INITIAL,
                binding.confirmPersonalInformation,
                binding.confirmPersonalInformationRl));
        steps.add(new IssueStepItem(IssueCertInProgressStep.KEY_GENERATED,
                binding.keyPairGeneration,
                binding.keyPairGenerationRl));
        steps.add(new IssueStepItem(IssueCertInProgressStep.CSR_SIGNED,
                binding.signingCertificateInformation,
                binding.signingCertificateInformationRl));
        steps.add(new IssueStepItem(IssueCertInProgressStep.CERT_CREATED,
                binding.createCertificateAtTheIssuingCenter,
                binding.createCertificateAtTheIssuingCenterRl));
        steps.add(new IssueStepItem(IssueCertInProgressStep.CERT_IMPORTED,
                binding.createCertificateAtTheIssuingCenter,
                binding.createCertificateAtTheIssuingCenterRl));

        // Calls getPaymentTrackingCode on the extra directly, so a missing issue info extra throws
        // NullPointerException.
        String paymentTrackingCode = ((IssueCertInfo) getIntent().getSerializableExtra("USER_ISSUE_CERT_INFO_EXTRA_NAME")).getPaymentTrackingCode();
        // Only a non-empty code reveals the payment group; otherwise it keeps the visibility set
        // in the layout.
        if (StringUtils2.isNotEmpty(paymentTrackingCode)) {
            binding.paymentOperationStep.setVisibility(View.VISIBLE);
            binding.paymentOperation.setTextColor(getResources().getColor(theme.buttonBackgroundColor));
            binding.paymentOperationRl.setBackgroundTintList(ContextCompat.getColorStateList(this, theme.buttonBackgroundColor));
            binding.paymentOperationRl.removeAllViewsInLayout();
            ImageView checkIcon = new ImageView(this);
            checkIcon.setImageResource(R.drawable.ic_check_msau);
            // The check icon is 45 by 45 pixels, slightly smaller than the 50 by 50 pending icon
            // it replaces.
            ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(45, 45);
            checkIcon.setLayoutParams(params);
            binding.paymentOperationRl.addView(checkIcon);
            // Disabling the container marks the payment step as settled.
            binding.paymentOperationRl.setEnabled(false);
        }

        // Reads the same extra again; this instance is what the retry observer and the issuer
        // receive.
        IssueCertInfo issueCertInfo = (IssueCertInfo) getIntent().getSerializableExtra("USER_ISSUE_CERT_INFO_EXTRA_NAME");
        IssueCertProgressObserver2 observer = new IssueCertProgressObserver2(this);

        // The dialog is shown before the issuance call and is passed to the retry observer along
        // with the progress observer.
        ProgressDialog progressDialog = AndroidUIUtil.showWaitingUIThread(this);
        IssueCertRetryObserver retryObserver = new IssueCertRetryObserver(this, progressDialog, observer, issueCertInfo);

        UserManager
                .getMSAUUserManagerInstance()
                .getUserCertIssuer()
                .issueCertForUser(issueCertInfo, retryObserver);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the views with the activity, so any code running after destruction must not
        // touch binding.
        binding = null;
    }
}
