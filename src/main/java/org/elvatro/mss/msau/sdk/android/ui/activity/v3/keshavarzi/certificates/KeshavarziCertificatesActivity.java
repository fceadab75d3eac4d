/*
 * Screen that lists the user's certificates. onCreate inflates the layout, checks that each
 * required child view exists, builds the binding, styles the header from the SDK UI configuration,
 * fills the list through refreshState and registers the inherited observer for user operation
 * changes. refreshState rebuilds the list from the key infos in the user repository and switches
 * between the description and an empty placeholder. Tapping a row opens the details screen for
 * that certificate, and back navigation is blocked while the MSAU session is on the certificates
 * screen.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.keshavarzi.certificates;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Collections;

import org.elvatro.AndroidFactory;
import org.elvatro.BaseActivity;
import org.elvatro.CertificatesAdapter;
import org.elvatro.CertificatesLayoutBinding;
import org.elvatro.HeaderBinding;
import org.elvatro.Screen;
import org.elvatro.UiConfiguration;
import org.elvatro.UserOperationActivity;
import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.certificates.details.CertificateDetailsActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.TimerTextView;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.model.domain.ICertInfo;
import org.elvatro.mss.msau.sdk.model.domain.IKeyInfo;

public class KeshavarziCertificatesActivity extends UserOperationActivity {
    /**
     * Null until onCreate builds it; refreshState uses it directly, so refreshState must not run
     * before the binding exists.
     */
    public CertificatesLayoutBinding binding;
    public CertificatesAdapter adapter;
    /**
     * Replaced by a new list on each refreshState call instead of being cleared and refilled.
     */
    public ArrayList<ICertInfo> certificates = new ArrayList<>();

    /**
     * A null certificate is ignored; otherwise the details screen gets the certificate's key ID
     * under the extra certificate_id_extra.
     */
    public final void openCertificateDetails(ICertInfo certInfo) {
        if (certInfo != null) {
            Intent intent = new Intent(this, CertificateDetailsActivity.class);
            intent.putExtra("certificate_id_extra", certInfo.getKeyID());
            startActivity(intent);
        }
    }

    /**
     * Reloads the certificate list and updates the views.
     */
    @Override
    public final void refreshState() {
        // Only keys with a related certificate are kept, so the list can be shorter than the
        // number of stored keys.
        ArrayList<ICertInfo> certInfos = new ArrayList<>();
        for (IKeyInfo keyInfo : UserManager.getInstance().getUserRepo().listKeyInfos()) {
            ICertInfo certInfo = keyInfo.getRelatedCertInfo();
            if (certInfo != null) certInfos.add(certInfo);
        }
        this.certificates = certInfos;
        // Sorts using the certificates' own compareTo, so the display order is whatever ICertInfo
        // defines.
        Collections.sort(this.certificates);

        // A new adapter and layout manager are set on every refresh, so the whole list is rebound
        // instead of being updated in place.
        adapter = new CertificatesAdapter(this.certificates , this::openCertificateDetails);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        // Zero certificates makes the placeholder group VISIBLE and the description GONE; one or
        // more certificates does the reverse.
        if (this.certificates.isEmpty()) {
            binding.emptyPlaceHolder.setVisibility(View.VISIBLE);
            binding.descriptionTextView.setVisibility(View.GONE);
        } else {
            binding.emptyPlaceHolder.setVisibility(View.GONE);
            binding.descriptionTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onBackPressed() {
        // On the CERTS screen the press is consumed and nothing happens; on any other screen the
        // default back handling runs.
        Screen currentMSAUSession = MSAU.getInstance().getMsauSession();
        if (currentMSAUSession != Screen.CERTS) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View root = getLayoutInflater().inflate(R.layout.keshavarzi_activity_certificates_msau, null, false);

        // Bind the required child views; the first missing one is reported by its resource name
        int id = R.id.descriptionTextView;
        TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(root, id);
        if (descriptionTextView != null) {
            id = R.id.empty_place_holder;
            Group emptyPlaceHolder = (Group) ViewBindings.findChildViewById(root, id);
            if (emptyPlaceHolder != null) {
                id = R.id.empty_place_holder_img;
                // This view and the next are only checked for presence; neither is stored in the
                // binding.
                if ((ImageView) ViewBindings.findChildViewById(root, id) != null) {
                    id = R.id.empty_place_holder_txt;
                    if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                        id = R.id.header;
                        View headerView = ViewBindings.findChildViewById(root, id);
                        if (headerView != null) {
                            HeaderBinding header = HeaderBinding.bind(headerView);
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                            if (recyclerView != null) {
                                id = R.id.timerTextView2;
                                if ((TimerTextView) ViewBindings.findChildViewById(root, id) != null) {
                                    // Reached only when all seven lookups succeed; the binding
                                    // keeps the root, the description, the placeholder group, the
                                    // header binding and the recycler.
                                    binding = new CertificatesLayoutBinding((ConstraintLayout) root,
                                            descriptionTextView, emptyPlaceHolder, header, recyclerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // binding is still null if any lookup failed, and id then holds the first missing view's
        // ID; for example, a missing recycler leaves id at R.id.recyclerView.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        setContentView(root);

        // Assumes the global factory is an AndroidFactory; any other type makes this cast throw a
        // ClassCastException.
        AndroidFactory androidFactory = (AndroidFactory) Factory.getInstance();
        UiConfiguration uiConfig = androidFactory.sdkConfig.uiConfiguration;

        binding.header.backButton.setVisibility(View.VISIBLE);
        binding.header.backButton.setImageTintList(ContextCompat.getColorStateList(this, uiConfig.buttonBackgroundColor));
        // On the CERTS screen this button ends the whole session as completed instead of
        // navigating; on other screens it goes through the back dispatcher.
        binding.header.backButton.setOnClickListener(view -> {
            Screen currentSession = MSAU.getInstance().getMsauSession();
            if (currentSession == Screen.CERTS)
                BaseActivity.endSession(this, SessionStatus.SESSION_COMPLETED);
            else
                getOnBackPressedDispatcher().onBackPressed();
        });
        binding.header.titleView.setText(getString(R.string.certificates_msau));
        binding.rootView.setBackgroundColor(ContextCompat.getColor(this, uiConfig.pageBackgroundColor));

        // Initialise view content
        refreshState();

        // Listen to user operation changes
        MSAU.getInstance().getUserManager().addUserOperationObserver(observer);
    }
}
