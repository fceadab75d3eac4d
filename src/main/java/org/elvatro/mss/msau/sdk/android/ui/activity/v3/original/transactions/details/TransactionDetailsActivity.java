/*
 * Shows the stored details of one transaction as a vertical list of tappable rows, under a themed
 * header. onCreate binds the layout by hand and reads the session UiConfiguration, and only then
 * calls loadTransactionDetails, because that method needs both binding and uiConfiguration.
 * loadTransactionDetails looks the transaction up by the id in the launching Intent. It adds a row
 * for each field through createDetailRow, then adds rows that depend on the message type. Each row
 * opens a DetailsDialog when tapped. For a successful PUBLIC_KEY or SIGN it also adds a button
 * that opens the signed content as a PDF or as text.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.transactions.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import java.util.Date;

import org.elvatro.AndroidFactory;
import org.elvatro.BaseActivity;
import org.elvatro.DetailsDialog;
import org.elvatro.EmptyLayoutBinding;
import org.elvatro.HeaderBinding;
import org.elvatro.LongStringDialog;
import org.elvatro.TransactionDetailsBinding;
import org.elvatro.TransactionsAdapter;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.pdf.PdfFullScreenActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.TimerTextView;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.IO.FileIO;
import org.elvatro.mss.msau.sdk.core.util.text.TextUtils;
import org.elvatro.mss.msau.sdk.model.domain.IKeyInfo;
import org.elvatro.mss.msau.sdk.model.domain.ITransaction;
import org.elvatro.mss.msau.sdk.network.dto.common.ContentType;
import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

import unnamed.Base64Utils;

public class TransactionDetailsActivity extends BaseActivity {
    /**
     * Set once in onCreate; holds the root, the header views and the LinearLayout that every
     * detail row and the button are appended to.
     */
    public TransactionDetailsBinding binding;
    /**
     * Session UI settings from the factory; its colour fields are colour resource ids that are
     * resolved with getColor when used.
     */
    public UiConfiguration uiConfiguration;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        View inflate = getLayoutInflater().inflate(R.layout.activity_transaction_details_msau, null, false);
        // Views are bound by hand so that a missing required view is reported by its id
        int id = R.id.header;
        // id is updated before each lookup, so when a check fails, id still names the view that
        // was missing, and the exception below reports that one.
        View headerView = ViewBindings.findChildViewById(inflate, id);
        if (headerView != null) {
            HeaderBinding headerBinding = HeaderBinding.bind(headerView);
            id = R.id.linear;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
            if (linearLayout != null) {
                id = R.id.timerTextView2;
                // The timer and count views are only checked for presence; they are not kept in
                // the binding.
                if ((TimerTextView) ViewBindings.findChildViewById(inflate, id) != null) {
                    id = R.id.transactions_count_TextView;
                    if ((TextView) ViewBindings.findChildViewById(inflate, id) != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        this.binding = new TransactionDetailsBinding(constraintLayout, headerBinding, linearLayout);
                        setContentView(constraintLayout);
                        // Must run before loadTransactionDetails and createDetailRow, which read
                        // colours from this configuration.
                        this.uiConfiguration = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
                        this.binding.root.setBackgroundColor(getResources().getColor(this.uiConfiguration.pageBackgroundColor.intValue()));
                        this.binding.header.backButton.setImageTintList(ContextCompat.getColorStateList(this, this.uiConfiguration.buttonBackgroundColor));
                        // Delegating to the dispatcher makes the header arrow act like the system
                        // back action, including any registered back callbacks.
                        this.binding.header.backButton.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
                        this.binding.header.titleView.setText(getString(R.string.transaction_details_msau));
                        loadTransactionDetails();
                        return;
                    }
                }
            }
        }
        // Reached only when a required view is missing; for example, with no R.id.linear in the
        // layout this names R.id.linear.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Rows are appended in a fixed order: id, date, result and type, then type-specific rows. A
     * missing extra, an unknown id or any other failure is thrown into the catch below, which
     * keeps the rows already added and stops there.
     */
    public final void loadTransactionDetails() {
        try {
            // The id comes from the launching Intent; if getExtras() returns null, the resulting
            // exception ends the method in the catch.
            String string = getIntent().getExtras().getString("TRANSACTION_ID_EXTRA");
            ITransaction findById = Factory.getInstance().createDeviceContextInstance().getTransactionDao().findById(string);
            Date creationDate = findById.getCreationDate();
            EmptyLayoutBinding createDetailRow = createDetailRow(R.drawable.bar_code_msau, getString(R.string.msau_transaction_details_id), String.valueOf(findById.getTransactionId()), this.uiConfiguration.buttonBackgroundColor);
            this.binding.linear.addView(createDetailRow.root);
            // The creation date is formatted by TextUtils.getShamsiDateString rather than
            // Date.toString.
            EmptyLayoutBinding createDetailRow2 = createDetailRow(R.drawable.colored_calendar_msau, getString(R.string.msau_transaction_details_date), TextUtils.getInstance().getShamsiDateString(creationDate), this.uiConfiguration.buttonBackgroundColor);
            this.binding.linear.addView(createDetailRow2.root);
            // The result row chooses icon, text and colour together: a success uses the discount
            // icon and the configured button colour, and a failure uses the close icon and
            // red_msau. All three are resource ids, which createDetailRow resolves.
            EmptyLayoutBinding createDetailRow3 = createDetailRow(findById.isSuccess() ? R.drawable.discount_msau : R.drawable.close_square_msau, getString(R.string.msau_transaction_details_result), getString(findById.isSuccess() ? R.string.msau_transaction_details_success : R.string.msau_transaction_details_failure), findById.isSuccess() ? this.uiConfiguration.buttonBackgroundColor : R.color.red_msau);
            this.binding.linear.addView(createDetailRow3.root);
            // The index field of the type info is passed to getString, so it must be a string
            // resource id.
            EmptyLayoutBinding createDetailRow4 = createDetailRow(R.drawable.pen_squuare_msau, getString(R.string.msau_transaction_details_type), getString(TransactionsAdapter.getMessageTypeInfo(findById.getType()).index), this.uiConfiguration.buttonBackgroundColor);
            this.binding.linear.addView(createDetailRow4.root);
            SocketMessageType type = findById.getType();
            switch (type) {
                case PUBLIC_KEY:
                case SIGN:
                    // The key id is shown through string concatenation; it appears even for failed
                    // transactions.
                    EmptyLayoutBinding createDetailRow6 = createDetailRow(R.drawable.password_msau, getString(R.string.msau_transaction_details_key_id), "" + findById.getKeyId(), this.uiConfiguration.buttonBackgroundColor);
                    this.binding.linear.addView(createDetailRow6.root);
                    // The view button is added only for a success with a positive key id; for
                    // example, a failed SIGN with key id 5 gets the key row but no button.
                    if (!findById.isSuccess() || findById.getKeyId() <= 0) {
                        return;
                    }
                    // The button is built on a context wrapped in the ThemeForceToRtlMsau style,
                    // and gets MATCH_PARENT width, WRAP_CONTENT height and a 24-margin on all
                    // sides.
                    CustomButton customButton = new CustomButton(new ContextThemeWrapper(this, R.style.ThemeForceToRtlMsau));
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                    layoutParams.setMargins((int) getResources().getDimension(R.dimen.msau_margin_24), (int) getResources().getDimension(R.dimen.msau_margin_24), (int) getResources().getDimension(R.dimen.msau_margin_24), (int) getResources().getDimension(R.dimen.msau_margin_24));
                    customButton.setLayoutParams(layoutParams);
                    customButton.setText(getString(R.string.msau_display_signed_item));
                    customButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only FILE_PDF and TEXT_UTF8 display content are handled; for any
                            // other content type the click does nothing.
                            if (findById.getDisplayMessageContentType() == ContentType.FILE_PDF) {
                                Intent intent = new Intent(TransactionDetailsActivity.this, PdfFullScreenActivity.class);
                                // The display message is Base64-decoded, written to a temp file,
                                // and whatever saveTempFile returns is passed to the PDF viewer as
                                // DOC_FILE.
                                intent.putExtra("DOC_FILE", FileIO.getInstance().saveTempFile(Base64Utils.decode(findById.getDisplayMessage())));
                                TransactionDetailsActivity.this.startActivity(intent);
                            } else if (findById.getDisplayMessageContentType() == ContentType.TEXT_UTF8) {
                                final LongStringDialog longStringDialog = new LongStringDialog(TransactionDetailsActivity.this);
                                longStringDialog.showMessage(findById.getDisplayMessage());
                                longStringDialog.show();
                            }
                        }
                    });
                    this.binding.linear.addView(customButton);
                    return;
                case DELETE_KEY:
                    EmptyLayoutBinding createDetailRow7 = createDetailRow(R.drawable.password_msau, getString(R.string.msau_transaction_details_key_id), "" + findById.getKeyId(), this.uiConfiguration.buttonBackgroundColor);
                    this.binding.linear.addView(createDetailRow7.root);
                    return;
                case DECRYPT:
                    EmptyLayoutBinding createDetailRow11 = createDetailRow(R.drawable.password_msau, getString(R.string.msau_transaction_details_key_id), "" + findById.getKeyId(), this.uiConfiguration.buttonBackgroundColor);
                    this.binding.linear.addView(createDetailRow11.root);
                    return;
                case GENERATE_KEY_PAIR:
                    // The algorithm comes from the user repository's key info, looked up by the
                    // key id as a string; this row is added whether or not the transaction
                    // succeeded.
                    IKeyInfo keyInfoByID = UserManager.getInstance().getUserRepo().getKeyInfoByID("" + findById.getKeyId());
                    EmptyLayoutBinding createDetailRow8 = createDetailRow(R.drawable.key_msau, getString(R.string.msau_transaction_details_key_alg), keyInfoByID.getAlgorithm(), this.uiConfiguration.buttonBackgroundColor);
                    this.binding.linear.addView(createDetailRow8.root);
                    // Only a successful key generation also shows the key id row.
                    if (findById.isSuccess()) {
                        EmptyLayoutBinding createDetailRow9 = createDetailRow(R.drawable.password_msau, getString(R.string.msau_transaction_details_key_id), "" + findById.getKeyId(), this.uiConfiguration.buttonBackgroundColor);
                        this.binding.linear.addView(createDetailRow9.root);
                        return;
                    }
                    return;
                case KEY_ID:
                    if (findById.isSuccess()) {
                        EmptyLayoutBinding createDetailRow10 = createDetailRow(R.drawable.password_msau, getString(R.string.msau_transaction_details_key_id), "" + findById.getKeyId(), this.uiConfiguration.buttonBackgroundColor);
                        this.binding.linear.addView(createDetailRow10.root);
                        return;
                    }
                    return;
                default:
                    return;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, so returning to this screen after logout redirects as well.
        BaseActivity.redirectIfLoggedOut(this);
    }

    /**
     * Inflates one detail row without a parent, so the caller must add the returned root. i is the
     * icon drawable, str the title and str2 the value. i2 is a colour resource id used for both
     * the value text and the icon tint. Like onCreate, it throws naming the first missing child
     * view.
     */
    public final EmptyLayoutBinding createDetailRow(int i, String str, String str2, int i2) {
        View itemView = getLayoutInflater().inflate(R.layout.item_transaction_details_msau, null, false);
        int id = R.id.icon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(itemView, id);
        if (iconView != null) {
            ConstraintLayout rowLayout = (ConstraintLayout) itemView;
            id = R.id.progress_bar;
            // The progress bar only has to be present; it is not stored in the binding.
            if ((ProgressBar) ViewBindings.findChildViewById(itemView, id) != null) {
                id = R.id.title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, id);
                if (titleView != null) {
                    id = R.id.value;
                    TextView valueView = (TextView) ViewBindings.findChildViewById(itemView, id);
                    if (valueView != null) {
                        EmptyLayoutBinding inflate = new EmptyLayoutBinding(rowLayout, iconView, titleView, valueView);
                        titleView.setText(str);
                        valueView.setText(str2);
                        valueView.setTextColor(getResources().getColor(i2));
                        iconView.setImageResource(i);
                        iconView.setImageTintList(ContextCompat.getColorStateList(this, i2));
                        // The click captures this row's title, value and icon, so the dialog
                        // repeats exactly what the row shows.
                        rowLayout.setOnClickListener(view -> showMessageDialog(str, str2, i, view));
                        return inflate;
                    }
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void showMessageDialog(String str, String str2, int i, View view) {
        DetailsDialog detailsDialog = new DetailsDialog(this);
        // The dialog gets the title, value and icon resource, with null as its last argument.
        detailsDialog.showDetails(str, str2, i, null);
        detailsDialog.show();
    }
}
