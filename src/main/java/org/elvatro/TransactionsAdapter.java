/*
 * Shows a mixed list of transactions, date headers and a loading row in a RecyclerView. The type
 * of each object in items picks its view type: null is the loading row, a String is a date header,
 * and anything else is treated as an ITransaction. onCreateViewHolder inflates the matching layout
 * and checks it. onBindViewHolder styles each row with the theme's button background color, and
 * getMessageTypeInfo maps a socket message type to a label and an icon. Taps on transaction rows
 * go to the supplied click listener.
 */
package org.elvatro;

import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.transactions.TransactionsAdapter$ClickListener;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.util.text.TextUtils;
import org.elvatro.mss.msau.sdk.model.domain.ITransaction;
import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public final class TransactionsAdapter extends RecyclerView.Adapter {

    // View types: 231 = loading row, 232 = transaction row, 233 = date header
    public final ArrayList<Object> items = new ArrayList<>();
    /**
     * Called from each transaction row's click handler with that row's transaction.
     */
    public final TransactionsAdapter$ClickListener clickListener;
    /**
     * Read once, at construction, from the SDK config's session settings. Its
     * buttonBackgroundColor tints the loading spinner, the date badges and the transaction cards.
     */
    public final UiConfiguration theme;

    public TransactionsAdapter(TransactionsAdapter$ClickListener clickListener) {
        this.clickListener = clickListener;
        int noState = AndroidFactory.isDarkMode;

        // Requires Factory.getInstance() to be an AndroidFactory; any other factory fails this
        // cast with ClassCastException when the adapter is built.
        this.theme = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
    }

    /**
     * Returns a holder whose index is the string resource for the type's label and whose
     * previousIndex is the drawable resource for its icon. Only GENERATE_KEY_PAIR, SIGN and
     * IMPORT_CERT set a drawable. The other listed types set -1, and types not listed keep the
     * unknown-type label and whatever icon value the SelectionHolder constructor leaves.
     */
    public static SelectionHolder getMessageTypeInfo(SocketMessageType messageType) {
        try {
            // Starting from the unknown-type label means a type with no case below still returns a
            // usable label.
            SelectionHolder selectionHolder = new SelectionHolder(R.string.msau_transaction_details_unknown_msg_type);

            // A null messageType makes this switch throw NullPointerException, which the catch
            // below turns into a log entry and the unknown-type holder.
            switch (messageType) {
                case GENERATE_KEY_PAIR:
                    selectionHolder.index = R.string.msau_transaction_details_gen_key_pair_msg_type;
                    selectionHolder.previousIndex = R.drawable.border_password_msau;
                    break;
                case SIGN:
                    selectionHolder.index = R.string.msau_transaction_details_sign_msg_type;
                    selectionHolder.previousIndex = R.drawable.paper_check_msau;
                    break;
                case IMPORT_CERT:
                    selectionHolder.index = R.string.msau_transaction_details_import_cert_msg_type;
                    selectionHolder.previousIndex = R.drawable.paper_plus_msau;
                    break;
                case IMPORT_KEY:
                    selectionHolder.index = R.string.msau_transaction_details_import_key_msg_type;
                    // From IMPORT_KEY onward, each case stores -1 in previousIndex instead of a
                    // drawable resource id.
                    selectionHolder.previousIndex = -1;
                    break;
                case KEY_ID:
                    selectionHolder.index = R.string.msau_transaction_details_get_key_id_msg_type;
                    selectionHolder.previousIndex = -1;
                    break;
                case PUBLIC_KEY:
                    selectionHolder.index = R.string.msau_transaction_details_get_pub_key_msg_type;
                    selectionHolder.previousIndex = -1;
                    break;
                case DECRYPT:
                    selectionHolder.index = R.string.msau_transaction_details_decrypt_msg_type;
                    selectionHolder.previousIndex = -1;
                    break;
                case DELETE_KEY:
                    selectionHolder.index = R.string.msau_transaction_details_delete_key_msg_type;
                    selectionHolder.previousIndex = -1;
                    break;
                case APDU:
                    selectionHolder.index = R.string.msau_transaction_details_apdu_msg_type;
                    selectionHolder.previousIndex = -1;
                    break;
                case LOG_DETAILS:
                    selectionHolder.index = R.string.msau_transaction_details_log_details_msg_type;
                    selectionHolder.previousIndex = -1;
                    break;
                case SHOW_MESSAGE:
                    selectionHolder.index = R.string.msau_transaction_details_show_message_msg_type;
                    selectionHolder.previousIndex = -1;
                    break;
                case ALL_PUBLIC_KEYS:
                    selectionHolder.index = R.string.msau_transaction_details_all_keys_msg_type;
                    selectionHolder.previousIndex = -1;
                    break;
                case HEARTBEAT:
                    selectionHolder.index = R.string.msau_transaction_details_heartbeat_msg_type;
                    selectionHolder.previousIndex = -1;
                    break;
                case HANDSHAKE:
                    selectionHolder.index = R.string.msau_transaction_details_handshake_msg_type;
                    selectionHolder.previousIndex = -1;
                    break;
                default:
                    break;
            }

            return selectionHolder;
        } catch (Exception ex) {
            Log.e(AbstractListAdapter.class.getName(), ex.getMessage());
        }
        // Reached only when the switch threw; this fallback carries only the unknown-type label.
        return new SelectionHolder(R.string.msau_transaction_details_unknown_msg_type);
    }

    /**
     * Builds the holder for a view type the way generated view binding would. 231 gives a loading
     * row wrapped in KeyViewHolder, 233 gives a date header in DeviceViewHolder, and any other
     * value gives a transaction row in TransactionViewHolder. Each required child is looked up by
     * id, and a missing one throws NullPointerException naming that resource.
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "ResourceType"})
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 231) {
            // Inflated with the parent and attachToRoot false, like the rows below, so the root's XML
            // layout params are applied.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_msau, parent, false);
            int progressBarId = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, progressBarId);
            // A layout without the progress bar fails here rather than during binding;
            // getResourceName turns the id into its readable name for the message.
            if (progressBar == null) {
                String resourceName = view.getResources().getResourceName(progressBarId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The loading layout's root must be a RelativeLayout, or this cast throws.
            LoadingItemBinding binding = new LoadingItemBinding((RelativeLayout) view, progressBar);
            return new KeyViewHolder(binding);
        } else if (viewType == 233) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_msau, parent, false);
            int contentId = R.id.item_transaction_content;
            MsauTextView textView = (MsauTextView) ViewBindings.findChildViewById(view, contentId);
            if (textView == null) {
                String resourceName = view.getResources().getResourceName(contentId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ItemTextBinding binding = new ItemTextBinding((RelativeLayout) view, textView);
            return new DeviceViewHolder(binding);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_msau, parent, false);
            // missingId is set just before each lookup, so after a null result it still holds the
            // id that was missing. For example, if the icon is found but the content layout is
            // not, the thrown message names item_transaction_content.
            int missingId = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (icon != null) {
                missingId = R.id.item_transaction_content;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
                if (contentLayout != null) {
                    missingId = R.id.transaction_type;
                    TextView transactionType = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (transactionType != null) {
                        // The method returns only when all three children are found; every other
                        // path falls through to the throw below.
                        TransactionItemBinding binding = new TransactionItemBinding((RelativeLayout) view, icon, contentLayout, transactionType);
                        return new TransactionViewHolder(binding);
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Picks what to bind from the holder's class, not from getItemViewType. It relies on
     * onCreateViewHolder having built the holder that matches the item at this position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        if (holder instanceof KeyViewHolder) {
            KeyViewHolder keyViewHolder = (KeyViewHolder) holder;
            keyViewHolder.binding.progressBar.setIndeterminateTintList(ContextCompat.getColorStateList(keyViewHolder.itemView.getContext(), theme.buttonBackgroundColor));
        } else if (holder instanceof DeviceViewHolder) {
            DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
            // Date rows hold String items, and the text is shown after passing through
            // TextUtils.convertToPersianNum.
            String deviceEntity = (String) items.get(position);
            deviceViewHolder.binding.textView.setText(TextUtils.getInstance().convertToPersianNum(deviceEntity));

            GradientDrawable yourDrawable = new GradientDrawable();
            yourDrawable.setShape(GradientDrawable.RECTANGLE); // Set the shape to a rectangle
            yourDrawable.setCornerRadius(30f);
            yourDrawable.setColor(deviceViewHolder.itemView.getResources().getColor(theme.buttonBackgroundColor));
            // Alpha 30 out of 255 makes the badge fill about 12% opaque, while the text keeps the
            // full color, so the badge is a faint wash of the text color.
            yourDrawable.setAlpha(30);

            deviceViewHolder.binding.textView.setBackground(yourDrawable);
            deviceViewHolder.binding.textView.setTextColor(deviceViewHolder.itemView.getResources().getColor(theme.buttonBackgroundColor));
        } else {
            TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
            // Any item that is neither null nor a String reaches this branch and is cast to
            // ITransaction; any other type fails the cast.
            ITransaction transaction = (ITransaction) items.get(position);

            SelectionHolder type = getMessageTypeInfo(transaction.getType());
            final TransactionItemBinding binding = transactionViewHolder.binding;
            binding.transactionType.setText(binding.root.getContext().getString(type.index));
            transactionViewHolder.binding.icon.setImageResource(type.previousIndex);

            GradientDrawable yourDrawable = new GradientDrawable();
            yourDrawable.setShape(GradientDrawable.RECTANGLE); // Set the shape to a rectangle
            // The cards use a 22-pixel corner radius, against 30 for date badges; GradientDrawable
            // takes pixels, not dp.
            yourDrawable.setCornerRadius(22f);
            yourDrawable.setColor(transactionViewHolder.itemView.getResources().getColor(theme.buttonBackgroundColor));

            transactionViewHolder.binding.contentLayout.setBackground(yourDrawable);

            // The lambda captures this position's transaction, and each bind replaces the
            // listener, so a recycled holder never reports an old item.
            transactionViewHolder.binding.root.setOnClickListener(v -> clickListener.onTransactionClick(transaction));
        }


    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The null check must come first, because getClass on a null item would throw. For items
        // [null, "date", transaction] the types are 231, 233 and 232.
        if (items.get(position) == null)
            return 231;
        else if (items.get(position).getClass() == String.class) {
            return 233;
        } else return 232;
    }

}
