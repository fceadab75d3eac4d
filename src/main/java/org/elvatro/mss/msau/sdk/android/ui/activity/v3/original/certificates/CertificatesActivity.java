/*
 * Shows the user's certificates as a sorted vertical list, with a placeholder when there are none.
 * onCreate inflates the layout, checks each required child view and wraps the kept ones in a
 * ProcessingLayoutBinding. It then styles the header from the SDK session UI configuration, fills
 * the list through refreshState and registers the inherited observer with the user manager.
 * refreshState rebuilds the list from the repository's key infos and replaces the adapter each
 * time. Tapping a row calls openCertificateDetails, which starts CertificateDetailsActivity for
 * that key. Back handling depends on whether the MSAU session screen is CERTS.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.certificates;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.elvatro.AndroidFactory;
import org.elvatro.BaseActivity;
import org.elvatro.CertificatesAdapter2;
import org.elvatro.HeaderBinding;
import org.elvatro.ProcessingLayoutBinding;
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

public class CertificatesActivity extends UserOperationActivity {
    /**
     * Replaced by a new instance on every refreshState call.
     */
    public CertificatesAdapter2 adapter;
    public ProcessingLayoutBinding binding;
    /**
     * Holds only certificates of keys that have a related certificate, sorted in place by their
     * natural order.
     */
    public ArrayList<ICertInfo> certificates = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Bind the layout by hand; every looked-up view is required
        View view = getLayoutInflater().inflate(R.layout.activity_certificates_msau, null, false);
        // id is reassigned before each lookup, so if a lookup fails the exception below names that
        // view.
        int id = R.id.certificates_count_TextView;
        TextView titleView = ViewBindings.findChildViewById(view, id);
        if (titleView != null) {
            id = R.id.descriptionTextView;
            TextView messageView = ViewBindings.findChildViewById(view, id);
            if (messageView != null) {
                id = R.id.empty_place_holder;
                Group group = ViewBindings.findChildViewById(view, id);
                if (group != null) {
                    id = R.id.empty_place_holder_img;
                    // The placeholder image and text are only checked for existence and are not
                    // kept in the binding; the timer view below is handled the same way.
                    if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.empty_place_holder_txt;
                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.header;
                            View header = ViewBindings.findChildViewById(view, id);
                            if (header != null) {
                                HeaderBinding headerBinding = HeaderBinding.bind(header);
                                id = R.id.recyclerView;
                                RecyclerView recycler = ViewBindings.findChildViewById(view, id);
                                if (recycler != null) {
                                    id = R.id.timerTextView2;
                                    if ((TimerTextView) ViewBindings.findChildViewById(view, id) != null) {
                                        // Assumes the layout's root is a ConstraintLayout.
                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                        binding = new ProcessingLayoutBinding(rootView, titleView, messageView, group,
                                                headerBinding, recycler);
                                        setContentView(rootView);

                                        // Header tint and page background colors come from the
                                        // session part of the SDK config, which requires the
                                        // factory to be an AndroidFactory.
                                        UiConfiguration uiConfiguration = ((AndroidFactory) Factory.getInstance())
                                                .sdkConfig.session;

                                        binding.innerBinding.backButton.setVisibility(View.VISIBLE);
                                        binding.innerBinding.backButton.setImageTintList(ContextCompat.getColorStateList(this, uiConfiguration.buttonBackgroundColor));
                                        binding.innerBinding.backButton.setOnClickListener((v) -> {
                                            // When the session screen is CERTS, the header button
                                            // ends the session as SESSION_COMPLETED instead of
                                            // navigating back.
                                            if (MSAU.getInstance().getMsauSession() == Screen.CERTS)
                                                BaseActivity.endSession(this, SessionStatus.SESSION_COMPLETED);
                                            else
                                                getOnBackPressedDispatcher().onBackPressed();
                                        });
                                        binding.innerBinding.titleView.setText(getString(R.string.certificates_msau));
                                        binding.rootView.setBackgroundColor(ContextCompat.getColor(this, uiConfiguration.pageBackgroundColor));

                                        // Must run after binding is assigned, because refreshState
                                        // writes to the bound views.
                                        refreshState();

                                        // Registered only after the first fill, so the observer
                                        // never sees an unbound screen.
                                        MSAU.getInstance().getUserManager().addUserOperationObserver(observer);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's ID.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    /**
     * A null certificate is ignored. Note that the key ID, not a certificate field, goes into
     * "certificate_id_extra", and the details screen uses it to look up the key info.
     */
    public final void openCertificateDetails(@Nullable ICertInfo certInfo) {
        if (certInfo != null) {
            Intent intent = new Intent(this, CertificateDetailsActivity.class);
            intent.putExtra("certificate_id_extra", certInfo.getKeyID());
            startActivity(intent);
        }
    }

    @Override
    public final void refreshState() {
        // Keys without a related certificate are skipped; for example, three keys where one has
        // none give a count of "2".
        List<IKeyInfo> keys = UserManager.getInstance().getUserRepo().listKeyInfos();
        ArrayList<ICertInfo> certs = new ArrayList<>();
        for (IKeyInfo keyInfo : keys) {
            ICertInfo certInfo = keyInfo.getRelatedCertInfo();
            if (certInfo != null) {
                certs.add(certInfo);
            }
        }
        certificates = certs;
        // The count is set before sorting, which is harmless because sorting does not change the
        // size.
        binding.titleView.setText(getString(R.string.certificates_count_msau,
                String.valueOf(certs.size())));
        // Sorting in place compiles only because ICertInfo is Comparable; certificates and certs
        // are the same list here.
        Collections.sort(certificates);
        // A fresh adapter and layout manager are set on every refresh, and the method reference
        // acts as the row click listener.
        adapter = new CertificatesAdapter2(certificates, this::openCertificateDetails);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recycler.setAdapter(adapter);
        // An empty list shows the placeholder group and hides the count and description; a
        // non-empty list does the reverse.
        if (certificates.isEmpty()) {
            binding.group.setVisibility(View.VISIBLE);
            binding.titleView.setVisibility(View.GONE);
            binding.messageView.setVisibility(View.GONE);
        } else {
            binding.group.setVisibility(View.GONE);
            binding.titleView.setVisibility(View.VISIBLE);
            binding.messageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back is blocked while the session itself is the certificates screen
        if (MSAU.getInstance().getMsauSession() == Screen.CERTS)
            return;
        // Outside a CERTS session, normal back behavior applies.
        super.onBackPressed();
    }
}
