/*
 * Lists registration offices for in-person authentication and opens the details of one office on
 * request. onCreate verifies the layout and themes the header and spinner. It then creates an
 * empty offices list, asks the user's certificate issuer for the offices through a
 * RegistrationOfficeObserver, and attaches an OfficeSearchWatcher to the search bar.
 * populateOffices rebuilds the container from a given list: it adds one card per office through
 * createOfficeView, or a single not-found text when the list is empty. Each card's details button
 * opens an AddressInfoDialog that showOfficeDetails fills. Cards, labels and dialog take their
 * accent color from the session's buttonBackgroundColor.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import org.elvatro.AddressInfoDialog;
import org.elvatro.AndroidFactory;
import org.elvatro.BaseActivity;
import org.elvatro.CardItemBinding;
import org.elvatro.HeaderBinding;
import org.elvatro.InPersonBinding;
import org.elvatro.OfficeSearchWatcher;
import org.elvatro.RegistrationOfficeObserver;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.MultiStateEditText;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.TimerTextView;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.network.dto.RA.RegistrationOfficeDtoRes;

public class InPersonAuthenticationActivity extends BaseActivity {

    public InPersonBinding binding;
    /**
     * Set to an empty list in onCreate just before the office request is sent, so it exists before
     * any result can arrive.
     */
    public List<RegistrationOfficeDtoRes> offices;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater()
                .inflate(org.elvatro.mss.msau.sdk.android.R.layout.activity_in_person_authentication_msau, null, false);
        // Each required view is looked up in turn; the first missing one is reported below
        int viewId = org.elvatro.mss.msau.sdk.android.R.id.header;
        View headerView = ViewBindings.findChildViewById(view, viewId);
        if (headerView != null) {
            HeaderBinding header = HeaderBinding.bind(headerView);
            viewId = org.elvatro.mss.msau.sdk.android.R.id.in_person_authentication_description;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, viewId) != null) {
                viewId = org.elvatro.mss.msau.sdk.android.R.id.linear;
                LinearLayout officesContainer = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                if (officesContainer != null) {
                    viewId = org.elvatro.mss.msau.sdk.android.R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
                    if (progressBar != null) {
                        viewId = org.elvatro.mss.msau.sdk.android.R.id.scrollView;
                        if ((ScrollView) ViewBindings.findChildViewById(view, viewId) != null) {
                            viewId = org.elvatro.mss.msau.sdk.android.R.id.search_bar;
                            MultiStateEditText searchBar = (MultiStateEditText) ViewBindings.findChildViewById(view, viewId);
                            if (searchBar != null) {
                                viewId = org.elvatro.mss.msau.sdk.android.R.id.timerTextView2;
                                if ((TimerTextView) ViewBindings.findChildViewById(view, viewId) != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // The binding keeps five views; the description, scroll view
                                    // and timer text are only checked for presence.
                                    binding = new InPersonBinding(root, header, officesContainer, progressBar, searchBar);
                                    setContentView(root);
                                    int factoryState = AndroidFactory.isDarkMode;
                                    UiConfiguration theme = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
                                    binding.root.setBackgroundColor(getResources().getColor(theme.pageBackgroundColor.intValue()));
                                    binding.header.backButton.setImageTintList(
                                            ContextCompat.getColorStateList(this, theme.buttonBackgroundColor));
                                    binding.header.backButton.setOnClickListener(
                                            clicked -> getOnBackPressedDispatcher().onBackPressed());
                                    binding.header.titleView.setText(getString(
                                            org.elvatro.mss.msau.sdk.android.R.string.in_person_authentication_msau));
                                    binding.progressBar.setIndeterminateTintList(
                                            ContextCompat.getColorStateList(this, theme.buttonBackgroundColor));
                                    // The spinner is made visible before the office request is
                                    // sent, so it covers the wait for the list.
                                    binding.progressBar.setVisibility(View.VISIBLE);
                                    offices = new ArrayList<>();
                                    RegistrationOfficeObserver observer = new RegistrationOfficeObserver(this);
                                    // The observer receives this activity, whose public binding
                                    // and offices fields are open to it when the response arrives.
                                    UserManager.getMSAUUserManagerInstance().getUserCertIssuer()
                                            .listInPersonRegistrationOffices(observer);
                                    // The search watcher is also given this activity, so it can
                                    // reach the same public binding and offices.
                                    binding.searchBar.addTextChangedListener(new OfficeSearchWatcher(this));
                                    return;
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
     * Static, taking the activity explicitly; all existing children are removed first, so each
     * call replaces the previous content instead of appending to it. With 3 offices the container
     * ends up holding 3 cards, and with an empty list it holds only the not-found text.
     */
    public static void populateOffices(InPersonAuthenticationActivity activity, List<RegistrationOfficeDtoRes> offices) {
        int factoryState = AndroidFactory.isDarkMode;
        // The theme is read once per call, and every card built in the loop gets the same accent
        // color.
        UiConfiguration theme = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
        activity.binding.officesContainer.removeAllViews();
        for (RegistrationOfficeDtoRes office : offices) {
            CardItemBinding officeView = activity.createOfficeView(office, theme.buttonBackgroundColor);
            activity.binding.officesContainer.addView(officeView.root);
        }
        // Checked after the loop, so the placeholder appears only when the list had no entries,
        // instead of leaving a blank container.
        if (offices.size() == 0) {
            MsauTextView emptyOffice = new MsauTextView(activity);
            emptyOffice.setText(activity.getString(org.elvatro.mss.msau.sdk.android.R.string.msau_not_found));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            emptyOffice.setLayoutParams(params);
            emptyOffice.setGravity(Gravity.CENTER);
            // The 20 on every side is in pixels, and the text is centered across the container's
            // full width.
            emptyOffice.setPadding(20, 20, 20, 20);
            activity.binding.officesContainer.addView(emptyOffice);
        }
    }

    /**
     * Inflates one office item without a parent and checks its required views the same way
     * onCreate does. It returns the binding without attaching it, so the caller adds its root. The
     * root is cast to RelativeLayout, and the office text and the ra image are only checked for
     * presence.
     */
    public final CardItemBinding createOfficeView(RegistrationOfficeDtoRes office, int buttonBackgroundColor) {
        View view = getLayoutInflater()
                .inflate(org.elvatro.mss.msau.sdk.android.R.layout.item_in_person_authentication_office_msau, null, false);
        // Each required view is looked up in turn; the first missing one is reported below
        int viewId = org.elvatro.mss.msau.sdk.android.R.id.in_person_authentication_content;
        ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
        if (layout != null) {
            viewId = org.elvatro.mss.msau.sdk.android.R.id.msau_address;
            TextView addressView = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (addressView != null) {
                viewId = org.elvatro.mss.msau.sdk.android.R.id.msau_city;
                TextView cityView = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (cityView != null) {
                    viewId = org.elvatro.mss.msau.sdk.android.R.id.msau_office;
                    if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
                        viewId = org.elvatro.mss.msau.sdk.android.R.id.msau_view_details;
                        MaterialCardView viewDetailsView = (MaterialCardView) ViewBindings.findChildViewById(view, viewId);
                        if (viewDetailsView != null) {
                            viewId = org.elvatro.mss.msau.sdk.android.R.id.ra;
                            if ((ImageView) ViewBindings.findChildViewById(view, viewId) != null) {
                                CardItemBinding cardItemBinding = new CardItemBinding((RelativeLayout) view, layout,
                                        addressView, cityView, viewDetailsView);
                                // The city line is the province and the city joined by a fixed
                                // separator string.
                                cityView.setText(office.getProvince().concat("\u060c ").concat(office.getCity()));
                                addressView.setText(office.getAddress());
                                // A new drawable is built for each card: a rounded rectangle with
                                // 22-pixel corners, filled with the accent color, used as the
                                // content background.
                                GradientDrawable gradientDrawable = new GradientDrawable();
                                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                                gradientDrawable.setCornerRadius(22f);
                                gradientDrawable.setColor(ContextCompat.getColorStateList(this, buttonBackgroundColor));
                                layout.setBackground(gradientDrawable);
                                viewDetailsView.setCardBackgroundColor(
                                        ContextCompat.getColorStateList(this, buttonBackgroundColor));
                                // The lambda captures this card's office, so each details button
                                // opens the dialog for its own entry.
                                viewDetailsView.setOnClickListener(clickedView -> showOfficeDetails(office, clickedView));
                                return cardItemBinding;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds a new AddressInfoDialog on each call, stores the office on it, fills the address,
     * operator and phone rows from that office and shows it.
     */
    public final void showOfficeDetails(RegistrationOfficeDtoRes office, View view) {
        AddressInfoDialog addressInfoDialog = new AddressInfoDialog(InPersonAuthenticationActivity.this);
        int factoryState = AndroidFactory.isDarkMode;
        UiConfiguration theme = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
        // Stored before any text is built, because the lines below read the office back through
        // addressInfoDialog.office.
        addressInfoDialog.office = office;
        // Label prefixes are tinted with the theme color
        SpannableString address = new SpannableString(addressInfoDialog.getContext()
                .getString(org.elvatro.mss.msau.sdk.android.R.string.address_msau_) + addressInfoDialog.office.getAddress());
        // Only the label is colored, because the span runs from 0 to the label's length. With a
        // 7-character label, characters 0 to 6 take the accent color and the appended address
        // keeps the default color. EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge
        // outside the span.
        address.setSpan(new ForegroundColorSpan(ContextCompat.getColor(addressInfoDialog.getContext(),
                theme.buttonBackgroundColor)), 0, addressInfoDialog.getContext()
                .getString(org.elvatro.mss.msau.sdk.android.R.string.address_msau_).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView addressView = addressInfoDialog.binding.address;
        // SPANNABLE makes the TextView store the text as a Spannable, so the color span is kept
        // and can be changed later.
        TextView.BufferType type = TextView.BufferType.SPANNABLE;
        addressView.setText(address, type);
        SpannableString operator = new SpannableString(addressInfoDialog.getContext()
                .getString(org.elvatro.mss.msau.sdk.android.R.string.operator_msau_)
                + addressInfoDialog.office.getManagerName());
        // Same scheme as the address line: the label is tinted and the manager name keeps the
        // default color.
        operator.setSpan(new ForegroundColorSpan(ContextCompat.getColor(addressInfoDialog.getContext(),
                theme.buttonBackgroundColor)), 0, addressInfoDialog.getContext()
                .getString(org.elvatro.mss.msau.sdk.android.R.string.operator_msau_).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        addressInfoDialog.binding.operator.setText(operator, type);
        addressInfoDialog.binding.phoneNum.setText(addressInfoDialog.getContext()
                .getString(org.elvatro.mss.msau.sdk.android.R.string.phone_num_msau_));
        // The phone label is a separate view, so it is colored as a whole instead of through a
        // span, and the number next to it keeps the default color.
        addressInfoDialog.binding.phoneNum.setTextColor(ContextCompat.getColor(addressInfoDialog.getContext(),
                theme.buttonBackgroundColor));
        addressInfoDialog.binding.phoneNumValue.setText(addressInfoDialog.office.getPhoneNum());
        addressInfoDialog.show();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repeated on every resume, so the logged-out redirect check also runs when the user comes
        // back to this screen.
        BaseActivity.redirectIfLoggedOut(this);
    }
}
