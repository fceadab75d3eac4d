/*
 * Shows a list of certificates in a RecyclerView, one card per certificate with its issuer name
 * and a validation status. onCreateViewHolder inflates the item layout, checks that every required
 * child view exists and wraps them in a binding. onBindViewHolder fills in the issuer at once,
 * then asks the user repository's provider for the certificate's status. A progress bar stays
 * visible until the status callback replaces it with the status text and a tint. A tap on a card
 * is passed to the listener with the certificate that was bound to it.
 */
package org.elvatro;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.certificates.CertificatesAdapter$ClickListener;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.model.domain.ICertInfo;

public final class CertificatesAdapter2 extends RecyclerView.Adapter<ItemViewHolder> {

    /**
     * Styling from the SDK session config, read once at construction; its buttonBackgroundColor is
     * a color resource id.
     */
    public final UiConfiguration theme;
    public final CertificatesAdapter$ClickListener listener;
    public final List<ICertInfo> certificates;


    public CertificatesAdapter2(ArrayList<ICertInfo> certificates, CertificatesAdapter$ClickListener listener) {
        // Casts the global factory to AndroidFactory, so construction fails with a
        // ClassCastException if the factory is any other kind.
        this.theme = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
        this.listener = listener;
        this.certificates = certificates;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so RecyclerView never binds a row and certificates.get is
        // never reached.
        return certificates == null ? 0 : certificates.size();
    }

    @NonNull
    @Override
    public final ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_certificate_msau, null, false);
        // id always holds the view being looked up, so a failure reports the missing one: if
        // progress_bar is absent, the exception names R.id.progress_bar.
        int id = R.id.issuer;
        // The issuer and status views are only checked for presence; they are not kept in the
        // binding.
        if (ViewBindings.findChildViewById(itemView, id) != null) {
            id = R.id.issuer_text_view;
            TextView issuerTextView = ViewBindings.findChildViewById(itemView, id);
            if (issuerTextView != null) {
                id = R.id.item_certificate_content;
                ConstraintLayout content = ViewBindings.findChildViewById(itemView, id);
                if (content != null) {
                    id = R.id.progress_bar;
                    AVLoadingIndicatorView progressBar = ViewBindings.findChildViewById(itemView, id);
                    if (progressBar != null) {
                        id = R.id.status;
                        if (ViewBindings.findChildViewById(itemView, id) != null) {
                            id = R.id.status_text_view;
                            TextView statusTextView = ViewBindings.findChildViewById(itemView, id);
                            if (statusTextView != null) {
                                CertificateItemBinding2 binding = new CertificateItemBinding2((RelativeLayout) itemView, issuerTextView, content, progressBar, statusTextView);
                                return new ItemViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        final ICertInfo item = certificates.get(position);

        // Each bind starts in the loading state, because a recycled holder may still show the
        // previous row's status.
        holder.binding.progressBar.setVisibility(View.VISIBLE);
        holder.binding.statusTextView.setVisibility(View.GONE);

        // The status arrives through a callback, which swaps the progress bar for the status text
        // and applies the tint.
        UserManager.getInstance().getUserRepo().getVAProvider().extractCertificateStatus(item, certificateStatus -> {
            holder.binding.progressBar.setVisibility(View.GONE);
            holder.binding.statusTextView.setVisibility(View.VISIBLE);

            // A null status string is shown as the undefined-value text.
            holder.binding.statusTextView.setText(certificateStatus.getUIString() == null ? holder.itemView.getContext().getString(R.string.undefined_value_msau) : certificateStatus.getUIString());

            // Clears any tint left from an earlier binding, so a valid status ends up with no
            // tint.
            holder.binding.content.setBackgroundTintList(null);
            try {
                // An unknown status tints orange, and any status other than valid tints as
                // revoked. A valid status has no tint. A null status string throws on
                // trim and is caught, which also leaves no tint.
                if (Objects.equals(certificateStatus.getUIString().trim(), holder.itemView.getContext().getString(R.string.msau_cert_validation_status_unknown))) {
                    holder.binding.content.setBackgroundTintList(ColorStateList.valueOf(holder.itemView.getContext().getResources().getColor(R.color.orange_msau)));
                } else if (!Objects.equals(certificateStatus.getUIString().trim(), holder.itemView.getContext().getString(R.string.valid_msau))) {
                    holder.binding.content.setBackgroundTintList(ColorStateList.valueOf(holder.itemView.getContext().getResources().getColor(R.color.revoked_msau)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // A null issuer common name is shown as the undefined-value text.
        holder.binding.issuerTextView.setText(item.getIssuerCN() == null ? holder.itemView.getContext().getString(R.string.undefined_value_msau) : item.getIssuerCN());

        GradientDrawable shape = new GradientDrawable();
        shape.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
        // GradientDrawable takes the radius in pixels, so this is 22 px, not 22 dp.
        shape.setCornerRadius(22);
        // A new rounded rectangle is built on every bind and filled with the theme's button color.
        shape.setColor(holder.itemView.getResources().getColor(theme.buttonBackgroundColor));
        holder.binding.content.setBackground(shape);

        // The lambda captures this bind's item, so the listener gets the certificate currently
        // shown in the row.
        holder.binding.root.setOnClickListener(v -> {
            listener.onCertificateClicked(item);
        });
    }
}
