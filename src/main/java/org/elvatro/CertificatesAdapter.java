/*
 * Binds a list of certificate records to list item views. Each row shows a loading indicator until
 * its validation status arrives from the user repository's VA provider, then shows the status
 * text, the expiry date and a colour and icon chosen by that status. Item views are built by
 * inflating the item layout and checking its required children. A tap on a row passes that row's
 * record to the click listener. The colour scheme comes from the SDK configuration held by the
 * factory singleton and is read once, at construction.
 */
package org.elvatro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.keshavarzi.certificates.KeshavarziCertificatesAdapter$ClickListener;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.model.crypto.CertInfo;
import org.elvatro.mss.msau.sdk.model.domain.ICertInfo;

public final class CertificatesAdapter extends RecyclerView.Adapter<CertificateViewHolder> {

    /**
     * Supplies the button background colour that tints the loading indicator on each bind.
     */
    public final UiConfiguration colorScheme;
    public final KeshavarziCertificatesAdapter$ClickListener clickListener;
    /**
     * Holds the caller's list itself, not a copy, and rows are read from it by position.
     */
    public final List<ICertInfo> certificates;

    public CertificatesAdapter(ArrayList<ICertInfo> certificates, KeshavarziCertificatesAdapter$ClickListener clickListener) {
        this.clickListener = clickListener;
        // Requires Factory.getInstance() to be an AndroidFactory; any other factory makes this
        // cast throw ClassCastException.
        colorScheme = ((AndroidFactory) Factory.getInstance()).sdkConfig.uiConfiguration;
        this.certificates = certificates;
        notifyDataSetChanged();
    }

    @Override
    public CertificateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.keshavarzi_item_certificate_msau, null, false);

        // Looks up every required child view; the id of the first missing one is reported
        int id = R.id.cardView2;
        // The card, expire_date and item content views are only checked here; the binding keeps
        // the rest. Each step sets id before its lookup, so when a lookup fails, control drops to
        // the throw with id naming that view. For example, a missing progress_bar gives "Missing
        // required view with ID: " followed by progress_bar's full resource name.
        if ((CardView) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.expire_date;
            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.expire_date_text_view;
                TextView expireDateTextView = ViewBindings.findChildViewById(view, id);
                if (expireDateTextView != null) {
                    id = R.id.icon;
                    ImageView icon = ViewBindings.findChildViewById(view, id);
                    if (icon != null) {
                        id = R.id.item_certificate_content;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.progress_bar;
                            AVLoadingIndicatorView progressBar = ViewBindings.findChildViewById(view, id);
                            if (progressBar != null) {
                                id = R.id.status;
                                TextView status = ViewBindings.findChildViewById(view, id);
                                if (status != null) {
                                    id = R.id.status_text_view;
                                    TextView statusTextView = ViewBindings.findChildViewById(view, id);
                                    if (statusTextView != null) {
                                        CertificateItemBinding binding = new CertificateItemBinding((RelativeLayout) view,
                                                expireDateTextView, icon, progressBar, status, statusTextView);
                                        return new CertificateViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(CertificateViewHolder holder, int position) {
        // The status callback and the click listener below both capture this record, so each acts
        // on this position's record as of this bind.
        ICertInfo certInfo = certificates.get(position);
        // Shows the indicator before the status request, so the row reads as pending until the
        // callback hides it.
        holder.binding.progressBar.setVisibility(View.VISIBLE);
        holder.binding.progressBar.setIndicatorColor(ContextCompat.getColor(holder.binding.getRoot().getContext(), colorScheme.buttonBackgroundColor));
        // The binding's status, expiry and icon views are updated only inside this callback, once
        // the provider delivers a status.
        UserManager.getInstance().getUserRepo().getVAProvider().extractCertificateStatus(certInfo,
                certValidationStatus -> {
                    holder.binding.progressBar.setVisibility(View.GONE);
                    holder.binding.status.setVisibility(View.VISIBLE);
                    holder.binding.expireDate.setVisibility(View.VISIBLE);
                    holder.binding.expireDate.setText(certInfo.getValidateToShamsi());
                    // A status whose UI string is null falls back to the undefined-value resource
                    // string.
                    holder.binding.status.setText((certValidationStatus.getUIString() == null) ?
                            holder.itemView.getContext().getString(R.string.undefined_value_msau) :
                            certValidationStatus.getUIString());
                    // Each handled status gives both text views and the icon tint the same colour
                    // and sets a matching icon. EXPIRED and NOT_YET_VALID share one style, and any
                    // other status leaves the previous colours and icon as they were. Exceptions
                    // thrown while styling are printed and swallowed, so the text set above stays.
                    try {
                        if (certValidationStatus == CertInfo.CertValidationStatus.UNKNOWN) {
                            holder.binding.statusTextView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.unknown_msau));
                            holder.binding.status.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.unknown_msau));
                            holder.binding.icon.setImageResource(R.drawable.msau_circle_warning);
                            holder.binding.icon.setImageTintList(ContextCompat.getColorStateList(holder.itemView.getContext(), R.color.unknown_msau));
                        } else if (certValidationStatus == CertInfo.CertValidationStatus.GOOD) {
                            holder.binding.statusTextView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.valid_msau));
                            holder.binding.status.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.valid_msau));
                            holder.binding.icon.setImageResource(R.drawable.circle_check_msau);
                            holder.binding.icon.setImageTintList(ContextCompat.getColorStateList(holder.itemView.getContext(), R.color.valid_msau));
                        } else if (certValidationStatus == CertInfo.CertValidationStatus.EXPIRED || certValidationStatus == CertInfo.CertValidationStatus.NOT_YET_VALID) {
                            holder.binding.statusTextView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.not_exist_msau));
                            holder.binding.status.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.not_exist_msau));
                            holder.binding.icon.setImageResource(R.drawable.expired_msau);
                            holder.binding.icon.setImageTintList(ContextCompat.getColorStateList(holder.itemView.getContext(), R.color.not_exist_msau));
                        } else if (certValidationStatus == CertInfo.CertValidationStatus.REVOKED) {
                            holder.binding.statusTextView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.revoked_msau));
                            holder.binding.status.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.revoked_msau));
                            holder.binding.icon.setImageResource(R.drawable.circle_close_msau);
                            holder.binding.icon.setImageTintList(ContextCompat.getColorStateList(holder.itemView.getContext(), R.color.revoked_msau));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
        );
        // Set on every bind, replacing the previous listener, so a recycled row reports the record
        // it now shows.
        holder.binding.getRoot().setOnClickListener(view -> clickListener.onCertificateSelected(certInfo));
    }



    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return certificates == null ? 0 : certificates.size();
    }
}
