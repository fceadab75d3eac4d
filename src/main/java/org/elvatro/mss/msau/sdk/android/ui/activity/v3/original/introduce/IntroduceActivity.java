/*
 * Builds an introduction screen whose colours and product name come from the SDK's shared UI
 * configuration, and whose texts and start-button action depend on the current session screen.
 * onCreate inflates the layout, binds its views through bindViews, styles them, then takes one of
 * four branches by session value. It falls back to the LOGIN branch when no MSAU instance exists.
 * Each branch sets the subtitle, section title, description, button label and a click handler
 * inherited from BaseActivity, and shows the extra text view only for certificate issue.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.introduce;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import org.elvatro.AndroidFactory;
import org.elvatro.BaseActivity;
import org.elvatro.IntroduceBinding;
import org.elvatro.Screen;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauLogoImageView;
import org.elvatro.mss.msau.sdk.context.Factory;

public class IntroduceActivity extends BaseActivity {
	
	/**
	 * Set once in onCreate before any view is styled, and read by every branch of the switch.
	 */
	public IntroduceBinding binding;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		EdgeToEdge.enable(this);
		// Inflated with no parent and attachToRoot false; setContentView attaches the root
		// afterwards.
		View root = getLayoutInflater().inflate(R.layout.activity_introduce_msau, null, false);
		binding = bindViews(root);
		setContentView(binding.rootView);
		
		// The cast requires the factory singleton to be an AndroidFactory, or a ClassCastException
		// is thrown here.
		AndroidFactory factory = (AndroidFactory) Factory.getInstance();
		UiConfiguration style = factory.sdkConfig.session;
		
		// productNameFaRes is a boxed string resource id, so a null value fails on intValue with a
		// NullPointerException.
		binding.textView1.setText(getString(style.productNameFaRes.intValue()));
		binding.rootView.setBackgroundColor(ContextCompat.getColor(this, style.pageBackgroundColor.intValue()));
		binding.descriptionsTitle.setBackgroundColor(ContextCompat.getColor(this, style.pageBackgroundColor.intValue()));
		// These three texts take the button background colour resource, not a text colour, so they
		// match the start button on the page background.
		binding.textView1.setTextColor(ContextCompat.getColor(this, style.buttonBackgroundColor));
		binding.textView3.setTextColor(ContextCompat.getColor(this, style.buttonBackgroundColor));
		binding.descriptions.setTextColor(ContextCompat.getColor(this, style.buttonBackgroundColor));
		
		// With no MSAU instance the LOGIN texts and handler are used. A session value with no case
		// leaves the layout's own texts and no click handler on start.
		switch (MSAU.getInstance() == null ? Screen.LOGIN : MSAU.getInstance().getMsauSession()) {
			
			case ISSUE_CERT:
				binding.subtitle.setText(R.string.msau_issue_cert_action_name);
				binding.descriptionsTitle.setText(R.string.msau_to_issue_cert_pay_attention_to_the_points);
				// The product name is passed as the format argument of the description string.
				binding.descriptions.setText(getString(R.string.msau_issue_cert_session_description, getString(style.productNameFaRes.intValue())));
				binding.start.setText(getString(R.string.msau_issue_cert_action_name));
				binding.start.setOnClickListener(this::onDoneClick);
				// Only this branch shows textView3. The others set GONE explicitly, so the result
				// does not depend on the layout's default visibility.
				binding.textView3.setVisibility(View.VISIBLE);
				binding.textView3.setText(R.string.msau_to_sign_documents_you_need_signature_certificate);
				break;
			
			case LOGIN:
				binding.subtitle.setText(R.string.msau_certificate_issuance_document_signing);
				binding.descriptionsTitle.setText(R.string.msau_services_of_this_system);
				binding.descriptions.setText(R.string.msau_main_menu_session_description);
				binding.start.setText(getString(R.string.login_msau));
				binding.start.setOnClickListener(this::onBackClick);
				binding.textView3.setVisibility(View.GONE);
				break;
			
			case DELETE_ACCOUNT:
				binding.subtitle.setText(R.string.msau_delete_account);
				binding.descriptionsTitle.setText(R.string.msau_please_pay_attention_to_the_following_points);
				binding.descriptions.setText(R.string.msau_delete_account_session_description);
				binding.start.setText(getString(R.string.msau_delete_account));
				binding.start.setOnClickListener(this::onSkipClick);
				binding.textView3.setVisibility(View.GONE);
				break;
			
			case MAIN_MENU:
				binding.subtitle.setText(R.string.login_msau);
				binding.descriptionsTitle.setText(R.string.msau_please_pay_attention_to_the_following_points);
				binding.descriptions.setText(R.string.msau_main_menu_session_description);
				binding.start.setText(getString(R.string.login_msau));
				binding.start.setOnClickListener(this::onDismissClick);
				binding.textView3.setVisibility(View.GONE);
				break;
			
		}
	}
	
	// Looks up the layout's views; throws if a required one is missing.
	private static IntroduceBinding bindViews(View root) {
		// id always holds the last id looked up, so when a check fails the exception names that
		// view. For example, a missing subtitle leaves id equal to R.id.subtitle.
		int id = R.id.descriptions;
		TextView descriptions = ViewBindings.findChildViewById(root, id);
		if (descriptions != null) {
			id = R.id.descriptions_title;
			TextView descriptionsTitle = ViewBindings.findChildViewById(root, id);
			if (descriptionsTitle != null) {
				id = R.id.imageView1;
				// The logo must exist, but it is not kept in the binding.
				if ((MsauLogoImageView) ViewBindings.findChildViewById(root, id) != null) {
					ConstraintLayout rootLayout = (ConstraintLayout) root;
					id = R.id.start;
					CustomButton start = ViewBindings.findChildViewById(root, id);
					if (start != null) {
						id = R.id.subtitle;
						TextView subtitle = ViewBindings.findChildViewById(root, id);
						if (subtitle != null) {
							id = R.id.textView1;
							TextView textView1 = ViewBindings.findChildViewById(root, id);
							if (textView1 != null) {
								id = R.id.textView3;
								TextView textView3 = ViewBindings.findChildViewById(root, id);
								if (textView3 != null) {
									return new IntroduceBinding(rootLayout, descriptions, descriptionsTitle, start, subtitle, textView1, textView3);
								}
							}
						}
					}
				}
			}
		}
		// Reached only when one of the nested lookups returned null.
		String resourceName = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
