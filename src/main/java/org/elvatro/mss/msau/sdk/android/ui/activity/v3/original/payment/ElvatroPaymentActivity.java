/*
 * Runs the payment screen, either from intent extras carrying the amount, items and payment type,
 * or from an ACTION_VIEW link that reports a purchase result. onCreate reads that input and, for
 * links, shows a success or failure toast. If the SDK is not initialized, the user is not logged
 * in, or no payment type is known, it relaunches the app and stops. Otherwise it binds a required
 * set of views and asks the payment type's handler to check the payment, passing an observer that
 * holds this activity. populateDetails fills in the amount, the item rows, the ticket section and
 * the background. The two click handlers hand ticket and buy requests to the same handler.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import java.util.Arrays;
import java.util.List;

import org.elvatro.AndroidFactory;
import org.elvatro.BaseActivity;
import org.elvatro.ElvatroPaymentBinding;
import org.elvatro.IssueCertPaymentType;
import org.elvatro.PaymentActivityObserver;
import org.elvatro.PaymentBackPressedCallback;
import org.elvatro.PaymentRequestObserver;
import org.elvatro.TicketCodeObserver;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.MsauInitializationStatus;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextInputLayout;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUExceptionType;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.network.dto.payment.GeneralPaymentItem;

import unnamed.StringUtils2;

public class ElvatroPaymentActivity extends BaseActivity {



    // Binding property
    public ElvatroPaymentBinding binding;

    /**
     * Created with this activity and registered with the back-pressed dispatcher in onCreate. The
     * back button in populateDetails routes through the dispatcher, so it reaches this callback
     * too.
     */
    public final PaymentBackPressedCallback backCallback = new PaymentBackPressedCallback(this);

    /**
     * Stays 0 when the intent has no amount extra. If the extra exists but is not a long,
     * getLongExtra returns -1.
     */
    public long amount;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Comes from the intent extra, or from the link's paymentType parameter when that matches an
     * enum name. Its handler drives checking, buying and ticket use.
     */
    public IssueCertPaymentType paymentType;

    /**
     * Null when the intent carries no item list. populateDetails treats null and empty the same
     * way.
     */
    public List<GeneralPaymentItem> paymentItems;

    /**
     * Sets up {@link ElvatroPaymentActivity}.
     *
     * @param savedInstanceState previously saved state, or null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge is enabled before any content view is set.
        EdgeToEdge.enable(ElvatroPaymentActivity.this);

        // Add back pressed handler
        getOnBackPressedDispatcher().addCallback(backCallback);

        // Get payment data from the intent
        if (getIntent().hasExtra("PAYMENT_AMOUNT_EXTRA"))
            amount = getIntent().getLongExtra("PAYMENT_AMOUNT_EXTRA", -1);

        if (getIntent().hasExtra("PAYMENT_ITEMS_LIST_EXTRA"))
            paymentItems = (List<GeneralPaymentItem>) getIntent().getSerializableExtra("PAYMENT_ITEMS_LIST_EXTRA");

        if (getIntent().hasExtra("PAYMENT_TYPE_EXTRA"))
            paymentType = (IssueCertPaymentType) getIntent().getSerializableExtra("PAYMENT_TYPE_EXTRA");

        // A payment result arrives as an ACTION_VIEW intent whose data URI carries the result in
        // its query parameters.
        String action = getIntent().getAction();
        Uri data1 = getIntent().getData();

        // buy result page

        if (Intent.ACTION_VIEW.equals(action)) {
            if (data1 != null) {

                try {
                    String status = data1.getQueryParameter("status");
                    String transactionId = data1.getQueryParameter("transactionId");
                    String paymentTrackingCode = data1.getQueryParameter("paymentTrackingCode");
                    String paymentType1 = data1.getQueryParameter("paymentType");

                    // The name is matched against every enum constant before valueOf, so an
                    // unknown or absent name leaves paymentType unchanged instead of letting
                    // valueOf throw.
                    if (Arrays.stream(IssueCertPaymentType.values()).anyMatch(type -> type.name().equals(paymentType1)))
                        paymentType = IssueCertPaymentType.valueOf(paymentType1);

                    // Success needs all of these: a known payment type, a status equal to SUCCESS
                    // in any letter case, and a non-empty transaction id and tracking code. For
                    // example, status=success with an empty transactionId still shows the failure
                    // toast.
                    if (paymentType == null || !"SUCCESS".equalsIgnoreCase(status) ||
                            StringUtils2.isNullOrEmpty(transactionId) || StringUtils2.isNullOrEmpty(paymentTrackingCode)) {
                        Toast.makeText(ElvatroPaymentActivity.this, R.string.msau_payment_failed_error_message, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(ElvatroPaymentActivity.this, R.string.msau_payment_succesful_message, Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    Toast.makeText(ElvatroPaymentActivity.this, R.string.msau_payment_failed_error_message, Toast.LENGTH_LONG).show();
                }


            } else
                Toast.makeText(ElvatroPaymentActivity.this, R.string.msau_payment_invalid_link_error_message, Toast.LENGTH_LONG).show();

            // if msau is not initialized or is not logged in, do not continue
            LiveData<?> initializationStatus = MSAU.initializationStatus;
            // The status value is a Pair whose first element is compared with INITIALIZED. A null
            // value counts as not initialized. This gate runs only for link launches, after the
            // result toast has already been shown.
            if (initializationStatus.getValue() == null ||
                    (((Pair<?, ?>) initializationStatus.getValue()).first != MsauInitializationStatus.INITIALIZED
                            || !MSAU.getInstance().getUserManager().isUserLoggedIn())
                    || paymentType == null) {
                PackageManager pm = getPackageManager();
                Intent launchIntent = pm.getLaunchIntentForPackage(getPackageName());
                if (launchIntent != null) {
                    // CLEAR_TASK together with NEW_TASK removes the current task's activities and
                    // starts the launcher activity in a fresh task.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(launchIntent);//null pointer check in case package name was not found
                }

                // This runs even when no launch intent was found, so the payment screen never
                // stays open in this state.
                finish(); // this activity
                return;
            }
        }

        // inflate the layout and make sure every view of it is present
        View view = getLayoutInflater().inflate(R.layout.activity_payment_elvatro_msau, null, false);
        // viewId is updated before each lookup, so if a check fails, the exception at the end
        // names the missing view.
        int viewId = R.id.applyTicketButton;
        CustomButton applyTicketButton = ViewBindings.findChildViewById(view, viewId);
        if (applyTicketButton != null) {
            viewId = R.id.back_btn;
            ImageView backButton = ViewBindings.findChildViewById(view, viewId);
            if (backButton != null) {
                viewId = R.id.connect_to_the_bank;
                CustomButton connectButton = ViewBindings.findChildViewById(view, viewId);
                if (connectButton != null) {
                    viewId = R.id.details;
                    // The details, header, imageView1 and ticket_ti views are only checked for
                    // presence and are not stored in the binding.
                    if (ViewBindings.<MsauTextView>findChildViewById(view, viewId) != null) {
                        viewId = R.id.header;
                        if (ViewBindings.<LinearLayout>findChildViewById(view, viewId) != null) {
                            viewId = R.id.imageView1;
                            if (ViewBindings.<ImageView>findChildViewById(view, viewId) != null) {
                                viewId = R.id.itemsLinearLayout;
                                LinearLayout itemsLayout = ViewBindings.findChildViewById(view, viewId);
                                if (itemsLayout != null) {
                                    viewId = R.id.nestedScrollView;
                                    ScrollView detailsScrollView = ViewBindings.findChildViewById(view, viewId);
                                    if (detailsScrollView != null) {
                                        viewId = R.id.payment_items_constraint;
                                        ConstraintLayout paymentItemsLayout = ViewBindings.findChildViewById(view, viewId);
                                        if (paymentItemsLayout != null) {
                                            viewId = R.id.textView;
                                            MsauTextView subtitleView = ViewBindings.findChildViewById(view, viewId);
                                            if (subtitleView != null) {
                                                viewId = R.id.textView1;
                                                MsauTextView afterPaymentView = ViewBindings.findChildViewById(view, viewId);
                                                if (afterPaymentView != null) {
                                                    viewId = R.id.ticketEditText;
                                                    EditText ticketEditText = ViewBindings.findChildViewById(view, viewId);
                                                    if (ticketEditText != null) {
                                                        viewId = R.id.ticketLinearLayout;
                                                        LinearLayout ticketLayout = ViewBindings.findChildViewById(view, viewId);
                                                        if (ticketLayout != null) {
                                                            viewId = R.id.ticket_ti;
                                                            if (ViewBindings.<MsauTextInputLayout>findChildViewById(view, viewId) != null) {
                                                                viewId = R.id.title;
                                                                MsauTextView titleView = ViewBindings.findChildViewById(view, viewId);
                                                                if (titleView != null) {
                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                    // The binding is built only after every required
                                                                    // view was found, and the remaining methods reach
                                                                    // the views only through it.
                                                                    binding = new ElvatroPaymentBinding(root, applyTicketButton, backButton,
                                                                            connectButton, itemsLayout, detailsScrollView, paymentItemsLayout,
                                                                            subtitleView, afterPaymentView, ticketEditText, ticketLayout, titleView);
                                                                    setContentView(root);

                                                                    // productNameFaRes is used as a string resource id
                                                                    // and fills the placeholder in the after-payment
                                                                    // message.
                                                                    binding.afterPaymentView.setText(getString(R.string.after_payment_directed_to_the_application_msau, getString(((AndroidFactory) Factory.getInstance()).sdkConfig.session.productNameFaRes)));
                                                                    binding.detailsScrollView.setEnabled(false);

                                                                    // The connect button shows a checking label in its
                                                                    // processing state while the handler checks the
                                                                    // payment. The observer receives this activity so it
                                                                    // can act on the result.
                                                                    binding.connectButton.setText(getString(R.string.msau_checking));
                                                                    binding.connectButton.setProcessing();
                                                                    paymentType.handler.checkPayment(new PaymentActivityObserver(this));

                                                                    // Click listeners are set after the check starts, so
                                                                    // taps during the check go to onBuyClicked and
                                                                    // onApplyTicketClicked.
                                                                    binding.connectButton.setOnClickListener(this::onBuyClicked);
                                                                    binding.applyTicketButton.setOnClickListener(this::onApplyTicketClicked);

                                                                    // The title and subtitle come from the payment
                                                                    // type's handler, not from the layout.
                                                                    binding.titleView.setText(paymentType.handler.getTitle());
                                                                    binding.subtitleView.setText(paymentType.handler.getSubtitle());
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
                        }
                    }
                }
            }
        }
        // Reached only when a nested check fails; viewId then holds the id of the first missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Reads the amount, paymentItems and session UI configuration, and needs binding to be set by
     * onCreate. Each call adds item rows without clearing itemsLayout.
     */
    public final void populateDetails() {
        // back button
        binding.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        UiConfiguration uiConfiguration = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;

        // connect button
        binding.connectButton.setText(getString(R.string.msau_payment_amount_rial, amount));

        // Item rows are shown only when showLogo is true and the list has at least one entry. In
        // every other case the item section is hidden.
        if (uiConfiguration.showLogo){
            if (paymentItems == null || paymentItems.isEmpty())
                binding.paymentItemsLayout.setVisibility(View.GONE);
            else {
                binding.paymentItemsLayout.setVisibility(View.VISIBLE);

                for (GeneralPaymentItem paymentItem : paymentItems) {
                    String name = paymentItem.getFaName();
                    // This local amount is the item's own amount and hides the amount field inside
                    // the loop.
                    long amount = paymentItem.getAmount();

                    UiConfiguration uiConfiguration1 = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
                    // Each item gets its own inflated row with no parent. It is attached through
                    // addView below.
                    @SuppressLint("InflateParams") View itemView = getLayoutInflater().inflate(R.layout.item_elvatro_payment_details_msau, null, false);

                    // make sure every view of the item layout is present
                    int viewId = R.id.dotsTextView;
                    // title and value start as null and are only looked up in order, so a non-null
                    // value means dotsTextView and title were both found.
                    MsauTextView dotsTextView = ViewBindings.findChildViewById(itemView, viewId);
                    MsauTextView title = null;
                    MsauTextView value = null;
                    if (dotsTextView != null) {
                        viewId = R.id.titleTextView;
                        title = ViewBindings.findChildViewById(itemView, viewId);
                        if (title != null) {
                            viewId = R.id.valueTextView;
                            value = ViewBindings.findChildViewById(itemView, viewId);
                        }
                    }
                    if (value == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
                    }

                    // The Persian item name gets a colon appended, so a name X is shown as "X:".
                    title.setText(name + ":");
                    // Both the title and the value use the configured button background color.
                    title.setTextColor(ContextCompat.getColor(this, uiConfiguration1.buttonBackgroundColor));
                    value.setText(getString(R.string.msau_payment_item_amount, amount));
                    value.setTextColor(ContextCompat.getColor(this, uiConfiguration1.buttonBackgroundColor));

                    binding.itemsLayout.addView(itemView);
                }
            }
        } else {
            binding.paymentItemsLayout.setVisibility(View.GONE);

        }

        // ticket button
        binding.ticketLayout.setVisibility(ConfigurationManager.getInstance().getRemoteConfiguration().getSdkConfig().isDiscountAvailable() ? View.VISIBLE : View.GONE);

        // background drawable
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        // The corner radius of 30 is in pixels, because GradientDrawable takes raw pixel values.
        backgroundDrawable.setCornerRadius(30);
        backgroundDrawable.setColor(ContextCompat.getColor(this, uiConfiguration.buttonBackgroundColor));
        // GradientDrawable alpha ranges from 0 to 255, so 30 gives about 12 percent opacity
        // (30/255 ≈ 0.12) over the button color.
        backgroundDrawable.setAlpha(30);
        binding.paymentItemsLayout.setBackground(backgroundDrawable);

    }

    /**
     * An empty ticket field shows an error dialog and returns before the button enters its
     * processing state. Otherwise the ticket code goes both to the handler and to the observer
     * that receives the result.
     */
    public final void onApplyTicketClicked(View view) {
        // validate ticket
        String ticketCode = binding.ticketEditText.getText().toString();
        if (StringUtils2.isNullOrEmpty(ticketCode)) {
            AndroidUIUtil.showErrorDialogUIThread(ElvatroPaymentActivity.this, new MSAUSDKException(MSAUExceptionType.RA_PAYMENT_INVALID_TICKET_CODE));
            return;
        }

        // change apply ticket button to processing state
        binding.applyTicketButton.setProcessing();

        paymentType.handler.useTicket(new TicketCodeObserver(this, ticketCode), ticketCode);
    }

    /**
     * The connect button switches to processing before the buy request, and the
     * PaymentRequestObserver holds this activity for the handler's response.
     */
    public final void onBuyClicked(View view) {
        binding.connectButton.setProcessing();

        paymentType.handler.requestBuy(new PaymentRequestObserver(this));
    }

}
