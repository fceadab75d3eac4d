/*
 * Shows one certificate's fields as tappable rows. onCreate binds the layout in the same checked
 * way as the list screen. It then reads the key ID from "certificate_id_extra", loads that key
 * info and its related certificate, and appends rows for subject, validation status, serial,
 * issuer, validity dates, key ID, key algorithm and length, and key protection. Each row is built
 * by addDetailRow, which inflates, fills and colors one item and opens a DetailsDialog on tap. The
 * status row starts with a spinner and an empty value; the VA provider's callback fills it later,
 * but only while binding is non-null, which onDestroy clears.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.certificates.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import org.elvatro.AndroidFactory;
import org.elvatro.CertificateDetailsBinding2;
import org.elvatro.DetailRowBinding;
import org.elvatro.DetailsDialog;
import org.elvatro.HeaderBinding;
import org.elvatro.PlainSessionActivity;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.TimerTextView;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.model.domain.ICertInfo;
import org.elvatro.mss.msau.sdk.model.domain.IKeyInfo;

public class CertificateDetailsActivity extends PlainSessionActivity {
    /**
     * Set to null in onDestroy; the status callback checks it before touching any views.
     */
    public CertificateDetailsBinding2 binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Bind the layout by hand; every looked-up view is required
        View view = getLayoutInflater().inflate(R.layout.activity_certificate_details_msau, null, false);
        // Same id-tracking pattern as the list screen; the count text view and the timer are only
        // checked for existence, not kept.
        int id = R.id.certificates_count_TextView;
        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(view, id);
            if (header != null) {
                HeaderBinding headerBinding = HeaderBinding.bind(header);
                id = R.id.linear;
                LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.timerTextView2;
                    if ((TimerTextView) ViewBindings.findChildViewById(view, id) != null) {
                        ConstraintLayout rootView = (ConstraintLayout) view;
                        binding = new CertificateDetailsBinding2(rootView, headerBinding, linearLayout);
                        setContentView(rootView);

                        UiConfiguration uiConfiguration = ((AndroidFactory) Factory.getInstance())
                                .sdkConfig.session;
                        // Uses Resources.getColor directly with the configured color resource.
                        binding.rootView.setBackgroundColor(getResources().getColor(uiConfiguration.pageBackgroundColor));

                        binding.headerBinding.backButton.setImageTintList(ContextCompat.getColorStateList(this, uiConfiguration.buttonBackgroundColor));
                        binding.headerBinding.backButton.setOnClickListener((v) -> getOnBackPressedDispatcher().onBackPressed());
                        binding.headerBinding.titleView.setText(getString(R.string.certificate_details_msau));

                        // Holds the key ID that CertificatesActivity put in the intent.
                        String certificateId = getIntent().getExtras().getString("certificate_id_extra");
                        IKeyInfo keyInfo = UserManager.getInstance().getUserRepo().getKeyInfoByID(certificateId);
                        // If the key has no related certificate, no rows are added and onCreate
                        // still returns normally with only the header shown.
                        ICertInfo certInfo = keyInfo.getRelatedCertInfo();

                        if (certInfo != null)  {
                            // The value is the issued CN, a newline, then given name and surname
                            // joined by a space; for example "X", "A", "B" gives "X\nA B".
                            DetailRowBinding detailRowBinding = addDetailRow(R.drawable.colored_profile_msau, getString(R.string.msau_cert_details_CN),
                                    certInfo.getIssuedCN().concat("\n").concat(certInfo.getGivenName()).concat(" " + certInfo.getSurName()),
                                    uiConfiguration.buttonBackgroundColor, null);
                            binding.linearLayout.addView(detailRowBinding.rootView);
                            // The status row starts with an empty value and a visible spinner
                            // tinted like the other rows, until the provider reports a status.
                            DetailRowBinding issuerDetailBinding = addDetailRow(R.drawable.scan_msau, getString(R.string.msau_cert_details_status), "",
                                    uiConfiguration.buttonBackgroundColor, null);
                            issuerDetailBinding.progressBar.setIndeterminateTintList(ContextCompat.getColorStateList(this, uiConfiguration.buttonBackgroundColor));
                            issuerDetailBinding.progressBar.setVisibility(View.VISIBLE);
                            binding.linearLayout.addView(issuerDetailBinding.rootView);
                            // The status arrives through a callback that may fire after the
                            // activity is destroyed; the null check on binding skips UI work in
                            // that case.
                            UserManager.getInstance().getUserRepo().getVAProvider().extractCertificateStatus(certInfo, s -> {
                                if (binding != null) {
                                    try {
                                        issuerDetailBinding.progressBar.setVisibility(View.GONE);
                                        issuerDetailBinding.valueView.setText(s.getUIString());
                                        // Status text is compared after trimming against localized
                                        // strings. Unknown turns the text orange, any other
                                        // non-valid status turns it red, and valid keeps the row
                                        // color set in addDetailRow.
                                        if (Objects.equals(s.getUIString().trim(), getString(R.string.msau_cert_validation_status_unknown))) {
                                            issuerDetailBinding.valueView.setTextColor(getResources().getColor(R.color.orange_msau));
                                        } else if (!Objects.equals(s.getUIString().trim(), getString(R.string.valid_msau))) {
                                            issuerDetailBinding.valueView.setTextColor(getResources().getColor(R.color.red_msau));
                                        }
                                    } catch (Exception e) {
                                        // Any exception during the update is printed and not
                                        // rethrown.
                                        e.printStackTrace();
                                    }
                                }
                            });
                            // The serial row alone gets a custom font, plus middle ellipsizing so
                            // both ends of a long serial stay visible.
                            detailRowBinding = addDetailRow(R.drawable.bar_code_msau, getString(R.string.msau_cert_serial),certInfo.getCertSerialNum(),
                                    uiConfiguration.buttonBackgroundColor, R.font.iran_yekan_medium_en_num_msau);
                            detailRowBinding.valueView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                            binding.linearLayout.addView(detailRowBinding.rootView);
                            detailRowBinding = addDetailRow(R.drawable.discount_msau, getString(R.string.msau_cert_details_issuer_DN),certInfo.getIssuerCN(),
                                    uiConfiguration.buttonBackgroundColor, null);
                            binding.linearLayout.addView(detailRowBinding.rootView);
                            detailRowBinding = addDetailRow(R.drawable.colored_calendar_msau, getString(R.string.msau_cert_details_validate_from),certInfo.getValidateFromShamsi(),
                                    uiConfiguration.buttonBackgroundColor, null);
                            binding.linearLayout.addView(detailRowBinding.rootView);
                            detailRowBinding = addDetailRow(R.drawable.colored_calendar_msau, getString(R.string.msau_cert_details_validate_to),certInfo.getValidateToShamsi(),
                                    uiConfiguration.buttonBackgroundColor, null);
                            binding.linearLayout.addView(detailRowBinding.rootView);
                            // Shows the intent extra itself, which is the key ID.
                            detailRowBinding = addDetailRow(R.drawable.password_msau, getString(R.string.msau_cert_details_key_id),certificateId,
                                    uiConfiguration.buttonBackgroundColor, null);
                            binding.linearLayout.addView(detailRowBinding.rootView);
                            // Algorithm and length are joined by a space, for example "RSA 2048".
                            detailRowBinding = addDetailRow(R.drawable.key_msau, getString(R.string.msau_cert_details_key_len), keyInfo.getAlgorithm() + " " + keyInfo.getKeyLen(),
                                    uiConfiguration.buttonBackgroundColor, null);
                            binding.linearLayout.addView(detailRowBinding.rootView);
                            detailRowBinding = addDetailRow(R.drawable.shield_done_msau, getString(R.string.msau_cert_details_key_protection), keyInfo.getKeyStoreType().getKeyProtectionCode(),
                                    uiConfiguration.buttonBackgroundColor, null);
                            binding.linearLayout.addView(detailRowBinding.rootView);
                        }
                        // Also reached when certInfo is null, so a certificate-less key is not
                        // treated as an error.
                        return;
                    }
                }
            }
        }
        // Reached only when a required view lookup returned null.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing this tells a still-pending status callback to leave the views alone.
        binding = null;
    }

    /**
     * Builds one detail row but does not attach it; the caller adds rootView to the linear layout.
     * The icon tint and the value text both use backgroundColor, and a null fontRes keeps the
     * default typeface. Each tap creates a new DetailsDialog showing the title, value, icon and
     * font captured when the row was built.
     */
    public final DetailRowBinding addDetailRow(@DrawableRes int icon, @NonNull String title, @NonNull String value, @ColorRes int backgroundColor, @FontRes Integer fontRes) {
        View view = getLayoutInflater().inflate(R.layout.item_certificate_details_msau, null, false);
        int id = R.id.icon;
        ImageView iconView = ViewBindings.findChildViewById(view, id);
        if (iconView != null) {
            // Cast before any lookup; the item layout's root is assumed to be a ConstraintLayout.
            ConstraintLayout rootView = (ConstraintLayout) view;
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.title;
                TextView titleView = ViewBindings.findChildViewById(view, id);
                if (titleView != null) {
                    id = R.id.value;
                    TextView valueView = ViewBindings.findChildViewById(view, id);
                    if (valueView != null) {
                        // This local binding shadows the activity's binding field.
                        DetailRowBinding binding = new DetailRowBinding(rootView, iconView, progressBar, titleView, valueView);
                        iconView.setImageResource(icon);
                        iconView.setImageTintList(ContextCompat.getColorStateList(this, backgroundColor));
                        titleView.setText(title);
                        if (fontRes != null)
                            valueView.setTypeface(ResourcesCompat.getFont(this, fontRes));
                        valueView.setText(value);
                        valueView.setTextColor(getResources().getColor(backgroundColor));
                        // The value is always laid out right-to-left, whatever the content's own
                        // direction.
                        valueView.setTextDirection(View.TEXT_DIRECTION_RTL);
                        rootView.setOnClickListener((v) -> {
                            DetailsDialog detailsDialog = new DetailsDialog(this);
                            detailsDialog.showDetails(title, value, icon, fontRes);
                            detailsDialog.show();
                        });
                        return binding;
                    }
                }
            }
        }
        // Thrown only when a child view lookup failed; id names that view.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }
}
