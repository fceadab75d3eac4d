/*
 * Shows the details of one certificate, chosen by the key alias passed in the launching intent.
 * onCreate inflates the layout, checks each required view with findRequiredView and wraps them in
 * a CertificateDetailsBinding, then applies colours from the SDK UI configuration. It loads the
 * key info for the alias and fills the text fields from its related certificate. It asks the VA
 * provider for the certificate's validation status, and a callback swaps the loading spinners for
 * a status icon and label. The binding must be built before the back, copy and status callbacks
 * run, since all of them read it.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.keshavarzi.certificates.details;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import java.util.Locale;

import org.elvatro.AndroidFactory;
import org.elvatro.CertificateDetailsBinding;
import org.elvatro.HeaderBinding;
import org.elvatro.PlainSessionActivity;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.TimerTextView;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.model.crypto.CertInfo;
import org.elvatro.mss.msau.sdk.model.domain.ICertInfo;
import org.elvatro.mss.msau.sdk.model.domain.IKeyInfo;

public class KeshavarziCertificateDetailsActivity extends PlainSessionActivity {

    /**
     * Assigned once in onCreate and then read by the click listeners and the status callback.
     */
    public CertificateDetailsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflated with no parent. The root is later cast to LinearLayout, so the layout's top
        // element must be one.
        View view = getLayoutInflater().inflate(R.layout.keshavarzi_activity_certificate_details_msau, null, false);

        TextView certificateOwner = findRequiredView(view, R.id.certificate_owner);
        TextView certificateStatus = findRequiredView(view, R.id.certificates_status);
        ImageView certificateStatusIcon = findRequiredView(view, R.id.certificates_status_icon);
        ProgressBar statusLoading = findRequiredView(view, R.id.certificates_status_loading);
        ProgressBar statusProgressBar = findRequiredView(view, R.id.certificates_status_progress_bar);
        HeaderBinding header = HeaderBinding.bind(findRequiredView(view, R.id.header));
        TextView issuerDn = findRequiredView(view, R.id.msau_cert_details_issuer_DN);
        TextView keyId = findRequiredView(view, R.id.msau_cert_details_key_id);
        TextView keyLen = findRequiredView(view, R.id.msau_cert_details_key_len);
        TextView validateFrom = findRequiredView(view, R.id.msau_cert_details_validate_from);
        TextView validateTo = findRequiredView(view, R.id.msau_cert_details_validate_to);
        TextView serial = findRequiredView(view, R.id.msau_cert_serial);
        ImageView serialCopy = findRequiredView(view, R.id.msau_cert_serial_copy);
        // Only checked for presence; not kept in the binding.
        KeshavarziCertificateDetailsActivity.<TimerTextView>findRequiredView(view, R.id.timerTextView2);

        LinearLayout rootView = (LinearLayout) view;
        binding = new CertificateDetailsBinding(rootView, certificateOwner, certificateStatus, certificateStatusIcon,
                statusLoading, statusProgressBar, header, issuerDn, keyId, keyLen, validateFrom, validateTo, serial,
                serialCopy);
        setContentView(rootView);

        // Requires the Factory singleton to be an AndroidFactory, otherwise the cast throws. The
        // configuration holds colour resource ids, not colour values.
        UiConfiguration uiConfig = ((AndroidFactory) Factory.getInstance()).getSDKConfig().getUiConfiguration();

        binding.rootView.setBackgroundColor(getResources().getColor(uiConfig.getPageBackgroundColor()));

        binding.header.backButton.setImageTintList(ContextCompat.getColorStateList(this, uiConfig.getButtonBackgroundColor()));
        // Routes the back arrow through the back-pressed dispatcher, so registered back callbacks
        // run just as for the system back gesture.
        binding.header.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        binding.header.titleView.setText(getString(R.string.certificate_details_msau));

        String aliasCert = getIntent().getExtras().getString("certificate_id_extra");
        IKeyInfo keyInfo = UserManager.getInstance().getUserRepo().getKeyInfoByID(aliasCert);

        // If the key has no related certificate, the method returns here. The status, owner,
        // serial and date fields then keep their layout defaults, and the copy button gets no
        // listener.
        ICertInfo certInfo = keyInfo.getRelatedCertInfo();

        if (certInfo == null)
            return;

        binding.statusProgressBar.setIndeterminateTintList(ContextCompat.getColorStateList(this, uiConfig.getButtonBackgroundColor()));
        binding.statusLoading.setIndeterminateTintList(ContextCompat.getColorStateList(this, uiConfig.getButtonBackgroundColor()));

        // Shows both spinners and hides the icon while the status is looked up. The callback
        // reverses all three when a status arrives.
        binding.statusProgressBar.setVisibility(View.VISIBLE);
        binding.statusLoading.setVisibility(View.VISIBLE);
        binding.certificateStatusIcon.setVisibility(View.GONE);

        UserManager.getInstance().getUserRepo().getVAProvider().extractCertificateStatus(certInfo, status -> {
            binding.statusProgressBar.setVisibility(View.GONE);
            binding.statusLoading.setVisibility(View.GONE);
            binding.certificateStatusIcon.setVisibility(View.VISIBLE);

            try {
                // Builds the label as the status prefix plus the status's UI string, or the
                // undefined placeholder when that string is null. Any exception here or in the
                // icon choice is printed and skipped, so the screen keeps whatever was already
                // set.
                binding.certificateStatus.setText(getString(R.string.status_msau).concat((status.getUIString() == null) ? getString(R.string.undefined_value_msau) : status.getUIString()));

                // UNKNOWN gives a warning icon, GOOD a check, EXPIRED and NOT_YET_VALID share the
                // expired icon, and REVOKED a close icon, each with its own tint. Any other status
                // leaves the icon visible with its layout default image.
                if (status == CertInfo.CertValidationStatus.UNKNOWN) {
                    binding.certificateStatusIcon.setImageResource(R.drawable.msau_circle_warning);
                    binding.certificateStatusIcon.setImageTintList(ContextCompat.getColorStateList(this, R.color.unknown_msau));
                } else if (status == CertInfo.CertValidationStatus.GOOD) {
                    binding.certificateStatusIcon.setImageResource(R.drawable.circle_check_msau);
                    binding.certificateStatusIcon.setImageTintList(ContextCompat.getColorStateList(this, R.color.valid_msau));
                } else if (status == CertInfo.CertValidationStatus.EXPIRED || status == CertInfo.CertValidationStatus.NOT_YET_VALID) {
                    binding.certificateStatusIcon.setImageResource(R.drawable.expired_msau);
                    binding.certificateStatusIcon.setImageTintList(ContextCompat.getColorStateList(this, R.color.not_exist_msau));
                } else if (status == CertInfo.CertValidationStatus.REVOKED) {
                    binding.certificateStatusIcon.setImageResource(R.drawable.circle_close_msau);
                    binding.certificateStatusIcon.setImageTintList(ContextCompat.getColorStateList(this, R.color.revoked_msau));
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        });

        // Joins given name and surname with one space, so given name G and surname S show as "G
        // S".
        binding.certificateOwner.setText(certInfo.getGivenName().concat(" " + certInfo.getSurName()));
        binding.serial.setText(certInfo.getCertSerialNum());
        binding.issuerDn.setText(certInfo.getIssuerCN());
        binding.validateFrom.setText(certInfo.getValidateFromShamsi());
        binding.validateTo.setText(certInfo.getValidateToShamsi());
        // The key id field shows the alias from the intent, not a value read from the certificate.
        binding.keyId.setText(aliasCert);
        // Shows the algorithm and key length separated by a space, so "RSA" and 2048 give "RSA
        // 2048".
        binding.keyLen.setText(String.format(Locale.ENGLISH, "%s %s", keyInfo.getAlgorithm(), keyInfo.getKeyLen()));

        binding.serialCopy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Copies whatever the serial view currently shows, under the clip label "serial", and
            // then confirms with a short toast.
            clipboard.setPrimaryClip(ClipData.newPlainText("serial", binding.serial.getText()));
            Toast.makeText(this, R.string.copied, Toast.LENGTH_SHORT).show();
        });
    }

    // Looks up a child view of the inflated layout and fails if the layout lacks it.
    private static <T extends View> T findRequiredView(View root, int id) {
        // Searches the descendants of root for the id and returns null when none matches.
        T child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            // The message gives the resource name rather than the raw id, so the missing view can
            // be found in the layout.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }
}
