/*
 * Shows two cards for choosing how a certificate gets issued, but only after confirming that every
 * required view exists in the inflated layout. The top card switches the screen to its progress
 * bar. It then asks the MSAU user manager's cert issuer for the payment status, handing it a
 * PaymentFlowObserver and a ProcessVisibilityListener. The bottom card opens
 * InPersonAuthenticationActivity. Colors come from the session UiConfiguration held by the
 * AndroidFactory singleton, and every resume re-runs BaseActivity.redirectIfLoggedOut.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import org.elvatro.AndroidFactory;
import org.elvatro.BaseActivity;
import org.elvatro.HeaderBinding;
import org.elvatro.PaymentFlowObserver;
import org.elvatro.SignCardsBinding;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.InPersonAuthenticationActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.TimerTextView;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;

public class IssueCertMethodActivity extends BaseActivity {
    /**
     * Public so ProcessVisibilityListener can reach contentLayout and progressBar through it. It
     * is null until onCreate has found every view.
     */
    public SignCardsBinding binding;
    /**
     * Callback pair for switching between the busy and idle look of the screen. checkPayment
     * passes an instance, a ProcessVisibilityListener, to PaymentFlowObserver.
     */
    public interface ProcessListener{
        void showProgress();
        void hideProgress();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View rootView = getLayoutInflater().inflate(R.layout.activity_authenticate_method_msau, null, false);
        int id;
        // Bind the layout's views; a missing one breaks out to the throw below
        missingId: {
            id = R.id.ekyc_authentication;
            CardView cardTop = ViewBindings.findChildViewById(rootView, id);
            if (cardTop == null) break missingId;
            id = R.id.ekyc_authentication_content;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) break missingId;
            id = R.id.ekyc_authentication_progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) break missingId;
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.kyc_authentication;
            CardView cardBottom = ViewBindings.findChildViewById(rootView, id);
            if (cardBottom == null) break missingId;
            // textView, timerTextView2 and view are only checked for presence; they are not kept
            // in the binding.
            id = R.id.textView;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) break missingId;
            id = R.id.timerTextView2;
            if (ViewBindings.<TimerTextView>findChildViewById(rootView, id) == null) break missingId;
            id = R.id.view;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;

            // The cast assumes the inflated root is a ConstraintLayout. setContentView runs only
            // after every lookup passed, so a partly bound layout is never shown.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            binding = new SignCardsBinding(rootLayout, cardTop, contentLayout, progressBar, header, cardBottom);
            setContentView(rootLayout);

            int factoryMode = AndroidFactory.isDarkMode;
            AndroidFactory androidFactory = (AndroidFactory) Factory.getInstance();
            UiConfiguration uiConfiguration = androidFactory.sdkConfig.session;
            binding.signerInfo.titleView.setText(getString(R.string.certificate_issuance_msau));
            // UiConfiguration fields hold resource ids, which are resolved here against the
            // current resources.
            binding.rootLayout.setBackgroundColor(getResources().getColor(uiConfiguration.pageBackgroundColor));
            binding.signerInfo.backButton.setImageTintList(ContextCompat.getColorStateList(this, uiConfiguration.buttonBackgroundColor));
            // Going through the dispatcher lets any registered back callback run, just as a system
            // back press would.
            binding.signerInfo.backButton.setOnClickListener((v) -> getOnBackPressedDispatcher().onBackPressed());
            binding.cardTop.setCardBackgroundColor(getResources().getColor(uiConfiguration.buttonColor));
            binding.cardBottom.setCardBackgroundColor(getResources().getColor(uiConfiguration.buttonColor));
            binding.cardTop.setOnClickListener(this::checkPayment);
            binding.cardBottom.setOnClickListener(this::openInPersonAuthentication);
            // Returning here skips the throw, which is reached only by a break out of the block.
            return;
        }
        // id still holds the last resource looked up, so the message names the missing view; if
        // R.id.header were absent, its resource name would appear.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public final void checkPayment(View view) {
        // hideProgress makes the content invisible and shows the progress bar. So the screen is
        // already in its busy state before checkPaymentStatus is called.
        ProcessVisibilityListener visibilityListener = new ProcessVisibilityListener(this);
        visibilityListener.hideProgress();
        UserManager.getMSAUUserManagerInstance().getUserCertIssuer().checkPaymentStatus(new PaymentFlowObserver(this, visibilityListener));
    }

    public final void openInPersonAuthentication(View view) {
        // No extras are added, so the next screen starts only from what it reads itself.
        Intent intent = new Intent(IssueCertMethodActivity.this, InPersonAuthenticationActivity.class);
        startActivity(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate.
        BaseActivity.redirectIfLoggedOut(this);
    }
}
