/*
 * Builds the certificate-issuance progress screen and starts issuance right away for the
 * IssueCertInfo passed in the intent. onCreate checks that the inflated layout contains every
 * required view and wraps six of them in a ProcessingBinding. It then themes them from the
 * factory's UI configuration. Finally it hands a retry observer, a waiting dialog and a progress
 * observer to the user's certificate issuer. Step reporting and retries are left to those
 * observers, which receive this activity, and the binding is dropped in onDestroy.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.keshavarzi.register.authenticate.processing;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.elvatro.AndroidFactory;
import org.elvatro.BaseIssueCertActivity;
import org.elvatro.HeaderBinding;
import org.elvatro.IssueCertProgressObserver;
import org.elvatro.IssueCertRetryObserver;
import org.elvatro.NoOpBackPressedCallback;
import org.elvatro.ProcessingBinding;
import org.elvatro.UiConfiguration;
import org.elvatro.UserAction;
import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.TimerTextView;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.model.crypto.IssueCertInfo;
import org.elvatro.mss.msau.sdk.network.dto.RA.IssueCertInProgressStep;

public class KeshavarziIssueCertProcessingActivity extends BaseIssueCertActivity {

	/**
	 * Set only after every required view is found, and cleared in onDestroy, so code reaching it
	 * after destruction sees null.
	 */
	public ProcessingBinding processingBinding;
	public UiConfiguration theme;
	/**
	 * Registered with the back dispatcher in onCreate, so back presses go to this callback instead
	 * of the default handling while it is enabled.
	 */
	public final NoOpBackPressedCallback backCallback = new NoOpBackPressedCallback();

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EdgeToEdge.enable(this);
		View view = getLayoutInflater()
				.inflate(org.elvatro.mss.msau.sdk.android.R.layout.keshavarzi_activity_issue_cert_processing, null, false);
		// Each required view is looked up in turn; the first missing one is reported below
		int viewId = org.elvatro.mss.msau.sdk.android.R.id.animationView;
		if ((LottieAnimationView) ViewBindings.findChildViewById(view, viewId) != null) {
			viewId = org.elvatro.mss.msau.sdk.android.R.id.current_state;
			TextView currentStateView = (TextView) ViewBindings.findChildViewById(view, viewId);
			if (currentStateView != null) {
				viewId = org.elvatro.mss.msau.sdk.android.R.id.header;
				View headerView = ViewBindings.findChildViewById(view, viewId);
				if (headerView != null) {
					HeaderBinding header = HeaderBinding.bind(headerView);
					ConstraintLayout root = (ConstraintLayout) view;
					viewId = org.elvatro.mss.msau.sdk.android.R.id.percent_textView;
					TextView percentView = (TextView) ViewBindings.findChildViewById(view, viewId);
					if (percentView != null) {
						viewId = org.elvatro.mss.msau.sdk.android.R.id.progress_bar;
						LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings
								.findChildViewById(view, viewId);
						if (linearProgressIndicator != null) {
							viewId = org.elvatro.mss.msau.sdk.android.R.id.progress_bar0;
							CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings
									.findChildViewById(view, viewId);
							if (circularProgressIndicator != null) {
								viewId = org.elvatro.mss.msau.sdk.android.R.id.textView1;
								if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
									viewId = org.elvatro.mss.msau.sdk.android.R.id.textView2;
									if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
										viewId = org.elvatro.mss.msau.sdk.android.R.id.timerTextView2;
										if ((TimerTextView) ViewBindings.findChildViewById(view, viewId) != null) {
											processingBinding = new ProcessingBinding(root, currentStateView, header,
													percentView, linearProgressIndicator, circularProgressIndicator);
											setContentView(root);
											// The display is kept from timing out for as long as
											// this window is shown, which covers the whole
											// issuance wait.
											getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
											// Null when the intent carries no such extra; the
											// value is stored in the inherited sessionMode field.
											this.sessionMode = (UserAction) getIntent()
													.getSerializableExtra("USER_ACTION_EXTRA_NAME");
											getOnBackPressedDispatcher().addCallback(backCallback);
											int factoryState = AndroidFactory.initState;
											theme = ((AndroidFactory) Factory.getInstance()).uiSettings.uiConfiguration;
											processingBinding.header.titleView.setText(getString(
													org.elvatro.mss.msau.sdk.android.R.string.certificate_issuance_steps_msau));
											processingBinding.root.setBackgroundColor(
													ContextCompat.getColor(this, theme.pageBackgroundColor));
											// Only the back button is hidden while the title stays
											// visible, so the header offers no way to leave the
											// screen.
											processingBinding.header.backButton.setVisibility(View.GONE);
											processingBinding.linearProgressIndicator.setIndicatorColor(
													ContextCompat.getColor(this, theme.buttonBackgroundColor));
											processingBinding.circularProgressIndicator.setIndicatorColor(
													ContextCompat.getColor(this, theme.buttonBackgroundColor));
											IssueCertInfo issueCertInfo = (IssueCertInfo) getIntent()
													.getSerializableExtra("USER_ISSUE_CERT_INFO_EXTRA_NAME");
											// The maximum is the number of IssueCertInProgressStep
											// constants, so progress is counted in steps; with 5
											// constants, a value of 2 would fill 40% of the bar.
											processingBinding.linearProgressIndicator
													.setMax(IssueCertInProgressStep.values().length);
											IssueCertProgressObserver progressObserver = new IssueCertProgressObserver(this);
											// The waiting dialog is shown before the request is
											// sent. It goes to the retry observer with the
											// progress observer and the same IssueCertInfo, so
											// that observer holds the dialog, the step reporter
											// and the request data together.
											ProgressDialog progressDialog = AndroidUIUtil
													.showWaitingUIThread(KeshavarziIssueCertProcessingActivity.this);
											IssueCertRetryObserver issueCertRetryObserver = new IssueCertRetryObserver(this,
													progressDialog, progressObserver, issueCertInfo);
											// Sent last, after the binding is built and themed, so
											// any callback reaching the observers finds a complete
											// screen.
											UserManager.getMSAUUserManagerInstance().getUserCertIssuer()
													.issueCertForUser(issueCertInfo, issueCertRetryObserver);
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
		// viewId still holds the ID whose lookup failed, so the message names that view, and
		// onCreate throws instead of showing a partial screen.
		String resourceName = view.getResources().getResourceName(viewId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Observers that still hold this activity must not rely on processingBinding after this
		// point.
		processingBinding = null;
	}
}
