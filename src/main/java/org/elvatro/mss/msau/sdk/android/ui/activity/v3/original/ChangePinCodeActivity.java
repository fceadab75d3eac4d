/*
 * Lets a logged-in user change their PIN. onCreate verifies the layout's required views, keeps ten
 * of them in a ChangePinBinding and themes the page and header from the SDK session configuration.
 * It also loads the PIN policy from the remote configuration to show the length limits and the
 * symbol rule. PinPolicyTextWatcher watches typing in the two new-PIN fields. The confirm button
 * runs submitPinChange, which checks the three entries locally before passing the old and new PIN
 * to the user manager with a ChangePinResultHandler. onResume calls redirectIfLoggedOut every time
 * the screen returns.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import java.util.Arrays;

import org.elvatro.AndroidFactory;
import org.elvatro.BaseActivity;
import org.elvatro.ChangePinBinding;
import org.elvatro.ChangePinResultHandler;
import org.elvatro.HeaderBinding;
import org.elvatro.PinPolicyTextWatcher;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.TimerTextView;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextInputLayout;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.core.util.text.TextUtils;
import org.elvatro.mss.msau.sdk.model.config.PincodePolicy;

import unnamed.PinValidator;

public class ChangePinCodeActivity extends BaseActivity {

	public ChangePinBinding binding;
	public UiConfiguration theme;
	/**
	 * Read once in onCreate from the remote SDK configuration; its minimum and maximum length and
	 * its symbol flag drive the hint texts.
	 */
	public PincodePolicy pincodePolicy;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EdgeToEdge.enable(this);
		View view = getLayoutInflater()
				.inflate(org.elvatro.mss.msau.sdk.android.R.layout.activity_change_pin_code_msau, null, false);
		// Each required view is looked up in turn; the first missing one is reported below
		int viewId = org.elvatro.mss.msau.sdk.android.R.id.confirm;
		CustomButton confirmButton = (CustomButton) ViewBindings.findChildViewById(view, viewId);
		if (confirmButton != null) {
			viewId = org.elvatro.mss.msau.sdk.android.R.id.header;
			View headerView = ViewBindings.findChildViewById(view, viewId);
			if (headerView != null) {
				HeaderBinding header = HeaderBinding.bind(headerView);
				viewId = org.elvatro.mss.msau.sdk.android.R.id.includes_symbols;
				TextView includesSymbolsView = (TextView) ViewBindings.findChildViewById(view, viewId);
				if (includesSymbolsView != null) {
					viewId = org.elvatro.mss.msau.sdk.android.R.id.limitationCharactersTextview;
					TextView limitationCharactersView = (TextView) ViewBindings.findChildViewById(view, viewId);
					if (limitationCharactersView != null) {
						viewId = org.elvatro.mss.msau.sdk.android.R.id.limitation_length;
						TextView limitationLengthView = (TextView) ViewBindings.findChildViewById(view, viewId);
						if (limitationLengthView != null) {
							viewId = org.elvatro.mss.msau.sdk.android.R.id.new_pin_code_confirm_et;
							EditText newPinCodeConfirmEditText = (EditText) ViewBindings.findChildViewById(view, viewId);
							if (newPinCodeConfirmEditText != null) {
								viewId = org.elvatro.mss.msau.sdk.android.R.id.new_pin_code_confirm_ti;
								if ((MsauTextInputLayout) ViewBindings.findChildViewById(view, viewId) != null) {
									viewId = org.elvatro.mss.msau.sdk.android.R.id.new_pin_code_et;
									EditText newPinCodeEditText = (EditText) ViewBindings.findChildViewById(view, viewId);
									if (newPinCodeEditText != null) {
										viewId = org.elvatro.mss.msau.sdk.android.R.id.new_pin_code_ti;
										if ((MsauTextInputLayout) ViewBindings.findChildViewById(view, viewId) != null) {
											viewId = org.elvatro.mss.msau.sdk.android.R.id.pin_code_et;
											EditText pinCodeEditText = (EditText) ViewBindings.findChildViewById(view,
													viewId);
											if (pinCodeEditText != null) {
												viewId = org.elvatro.mss.msau.sdk.android.R.id.pin_code_ti;
												if ((MsauTextInputLayout) ViewBindings.findChildViewById(view, viewId)
														!= null) {
													viewId = org.elvatro.mss.msau.sdk.android.R.id.sameness_of_repeating_the_password;
													TextView samenessView = (TextView) ViewBindings.findChildViewById(view,
															viewId);
													if (samenessView != null) {
														viewId = org.elvatro.mss.msau.sdk.android.R.id.timerTextView2;
														if ((TimerTextView) ViewBindings.findChildViewById(view,
																viewId) != null) {
															// The layout root is cast to ConstraintLayout, so a
															// different root type would fail here with a
															// ClassCastException rather than the missing-view
															// error.
															ConstraintLayout root = (ConstraintLayout) view;
															binding = new ChangePinBinding(root, confirmButton, header,
																	includesSymbolsView, limitationCharactersView,
																	limitationLengthView, newPinCodeConfirmEditText,
																	newPinCodeEditText, pinCodeEditText, samenessView);
															setContentView(root);
															int factoryState = AndroidFactory.isDarkMode;
															theme = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
															pincodePolicy = ConfigurationManager.getInstance()
																	.getRemoteConfiguration().getSdkConfig()
																	.getSecurityPolicy().getPincodePolicy();
															binding.header.titleView.setText(getString(
																	org.elvatro.mss.msau.sdk.android.R.string.change_pin_code_msau));
															// pageBackgroundColor is an Integer color resource
															// ID, unboxed here, while buttonBackgroundColor is
															// passed directly as a resource ID to ContextCompat.
															binding.root.setBackgroundColor(getResources()
																	.getColor(theme.pageBackgroundColor.intValue()));
															binding.header.backButton.setImageTintList(ContextCompat
																	.getColorStateList(this, theme.buttonBackgroundColor));
															// The header's back button forwards to the back
															// dispatcher, so it goes through the same path as
															// the system back press.
															binding.header.backButton.setOnClickListener(
																	clicked -> getOnBackPressedDispatcher().onBackPressed());
															binding.header.backButton.setVisibility(View.VISIBLE);
															binding.header.logo.setVisibility(View.GONE);
															binding.header.subtitleView.setVisibility(View.GONE);
															binding.confirmButton.setOnClickListener(this::submitPinChange);
															// The policy's minimum and maximum fill the
															// limitation string first, and convertToPersianNum
															// is then applied to the whole formatted text; a
															// policy of 6 to 8 puts 6 and 8 into the
															// placeholders before conversion.
															binding.limitationLengthView.setText(TextUtils.getInstance()
																	.convertToPersianNum(getString(
																			org.elvatro.mss.msau.sdk.android.R.string.limitation_length_msau,
																			pincodePolicy.getMinLen(),
																			pincodePolicy.getMaxLen())));
															// The symbols hint is shown only when the policy
															// type requires a symbol; GONE also removes its
															// space from the layout.
															if (pincodePolicy.getPincodePolicyType().isSymbolRequired()) {
																binding.includesSymbolsView.setVisibility(View.VISIBLE);
															} else {
																binding.includesSymbolsView.setVisibility(View.GONE);
															}
															// Watchers are attached only to the two new-PIN
															// fields; the current-PIN field gets none.
															binding.newPinCodeEditText
																	.addTextChangedListener(new PinPolicyTextWatcher(this));
															binding.newPinCodeConfirmEditText
																	.addTextChangedListener(new PinPolicyTextWatcher(this));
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
		}
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
		throw new NullPointerException(message);
	}

	/**
	 * Reads the three fields as char arrays and stops at the first failing check with an error
	 * dialog. The checks run in this order: any field empty, then new PIN equal to the current
	 * one, then new PIN differing from its confirmation. Current 1234, new 1234 and confirm 9999
	 * reports the equal-to-old error, because that check comes before the confirmation check.
	 * Current 1234, new 5678 and confirm 5679 reports the mismatch.
	 */
	public final void submitPinChange(View view) {
		char[] oldPinCode = AndroidUIUtil.getEditTextCharArray(binding.pinCodeEditText);
		char[] newPinCode = AndroidUIUtil.getEditTextCharArray(binding.newPinCodeEditText);
		char[] confirmedNewPinCode = AndroidUIUtil.getEditTextCharArray(binding.newPinCodeConfirmEditText);
		if (PinValidator.isEmpty(oldPinCode) || PinValidator.isEmpty(newPinCode) || PinValidator.isEmpty(confirmedNewPinCode)) {
			AndroidUIUtil.showErrorDialogUIThread(ChangePinCodeActivity.this, getResources()
					.getString(org.elvatro.mss.msau.sdk.android.R.string.msau_error_message_common_fill_all_fields));
			return;
		}
		// Arrays.equals compares the length and every character, so 1234 and 12345 count as
		// different.
		if (Arrays.equals(oldPinCode, newPinCode)) {
			AndroidUIUtil.showErrorDialogUIThread(ChangePinCodeActivity.this, getResources()
					.getString(org.elvatro.mss.msau.sdk.android.R.string.msau_error_message_pincode_are_equal_old));
			return;
		}
		if (!Arrays.equals(newPinCode, confirmedNewPinCode)) {
			AndroidUIUtil.showErrorDialogUIThread(ChangePinCodeActivity.this, getResources()
					.getString(org.elvatro.mss.msau.sdk.android.R.string.msau_error_message_pincode_confirm_not_equal));
			return;
		}
		// The button enters its processing state before the request is sent; the result handler
		// receives this activity so it can react to the outcome.
		startProcessing(binding.confirmButton);
		UserManager.getMSAUUserManagerInstance().changePincode(oldPinCode, newPinCode, new ChangePinResultHandler(this));
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Runs on every resume, not only the first start, so the logged-out check repeats each
		// time the screen returns to the foreground.
		BaseActivity.redirectIfLoggedOut(this);
	}
}
