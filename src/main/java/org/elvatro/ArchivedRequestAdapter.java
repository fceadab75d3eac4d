/*
 * Shows archived requests in a RecyclerView list, where a null list entry stands for a loading row
 * and any other entry for a request row. getItemViewType picks the view type from whether the item
 * is null, onCreateViewHolder inflates the matching layout and wraps its binding in a holder, and
 * onBindViewHolder fills it. Both row kinds take their accent color from the theme read once in
 * the constructor. Tapping a row marks that item as processing, rebinds it so its progress bar
 * shows, and sends the request through WebSocketConnectionHandler on a new thread.
 */
package org.elvatro;

import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.util.text.TextUtils;
import org.elvatro.mss.msau.sdk.model.domain.ArchivedRequest;
import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;
import org.elvatro.mss.msau.sdk.network.socket.WebSocketConnectionHandler;

public final class ArchivedRequestAdapter extends ListAdapter<ArchivedRequest, RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; only their
     * being different matters.
     */
    private static final int VIEW_TYPE_LOADING = 231;
    private static final int VIEW_TYPE_ROW = 232;
    /**
     * Shared by every adapter instance and passed to ListAdapter, so list updates are diffed by
     * that callback.
     */
    public static final RequestDiffCallback diffCallback = new RequestDiffCallback();

    // UI configuration providing the theme colors
    public final UiConfiguration theme;

    public ArchivedRequestAdapter() {
        super(diffCallback);
        // The theme comes from the factory's sdkConfig; the cast requires Factory.getInstance() to
        // be an AndroidFactory, otherwise construction throws ClassCastException.
        this.theme = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
    }

    @Override
    public int getItemViewType(int position) {
        // Entries of the submitted list may be null; those are the placeholders that become
        // loading rows.
        if (getItem(position) == null) {
            return VIEW_TYPE_LOADING;
        } else {
            return VIEW_TYPE_ROW;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null item is shown as a loading row
        if (viewType == VIEW_TYPE_LOADING) {
            // Loading row: only the progress bar is looked up, and a layout without it fails at
            // once with the resource name in the message.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_msau, null, false);
            int id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            return new BindingViewHolder(new LoadingItemBinding((RelativeLayout) view, progressBar));
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msau, null, false);
            // Each lookup first stores its id in id, so when a lookup returns null the chain falls
            // through with id naming the first missing view, and the exception below reports it.
            // For example, a layout lacking R.id.icon ends with id equal to R.id.icon.
            int id = R.id.first_row_value_text_view;
            TextView firstRowValueTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (firstRowValueTextView != null) {
                id = R.id.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    id = R.id.item_transaction_ConstraintLayout;
                    // The ConstraintLayout is only checked for presence and is not kept in the
                    // binding.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.item_transaction_content;
                        RelativeLayout itemTransactionContent = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (itemTransactionContent != null) {
                            id = R.id.progress_bar;
                            // In this row layout R.id.progress_bar is a RelativeLayout, unlike the
                            // ProgressBar with the same id in the loading layout; bind code
                            // toggles its visibility.
                            RelativeLayout progressBar = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (progressBar != null) {
                                id = R.id.request_number_tv;
                                TextView requestNumberTv = (TextView) ViewBindings.findChildViewById(view, id);
                                if (requestNumberTv != null) {
                                    id = R.id.second_row_name;
                                    TextView secondRowName = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (secondRowName != null) {
                                        id = R.id.second_row_value_text_view;
                                        TextView secondRowValueTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (secondRowValueTextView != null) {
                                            return new RowViewHolder(new ArchivedRequestItemBinding((RelativeLayout) view,
                                                    firstRowValueTextView, icon, itemTransactionContent, progressBar,
                                                    requestNumberTv, secondRowName, secondRowValueTextView));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holder type is the only switch here: BindingViewHolder is created for loading rows, and
        // any other holder is cast to RowViewHolder.
        if (holder instanceof BindingViewHolder) {
            ((BindingViewHolder) holder)
                    .binding
                    .progressBar
                    .setIndeterminateTintList(ContextCompat.getColorStateList(
                            holder.itemView.getContext(),
                            theme.buttonBackgroundColor
                    ));
        } else {
            // Retrieve the binding object corresponding to the view holder
            ArchivedRequestItemBinding binding = ((RowViewHolder) holder)
                    .binding;
            // Populate the views with details
            binding.secondRowName.setText(R.string.msau_creation_date);
            ArchivedRequest request = getItem(position);
            // Map the request's message type to a string resource
            IntValueHolder typeHolder;
            try {
                SocketMessageType messageType = request.getSocketReq().getMessageType();
                // Starts as the unknown-type text, so message types the switch does not list keep
                // that string.
                typeHolder = new IntValueHolder(R.string.msau_transaction_details_unknown_msg_type);
                // Switching on a null enum throws NullPointerException, which the catch below
                // turns into the unknown-type text, along with any failure from getSocketReq or
                // getMessageType.
                switch (messageType) {
                    case ALL_PUBLIC_KEYS: {
                        typeHolder.value = R.string.msau_transaction_details_all_keys_msg_type;
                        break;
                    }
                    case HANDSHAKE: {
                        typeHolder.value = R.string.msau_transaction_details_handshake_msg_type;
                        break;
                    }
                    case PUBLIC_KEY: {
                        typeHolder.value = R.string.msau_transaction_details_get_pub_key_msg_type;
                        break;
                    }
                    case DECRYPT: {
                        typeHolder.value = R.string.msau_transaction_details_decrypt_msg_type;
                        break;
                    }
                    case DELETE_KEY: {
                        typeHolder.value = R.string.msau_transaction_details_delete_key_msg_type;
                        break;
                    }
                    case GENERATE_KEY_PAIR: {
                        typeHolder.value = R.string.msau_transaction_details_gen_key_pair_msg_type;
                        break;
                    }
                    case HEARTBEAT: {
                        typeHolder.value = R.string.msau_transaction_details_heartbeat_msg_type;
                        break;
                    }
                    case IMPORT_KEY: {
                        typeHolder.value = R.string.msau_transaction_details_import_key_msg_type;
                        break;
                    }
                    case KEY_ID: {
                        typeHolder.value = R.string.msau_transaction_details_get_key_id_msg_type;
                        break;
                    }
                    case SHOW_MESSAGE: {
                        typeHolder.value = R.string.msau_transaction_details_show_message_msg_type;
                        break;
                    }
                    case APDU: {
                        typeHolder.value = R.string.msau_transaction_details_apdu_msg_type;
                        break;
                    }
                    case SIGN: {
                        typeHolder.value = R.string.msau_transaction_details_sign_msg_type;
                        break;
                    }
                    case LOG_DETAILS: {
                        typeHolder.value = R.string.msau_transaction_details_log_details_msg_type;
                        break;
                    }
                    case IMPORT_CERT: {
                        typeHolder.value = R.string.msau_transaction_details_import_cert_msg_type;
                        break;
                    }
                    default:
                        break;
                }
            } catch (Exception e) {
                // Failures are only logged; the row still binds with the unknown-type label.
                Log.e(AbstractListAdapter.class.getName(), e.getMessage());
                typeHolder = new IntValueHolder(R.string.msau_transaction_details_unknown_msg_type);
            }
            // Populate the TextViews and ImageView with relevant information.

            binding.firstRowValueTextView.setText(binding.root.getContext()
                    .getString(typeHolder.value));
            binding.icon.setImageResource(R.drawable.clock_dash_4_msau);

            // The date string is passed through convertToPersianNum before display.
            String expirationDateShamsi = request.getExpirationDateShamsi();
            binding.secondRowValueTextView.setText(TextUtils.getInstance().convertToPersianNum(expirationDateShamsi));

            // The row heading is the request_number_msau format filled with the message id of the
            // request's socket request.
            binding.requestNumberTv.setText(binding.root
                    .getContext()
                    .getString(R.string.request_number_msau,
                            request.getSocketReq().getMessageId()));

            // Follows the processing flag, which the click handler below sets to true before
            // rebinding.
            binding.progressBar.setVisibility(
                    request.isProcessing() ? View.VISIBLE : View.GONE);

            // A fresh rounded-rectangle background is built on each bind; setCornerRadius takes
            // pixels, so 22 is 22 px regardless of screen density, and the fill is the theme
            // button color.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(22);
            drawable.setColor(holder.itemView.getResources().getColor(theme.buttonBackgroundColor));
            binding.itemTransactionContent.setBackground(drawable);

            // The listener captures the request bound now, but reads the holder's current position
            // at click time.
            binding.root.setOnClickListener(v -> {
                if (request != null) {
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    // NO_POSITION means the holder is no longer tied to an adapter item, for
                    // example while it is being removed; the click is then ignored.
                    if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The item is changed in place and notifyItemChanged triggers
                    // onBindViewHolder, which now shows the progress bar for this row.
                    getItem(absoluteAdapterPosition).setProcessing(true);
                    notifyItemChanged(absoluteAdapterPosition);
                    // executeRequest runs on a new plain thread, off the main thread that delivers
                    // the click.
                    new Thread(() ->
                            WebSocketConnectionHandler
                                    .getInstance()
                                    .executeRequest(request))
                            .start();
                }
            });
        }
    }
}
