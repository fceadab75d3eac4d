/*
 * Builds the home menu. onCreate looks up every view, throwing with the resource name of the first
 * one missing, then calls setupViews. setupViews fills the header from the session's product
 * names, styles the tiles, registers mssObserver with the WebSocket handler, and then calls
 * refreshUi for the pending-count badge, setClickListeners for navigation, and reloadData.
 * reloadData asks the user repository for the certificate status and passes showCertificateStatus
 * as the callback, which draws the certificate card in one of four states. reloadData, refreshUi,
 * showCertificateStatus and setClickListeners do nothing when binding is null.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.elvatro.AndroidFactory;
import org.elvatro.BaseActivity2;
import org.elvatro.CertStatusBinding;
import org.elvatro.HeaderBinding;
import org.elvatro.MenuBinding;
import org.elvatro.MenuProcessListener;
import org.elvatro.MenuProcessListenerCopy;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.SettingsActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.certificates.CertificatesActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.certificates.details.CertificateDetailsActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.guide.FrequentlyQuestionsActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.profile.ProfileActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.requests.NewRequestsActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.transactions.TransactionsActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.TimerTextView;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.model.crypto.CertInfo;
import org.elvatro.mss.msau.sdk.model.domain.ICertInfo;
import org.elvatro.mss.msau.sdk.network.socket.WebSocketConnectionHandler;

public class MenuActivity extends BaseActivity2 {

    /**
     * Null until onCreate binds every view, and null again after onDestroy.
     */
    public MenuBinding binding;
    
    /**
     * Shows the spinner and hides the certificate card. The result arrives later in
     * showCertificateStatus, which hides the spinner again.
     */
    @Override
    public final void reloadData() {
        if (binding != null) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.certStatus.root.setVisibility(View.GONE);
            var uiConfiguration = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
            binding.progressBar.setIndicatorColor(ContextCompat.getColor(this, uiConfiguration.buttonBackgroundColor));
            // The method reference passes the status and the certificate on to
            // showCertificateStatus.
            UserManager.getInstance().getUserRepo().getCertificatesStatus(this::showCertificateStatus);
        }
    }

    /**
     * Chooses one of four looks for the card. GOOD shows the validity date and a details button.
     * REVOKED offers issuance through MenuProcessListener. Any other non-null status except
     * EXPIRED shows a warning and a check-again button. A null or EXPIRED status offers issuance
     * through MenuProcessListenerCopy.
     */
    public final void showCertificateStatus(CertInfo.CertValidationStatus status, ICertInfo certificate) {
        if (binding != null) {
            try {
                // The spinner is hidden and the card shown before the status branch. If a branch
                // then throws, the card stays visible but only partly updated. For example, GOOD
                // with a null certificate fails in getValidateToShamsi, and the failure is only
                // logged.
                binding.progressBar.setVisibility(View.GONE);
                binding.certStatus.root.setVisibility(View.VISIBLE);
                if (status == CertInfo.CertValidationStatus.GOOD) {
                    binding.certStatus.topIcon.setImageResource(R.drawable.msau_circle_checked);
                    setRoundedBackground(binding.certStatus.background, R.color.valid_msau);
                    binding.certStatus.description.setText(getString(R.string.msau_valid_digital_signature_certificate, certificate.getValidateToShamsi()));
                    binding.certStatus.buttonText.setText(getString(R.string.certificate_details_msau));
                    binding.certStatus.refreshIcon.setVisibility(View.VISIBLE);
                    // The lambda captures this certificate, so the button keeps opening the
                    // details of the certificate from this callback until the next one rebinds it.
                    binding.certStatus.button.setOnClickListener(v -> showCertificateDetails(certificate, v));
                } else if (status == CertInfo.CertValidationStatus.REVOKED) {
                    binding.certStatus.topIcon.setImageResource(R.drawable.close_circle_msau);
                    setRoundedBackground(binding.certStatus.background, R.color.revoked_msau);
                    binding.certStatus.description.setText(getString(R.string.msau_your_certificate_revoked));
                    binding.certStatus.buttonText.setText(getString(R.string.certificate_issuance_msau));
                    binding.certStatus.refreshIcon.setVisibility(View.VISIBLE);
                    binding.certStatus.button.setOnClickListener(v -> startIssueCert(new MenuProcessListener(MenuActivity.this)));
                } else if (status != null && status != CertInfo.CertValidationStatus.EXPIRED) {
                    binding.certStatus.topIcon.setImageResource(R.drawable.msau_circle_warning);
                    setRoundedBackground(binding.certStatus.background, R.color.undefined_msau);
                    binding.certStatus.description.setText(getString(R.string.msau_status_of_your_certificate_not_received_from_server));
                    binding.certStatus.buttonText.setText(getString(R.string.msau_check_again));
                    binding.certStatus.refreshIcon.setVisibility(View.GONE);
                    // In this state the refresh icon is hidden, so the card button is the only
                    // retry control.
                    binding.certStatus.button.setOnClickListener(this::onBackClick2);
                } else {
                    // No certificate status or an expired certificate: offer issuance
                    binding.certStatus.topIcon.setImageResource(R.drawable.close_circle_msau);
                    setRoundedBackground(binding.certStatus.background, R.color.not_exist_msau);
                    binding.certStatus.description.setText(getString(R.string.msau_to_use_service_need_digital_signature_certificate));
                    binding.certStatus.buttonText.setText(getString(R.string.certificate_issuance_msau));
                    binding.certStatus.refreshIcon.setVisibility(View.GONE);
                    binding.certStatus.button.setOnClickListener(v -> startIssueCert(new MenuProcessListenerCopy(MenuActivity.this)));
                }
            } catch (Exception e) {
                Factory.getLogger().error("getCertificatesStatus", e);
            }
        }
    }

    /**
     * A null certInfo makes the click do nothing. Otherwise the details screen receives the
     * certificate's key ID as an extra.
     */
    public final void showCertificateDetails(ICertInfo certInfo, View v) {
        if (certInfo != null) {
            Intent intent = new Intent(this, CertificateDetailsActivity.class);
            intent.putExtra("certificate_id_extra", certInfo.getKeyID());
            startActivity(intent);
        }
    }

    /**
     * Updates the badge from the archived count of the MSAU user manager's repository. A count of
     * 0 hides the badge, and any other value, for example 3, makes it visible with the text "3".
     */
    @Override
    public final void refreshUi() {
        if (binding != null) {
            // This reads from getMSAUUserManagerInstance, while reloadData reads from
            // UserManager.getInstance().
            int count = UserManager.getMSAUUserManagerInstance().getUserRepo().getArchivedCount();
            if (count == 0) {
                binding.newRequestsCount.setVisibility(View.GONE);
            } else {
                binding.newRequestsCount.setVisibility(View.VISIBLE);
                binding.newRequestsCount.setText(String.valueOf(count));
            }
        }
    }

    /**
     * Each tile starts its own screen directly, except the certificates tile, which goes through
     * openCertificates.
     */
    public final void setClickListeners() {
        if (binding != null) {
            binding.signatureCartable.setOnClickListener(v -> startActivity(new Intent(this, NewRequestsActivity.class)));
            binding.yourCerts.setOnClickListener(this::openCertificates);
            binding.yourTransactions.setOnClickListener(v -> startActivity(new Intent(this, TransactionsActivity.class)));
            binding.settings.setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));
            binding.profile.setOnClickListener(v -> startActivity(new Intent(this, ProfileActivity.class)));
            binding.frequentlyQuestions.setOnClickListener(v -> startActivity(new Intent(this, FrequentlyQuestionsActivity.class)));
        }
    }

    public final void openCertificates(View v) {
        // needsRefresh is set before launching the certificates screen. It is the only navigation
        // path here that sets it.
        needsRefresh = true;
        startActivity(new Intent(this, CertificatesActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View root = getLayoutInflater().inflate(R.layout.activity_menu_msau, null, false);
        // Views are bound by hand; a missing one fails with its resource name
        int id = R.id.cert_status;
        View certStatusRoot = ViewBindings.findChildViewById(root, id);
        // The labelled block lets a missing root-level view found after the card was bound skip
        // the card's throw and reach the root throw instead.
        findViews: {
            if (certStatusRoot != null) {
                int certStatusId = R.id.background;
                LinearLayout background = ViewBindings.findChildViewById(certStatusRoot, certStatusId);
                if (background != null) {
                    certStatusId = R.id.cert_status_btn;
                    CardView button = ViewBindings.findChildViewById(certStatusRoot, certStatusId);
                    if (button != null) {
                        certStatusId = R.id.cert_status_btn_text;
                        TextView buttonText = ViewBindings.findChildViewById(certStatusRoot, certStatusId);
                        if (buttonText != null) {
                            certStatusId = R.id.cert_status_description;
                            TextView description = ViewBindings.findChildViewById(certStatusRoot, certStatusId);
                            if (description != null) {
                                certStatusId = R.id.cert_status_refresh;
                                ImageView refreshIcon = ViewBindings.findChildViewById(certStatusRoot, certStatusId);
                                if (refreshIcon != null) {
                                    certStatusId = R.id.top_icon;
                                    ImageView topIcon = ViewBindings.findChildViewById(certStatusRoot, certStatusId);
                                    if (topIcon != null) {
                                        // The card's root view must be a ConstraintLayout, or this
                                        // cast throws ClassCastException.
                                        CertStatusBinding certStatus = new CertStatusBinding((ConstraintLayout) certStatusRoot,
                                                background, button, buttonText, description, refreshIcon, topIcon);
                                        id = R.id.frequently_questions_msau;
                                        LinearLayout frequentlyQuestions = ViewBindings.findChildViewById(root, id);
                                        if (frequentlyQuestions != null) {
                                            id = R.id.header;
                                            View headerView = ViewBindings.findChildViewById(root, id);
                                            if (headerView != null) {
                                                HeaderBinding header = HeaderBinding.bind(headerView);
                                                id = R.id.msau_signature_cartable;
                                                LinearLayout signatureCartable = ViewBindings.findChildViewById(root, id);
                                                if (signatureCartable != null) {
                                                    id = R.id.msau_your_certs;
                                                    LinearLayout yourCerts = ViewBindings.findChildViewById(root, id);
                                                    if (yourCerts != null) {
                                                        id = R.id.msau_your_transactions;
                                                        LinearLayout yourTransactions = ViewBindings.findChildViewById(root, id);
                                                        if (yourTransactions != null) {
                                                            id = R.id.newRequestsCountTextView;
                                                            TextView newRequestsCount = ViewBindings.findChildViewById(root, id);
                                                            if (newRequestsCount != null) {
                                                                id = R.id.profile_msau;
                                                                LinearLayout profile = ViewBindings.findChildViewById(root, id);
                                                                if (profile != null) {
                                                                    id = R.id.progress_bar;
                                                                    CircularProgressIndicator progressBar = ViewBindings.findChildViewById(root, id);
                                                                    if (progressBar != null) {
                                                                        id = R.id.settings_msau;
                                                                        LinearLayout settings = ViewBindings.findChildViewById(root, id);
                                                                        if (settings != null) {
                                                                            id = R.id.timerTextView2;
                                                                            TimerTextView timerTextView = ViewBindings.findChildViewById(root, id);
                                                                            if (timerTextView != null) {
                                                                                // The layout root must be a ConstraintLayout, or
                                                                                // this cast throws ClassCastException.
                                                                                ConstraintLayout layout = (ConstraintLayout) root;
                                                                                binding = new MenuBinding(layout, certStatus, frequentlyQuestions, header,
                                                                                        signatureCartable, yourCerts, yourTransactions, newRequestsCount,
                                                                                        profile, progressBar, settings);
                                                                                setContentView(layout);
                                                                                // setupViews runs only after binding is assigned and
                                                                                // the content view is set, because its last step
                                                                                // uses binding without a null check.
                                                                                setupViews();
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
                                        // Reached when any view from frequently_questions_msau
                                        // through timerTextView2 is missing. id still names that
                                        // view for the throw at the end.
                                        break findViews;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a view inside the certificate card is missing. certStatusId
                // names it.
                String message = "Missing required view with ID: ".concat(certStatusRoot.getResources().getResourceName(certStatusId));
                throw new NullPointerException(message);
            }
        }
        // Reached when the cert_status view itself is missing, with id still cert_status, or
        // through the break above.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * The order matters: styling first, then the observer, the badge, the listeners and the status
     * request. The refresh icon's listener is wired last, outside any null check.
     */
    private void setupViews() {
        var uiConfiguration = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;

        if (binding != null) {
            binding.header.backButton.setVisibility(View.GONE);
            binding.header.logo.setVisibility(View.VISIBLE);
            // A null resource hides the title rather than leaving it empty. The subtitle below
            // follows the same rule with productNameEnRes.
            if (uiConfiguration.productNameFaRes == null) {
                binding.header.titleView.setVisibility(View.GONE);
            } else {
                binding.header.titleView.setText(getString(uiConfiguration.productNameFaRes));
                binding.header.titleView.setVisibility(View.VISIBLE);
            }
            if (uiConfiguration.productNameEnRes == null) {
                binding.header.subtitleView.setVisibility(View.GONE);
            } else {
                binding.header.subtitleView.setText(getString(uiConfiguration.productNameEnRes));
                binding.header.subtitleView.setVisibility(View.VISIBLE);
            }
        }

        if (binding != null) {
            var pageConfig = uiConfiguration.fontStyles.secondaryPageConfig;
            binding.signatureCartable.setVisibility(View.VISIBLE);
            binding.yourCerts.setVisibility(View.VISIBLE);
            binding.settings.setVisibility(View.VISIBLE);
            // buttonBackgroundColor is a colour resource ID, resolved here with getColor and
            // elsewhere with ContextCompat.
            binding.newRequestsCount.setTextColor(getColor(uiConfiguration.buttonBackgroundColor));

            // All five tiles share the session's button colour as their rounded background.
            setRoundedBackground(binding.profile, uiConfiguration.buttonBackgroundColor);
            setRoundedBackground(binding.signatureCartable, uiConfiguration.buttonBackgroundColor);
            setRoundedBackground(binding.yourCerts, uiConfiguration.buttonBackgroundColor);
            setRoundedBackground(binding.settings, uiConfiguration.buttonBackgroundColor);
            setRoundedBackground(binding.frequentlyQuestions, uiConfiguration.buttonBackgroundColor);
        }

        // This runs on every onCreate, so each new instance of the activity registers mssObserver
        // again.
        WebSocketConnectionHandler.getInstance().addMssServiceActionObserver(mssObserver);

        refreshUi();

        setClickListeners();

        // The status request comes after the click listeners are set, so the tiles already work
        // while the spinner is showing.
        reloadData();

        // This line dereferences binding directly and relies on onCreate having bound it before
        // calling setupViews.
        binding.certStatus.refreshIcon.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing binding turns later calls to reloadData, refreshUi and showCertificateStatus
        // into no-ops.
        binding = null;
    }
}
