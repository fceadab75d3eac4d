/*
 * Builds the main menu screen: it inflates the layout, resolves every required view by hand into
 * binding objects, and fails fast with the resource name of the first view it cannot find. Once
 * the views exist, onCreate applies the product title and icon tints from the shared UI
 * configuration, registers the back-press callback and the socket observer, then runs refreshUi,
 * setClickListeners and reloadData in that order. reloadData shows a loading state and asks the
 * user repository for the certificate status, whose callback showCertificateStatus redraws the
 * status card. The binding field is shared state: it is set only after all lookups succeed and
 * cleared in onDestroy, and each later method checks it first.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.keshavarzi.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import org.elvatro.CertStatusBinding;
import org.elvatro.ExitOnBackPressedCallback;
import org.elvatro.AndroidFactory;
import org.elvatro.KeshavarziMenuActivityListener;
import org.elvatro.KeshavarziMenuBinding;
import org.elvatro.KeshavarziMenuProcessListener;
import org.elvatro.MenuConfig;
import org.elvatro.UiConfiguration;
import org.elvatro.PageConfigHolder;
import org.elvatro.BaseActivity2;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.SettingsActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.certificates.CertificatesActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.certificates.details.CertificateDetailsActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.guide.FrequentlyQuestionsActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.profile.ProfileActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.requests.NewRequestsActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.TimerTextView;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.model.crypto.CertInfo;
import org.elvatro.mss.msau.sdk.model.domain.ICertInfo;
import org.elvatro.mss.msau.sdk.network.socket.WebSocketConnectionHandler;

/**
 * Menu activity whose methods all work through the binding field, which holds views only between a
 * successful onCreate and onDestroy.
 */
public class KeshavarziMenuActivity extends BaseActivity2 {
    public static final int INITIAL_INDEX = 0;
    /**
     * Stays null if onCreate throws on a missing view, and is reset to null in onDestroy;
     * reloadData, showCertificateStatus, refreshUi and setClickListeners return without effect
     * while it is null.
     */
    public KeshavarziMenuBinding binding;
    /**
     * Constructed with this activity and registered with the back-press dispatcher in onCreate,
     * after the content view is set.
     */
    public final ExitOnBackPressedCallback backPressCallback = new ExitOnBackPressedCallback(this);

    /**
     * Two labelled blocks drive the failure path: a break out of missingChild means a view inside
     * the status card is missing, and a break out of missingView means a view at the root is
     * missing. For example, if cert_icon is absent, childId still holds R.id.cert_icon at the
     * break, so the exception text names that resource.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // Inflated with no parent and without attaching, so the tree belongs to nobody until
        // setContentView is called further down.
        View rootView = getLayoutInflater().inflate(R.layout.keshavarzi_activity_menu_msau, null, false);
        // Each lookup first stores its id here or in childId, so whichever one failed is the one
        // the matching throw at the end of the method reports.
        int id = R.id.cert_status;
        int childId;
        // Bind the layout's views by hand; a missing view fails with its resource name
        missingView:
        {
            // If the card itself is missing, the break leaves id at R.id.cert_status and the outer
            // throw reports that name.
            View certStatusView = ViewBindings.findChildViewById(rootView, id);
            if (certStatusView == null) {
                break missingView;
            }
            missingChild:
            {
                childId = R.id.background;
                ConstraintLayout background = ViewBindings.findChildViewById(certStatusView, childId);
                if (background == null) {
                    break missingChild;
                }
                childId = R.id.cert_expired_date;
                TextView certExpiredDate = ViewBindings.findChildViewById(certStatusView, childId);
                if (certExpiredDate == null) {
                    break missingChild;
                }
                childId = R.id.cert_icon;
                ImageView certIcon = ViewBindings.findChildViewById(certStatusView, childId);
                if (certIcon == null) {
                    break missingChild;
                }
                // findChildViewById searches only below the card, so the card itself, which uses
                // the same id, is not matched here.
                childId = R.id.cert_status;
                TextView certStatusText = ViewBindings.findChildViewById(certStatusView, childId);
                if (certStatusText == null) {
                    break missingChild;
                }
                childId = R.id.cert_status_btn;
                CardView certStatusBtn = ViewBindings.findChildViewById(certStatusView, childId);
                if (certStatusBtn == null) {
                    break missingChild;
                }
                childId = R.id.cert_status_btn_text;
                TextView certStatusBtnText = ViewBindings.findChildViewById(certStatusView, childId);
                if (certStatusBtnText == null) {
                    break missingChild;
                }
                childId = R.id.cert_status_description;
                TextView certStatusDescription = ViewBindings.findChildViewById(certStatusView, childId);
                if (certStatusDescription == null) {
                    break missingChild;
                }
                childId = R.id.cert_status_refresh;
                ImageView certStatusRefresh = ViewBindings.findChildViewById(certStatusView, childId);
                if (certStatusRefresh == null) {
                    break missingChild;
                }
                childId = R.id.cert_status_title;
                TextView certStatusTitle = ViewBindings.findChildViewById(certStatusView, childId);
                if (certStatusTitle == null) {
                    break missingChild;
                }
                childId = R.id.issued_at;
                TextView issuedAt = ViewBindings.findChildViewById(certStatusView, childId);
                if (issuedAt == null) {
                    break missingChild;
                }
                childId = R.id.loading_background;
                View loadingBackground = ViewBindings.findChildViewById(certStatusView, childId);
                if (loadingBackground == null) {
                    break missingChild;
                }
                childId = R.id.name;
                TextView name = ViewBindings.findChildViewById(certStatusView, childId);
                if (name == null) {
                    break missingChild;
                }
                childId = R.id.progress_bar;
                ProgressBar progressBar = ViewBindings.findChildViewById(certStatusView, childId);
                if (progressBar == null) {
                    break missingChild;
                }
                childId = R.id.status_container;
                LinearLayout statusContainer = ViewBindings.findChildViewById(certStatusView, childId);
                if (statusContainer == null) {
                    break missingChild;
                }
                childId = R.id.title;
                TextView certStatusCardTitle = ViewBindings.findChildViewById(certStatusView, childId);
                if (certStatusCardTitle == null) {
                    break missingChild;
                }
                // The card root must be a CardView in the layout; any other type makes this cast
                // throw ClassCastException.
                CardView certStatusRoot = (CardView) certStatusView;
                // Groups the card's views so the rest of the class reaches them as
                // binding.certStatus.
                CertStatusBinding certStatusBinding = new CertStatusBinding(certStatusRoot, background,
                        certExpiredDate, certIcon, certStatusText, certStatusBtn, certStatusBtnText,
                        certStatusDescription, certStatusRefresh, issuedAt, loadingBackground, name,
                        progressBar, statusContainer);

                // From here on, failures break the outer block, so id rather than childId
                // identifies the missing root-level view.
                id = R.id.frequently_questions_msau;
                LinearLayout frequentlyQuestionsMsau = ViewBindings.findChildViewById(rootView, id);
                if (frequentlyQuestionsMsau == null) {
                    break missingView;
                }
                id = R.id.frequently_questions_msau_icon;
                ImageView frequentlyQuestionsMsauIcon = ViewBindings.findChildViewById(rootView, id);
                if (frequentlyQuestionsMsauIcon == null) {
                    break missingView;
                }
                id = R.id.msau_signature_cartable;
                LinearLayout msauSignatureCartable = ViewBindings.findChildViewById(rootView, id);
                if (msauSignatureCartable == null) {
                    break missingView;
                }
                id = R.id.msau_signature_cartable_icon;
                ImageView msauSignatureCartableIcon = ViewBindings.findChildViewById(rootView, id);
                if (msauSignatureCartableIcon == null) {
                    break missingView;
                }
                id = R.id.msau_your_certs;
                LinearLayout msauYourCerts = ViewBindings.findChildViewById(rootView, id);
                if (msauYourCerts == null) {
                    break missingView;
                }
                id = R.id.msau_your_certs_icon;
                ImageView msauYourCertsIcon = ViewBindings.findChildViewById(rootView, id);
                if (msauYourCertsIcon == null) {
                    break missingView;
                }
                id = R.id.newRequestsCountTextView;
                TextView newRequestsCountTextView = ViewBindings.findChildViewById(rootView, id);
                if (newRequestsCountTextView == null) {
                    break missingView;
                }
                id = R.id.profile_msau;
                LinearLayout profileMsau = ViewBindings.findChildViewById(rootView, id);
                if (profileMsau == null) {
                    break missingView;
                }
                id = R.id.profile_msau_icon;
                ImageView profileMsauIcon = ViewBindings.findChildViewById(rootView, id);
                if (profileMsauIcon == null) {
                    break missingView;
                }
                id = R.id.settings_msau;
                LinearLayout settingsMsau = ViewBindings.findChildViewById(rootView, id);
                if (settingsMsau == null) {
                    break missingView;
                }
                id = R.id.settings_msau_icon;
                ImageView settingsMsauIcon = ViewBindings.findChildViewById(rootView, id);
                if (settingsMsauIcon == null) {
                    break missingView;
                }
                id = R.id.timerTextView2;
                TimerTextView timerTextView = ViewBindings.findChildViewById(rootView, id);
                if (timerTextView == null) {
                    break missingView;
                }
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title == null) {
                    break missingView;
                }

                // The inflated root must be a ConstraintLayout for this cast and for
                // setContentView to receive it.
                ConstraintLayout rootScreen = (ConstraintLayout) rootView;
                binding = new KeshavarziMenuBinding(rootScreen, certStatusBinding, frequentlyQuestionsMsau,
                        frequentlyQuestionsMsauIcon, msauSignatureCartable, msauSignatureCartableIcon,
                        msauYourCerts, msauYourCertsIcon, newRequestsCountTextView, profileMsauIcon,
                        settingsMsau, settingsMsauIcon, title);
                // Runs only after every lookup above has succeeded, so a missing view throws
                // before anything appears on screen.
                setContentView(rootScreen);

                getOnBackPressedDispatcher().addCallback(backPressCallback);

                // Expects the global factory to be an AndroidFactory. The string resource ids in
                // this configuration are boxed and are unboxed with intValue.
                UiConfiguration uiConfig = ((AndroidFactory) Factory.getInstance()).config.uiConfig;
                binding.title.setText(getString(uiConfig.productNameFaRes.intValue()));
                // The issued_at_msau format takes the configured bank name as its argument.
                binding.certStatus.issuedAt.setText(getString(R.string.issued_at_msau, getString(uiConfig.bankNameRes.intValue())));
                // Shows the menu entries and gives all five icons the same tint, taken from
                // buttonBackgroundColor.
                if (binding != null) {
                    PageConfigHolder fontStyles = uiConfig.fontStyles;
                    MenuConfig menuText = fontStyles.menuText;
                    binding.profileMsauIcon.setVisibility(View.VISIBLE);
                    binding.msauSignatureCartable.setVisibility(View.VISIBLE);
                    binding.msauYourCerts.setVisibility(View.VISIBLE);
                    binding.settingsMsau.setVisibility(View.VISIBLE);

                    binding.msauSignatureCartableIcon.setBackgroundTintList(getColorStateList(uiConfig.buttonBackgroundColor));
                    binding.msauYourCertsIcon.setBackgroundTintList(getColorStateList(uiConfig.buttonBackgroundColor));
                    binding.settingsMsauIcon.setBackgroundTintList(getColorStateList(uiConfig.buttonBackgroundColor));
                    binding.profileMsauIcon.setBackgroundTintList(getColorStateList(uiConfig.buttonBackgroundColor));
                    binding.frequentlyQuestionsMsauIcon.setBackgroundTintList(getColorStateList(uiConfig.buttonBackgroundColor));
                }

                // Registers the inherited mssObserver with the shared socket handler instance so
                // that service actions reach this screen.
                WebSocketConnectionHandler.getInstance().addMssServiceActionObserver(mssObserver);

                // Order matters only for the display: the badge and listeners are set at once,
                // while reloadData starts the asynchronous status load and shows the spinner until
                // its callback runs.
                refreshUi();
                setClickListeners();
                reloadData();

                // The refresh icon on the status card goes to the inherited onConfirmClick
                // handler.
                binding.certStatus.certStatusRefresh.setOnClickListener(this::onConfirmClick);
                // Returning here skips both throw statements below, which only a break can reach.
                return;
            }
            // Reached only through a break out of missingChild; childId names the card child that
            // was not found.
            throw new NullPointerException("Missing required view with ID: ".concat(certStatusView.getResources().getResourceName(childId)));
        }
        // Reached through a break out of missingView, either because the card itself or a
        // root-level view was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the binding makes status callbacks that arrive after destruction return without
        // touching views.
        binding = null;
    }

    /**
     * Does nothing for a null certificate; otherwise it passes the certificate's key id under the
     * extra name "certificate_id_extra". The view parameter is ignored and only matches the click
     * listener's shape.
     */
    public final void openCertificateDetails(ICertInfo certInfo, View view) {
        if (certInfo != null) {
            Intent intent = new Intent(this, CertificateDetailsActivity.class);
            intent.putExtra("certificate_id_extra", certInfo.getKeyID());
            startActivity(intent);
        }
    }

    /**
     * The profile action is attached to profileMsauIcon, not to a row container as the other four
     * entries are.
     */
    public final void setClickListeners() {
        if (binding != null) {
            binding.msauSignatureCartable.setOnClickListener(view -> startActivity(new Intent(this, NewRequestsActivity.class)));
            binding.msauYourCerts.setOnClickListener(this::openCertificates);
            binding.settingsMsau.setOnClickListener(view -> startActivity(new Intent(this, SettingsActivity.class)));
            binding.profileMsauIcon.setOnClickListener(view -> startActivity(new Intent(this, ProfileActivity.class)));
            binding.frequentlyQuestionsMsau.setOnClickListener(view -> startActivity(new Intent(this, FrequentlyQuestionsActivity.class)));
        }
    }

    /**
     * Sets the inherited needsRefresh flag before the certificate list opens.
     */
    public final void openCertificates(View view) {
        needsRefresh = true;
        startActivity(new Intent(this, CertificatesActivity.class));
    }

    @Override
    public final void reloadData() {
        if (binding != null) {
            binding.certStatus.progressBar.setVisibility(View.VISIBLE);
            binding.certStatus.loadingBackground.setVisibility(View.VISIBLE);

            int padding = (int) getResources().getDimension(R.dimen.padding_6dp);
            binding.certStatus.certIcon.setPadding(padding, padding, padding, padding);
            binding.certStatus.certIcon.requestLayout();

            // The repository calls showCertificateStatus with a status and a certificate, which
            // may arrive after the activity has been destroyed.
            UserManager.getInstance().getUserRepo().getCertificatesStatus(this::showCertificateStatus);
        }
    }

    /**
     * Chooses one of four card layouts from the status: GOOD, REVOKED, EXPIRED or null, and
     * anything else. Each branch sets the visible fields, colours, texts and the button action for
     * that case. In the EXPIRED or null branch the refresh icon's visibility is not changed, so it
     * keeps whatever an earlier call set.
     */
    public final void showCertificateStatus(CertInfo.CertValidationStatus certStatus, ICertInfo certInfo) {
        if (binding == null) {
            return;
        }
        // The loading views are hidden before any branch runs, so every outcome ends the spinner.
        binding.certStatus.progressBar.setVisibility(View.GONE);
        binding.certStatus.loadingBackground.setVisibility(View.GONE);

        binding.certStatus.certIcon.setPadding(0, 0, 0, 0);
        binding.certStatus.certIcon.requestLayout();

        // Only this branch reads certInfo, so a GOOD status needs a non-null certificate with
        // names and an expiry date.
        if (certStatus == CertInfo.CertValidationStatus.GOOD) {
            binding.certStatus.name.setVisibility(View.VISIBLE);
            binding.certStatus.certExpiredDate.setVisibility(View.VISIBLE);
            binding.certStatus.issuedAt.setVisibility(View.VISIBLE);
            binding.certStatus.certStatusRefresh.setVisibility(View.VISIBLE);
            binding.certStatus.statusContainer.setVisibility(View.VISIBLE);
            binding.certStatus.certStatusDescription.setVisibility(View.INVISIBLE);
            binding.certStatus.certStatusBtn.setCardBackgroundColor(getColor(R.color.white_40_msau));
            binding.certStatus.background.setBackgroundColor(getColor(R.color.valid_msau));
            // The expiry text is built from getValidateToShamsi passed into the expire_msau
            // format.
            binding.certStatus.certExpiredDate.setText(getString(R.string.expire_msau, certInfo.getValidateToShamsi()));
            // Joins given name and surname with one space, for example "Ali" and "Rezaei" give
            // "Ali Rezaei".
            binding.certStatus.name.setText(certInfo.getGivenName().concat(" ").concat(certInfo.getSurName()));
            binding.certStatus.certStatus.setText(getString(R.string.valid_msau));
            binding.certStatus.certStatusBtnText.setText(getString(R.string.certificate_details_msau));
            // The lambda captures this call's certInfo, so the button opens the details for the
            // certificate that was shown here.
            binding.certStatus.certStatusBtn.setOnClickListener(view -> openCertificateDetails(certInfo, view));
        } else if (certStatus == CertInfo.CertValidationStatus.REVOKED) {
            binding.certStatus.name.setVisibility(View.GONE);
            binding.certStatus.certExpiredDate.setVisibility(View.GONE);
            binding.certStatus.issuedAt.setVisibility(View.GONE);
            binding.certStatus.certStatusRefresh.setVisibility(View.VISIBLE);
            binding.certStatus.statusContainer.setVisibility(View.VISIBLE);
            binding.certStatus.certStatusDescription.setVisibility(View.INVISIBLE);
            binding.certStatus.certStatusBtn.setCardBackgroundColor(getColor(R.color.white_40_msau));
            binding.certStatus.certStatus.setText(getString(R.string.msau_revoked));
            binding.certStatus.background.setBackgroundColor(getColor(R.color.revoked_msau));
            binding.certStatus.certStatusBtnText.setText(getString(R.string.certificate_issuance_msau));
            // A revoked certificate offers issuance through a KeshavarziMenuProcessListener,
            // unlike the expired branch.
            binding.certStatus.certStatusBtn.setOnClickListener(view -> startIssueCert(new KeshavarziMenuProcessListener(this)));
        } else if (certStatus == CertInfo.CertValidationStatus.EXPIRED || certStatus == null) {
            binding.certStatus.name.setVisibility(View.GONE);
            binding.certStatus.certExpiredDate.setVisibility(View.GONE);
            binding.certStatus.issuedAt.setVisibility(View.GONE);
            binding.certStatus.statusContainer.setVisibility(View.GONE);
            binding.certStatus.certStatusDescription.setVisibility(View.VISIBLE);
            binding.certStatus.certStatusBtn.setCardBackgroundColor(getColor(R.color.green_msau));
            binding.certStatus.background.setBackgroundColor(getColor(R.color.not_exist_msau));
            binding.certStatus.certStatusDescription.setText(getString(R.string.msau_to_use_service_create_digital_signature_certificate));
            binding.certStatus.certStatusBtnText.setText(getString(R.string.certificate_issuance_msau));
            binding.certStatus.certStatusBtn.setOnClickListener(view -> startIssueCert(new KeshavarziMenuActivityListener(this)));
        } else {
            binding.certStatus.name.setVisibility(View.GONE);
            binding.certStatus.certExpiredDate.setVisibility(View.GONE);
            binding.certStatus.issuedAt.setVisibility(View.GONE);
            binding.certStatus.certStatusRefresh.setVisibility(View.GONE);
            binding.certStatus.statusContainer.setVisibility(View.VISIBLE);
            binding.certStatus.certStatusDescription.setVisibility(View.INVISIBLE);
            binding.certStatus.certStatusBtn.setCardBackgroundColor(getColor(R.color.white_40_msau));
            binding.certStatus.certStatus.setText(getString(R.string.msau_cert_validation_status_unknown));
            binding.certStatus.background.setBackgroundColor(getColor(R.color.undefined_msau));
            binding.certStatus.certStatusBtnText.setText(getString(R.string.msau_check_again));
            binding.certStatus.certStatusBtn.setOnClickListener(this::onNextClick);
        }
    }

    @Override
    public final void refreshUi() {
        if (binding != null) {
            int count = UserManager.getMSAUUserManagerInstance().getUserRepo().getArchivedCount();
            if (count == 0) {
                binding.newRequestsCountTextView.setVisibility(View.GONE);
            } else {
                binding.newRequestsCountTextView.setVisibility(View.VISIBLE);
                binding.newRequestsCountTextView.setText(String.valueOf(count));
            }
        }
    }
}
