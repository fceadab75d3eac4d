/*
 * Shows the amount due and lets the user pay through a bank gateway or a discount ticket, then
 * continues the flow when the gateway comes back through a deep link. onCreate first forwards
 * links that carry paymentType to ElvatroPaymentActivity. Otherwise it binds the views, reads the
 * amount and item list from intent extras, and has renderPaymentDetails draw them. An ACTION_VIEW
 * intent with status SUCCESS and both ids resumes issuance through IssueCertLauncher; any other
 * result re-checks the payment status. The bank and ticket buttons enter their processing state
 * and hand the work to the cert issuer's requestBuy or useTicket.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import org.elvatro.AndroidFactory;
import org.elvatro.BaseActivity;
import org.elvatro.HeaderBinding;
import org.elvatro.IssueCertLauncher;
import org.elvatro.PaymentBackCallback;
import org.elvatro.PaymentBinding;
import org.elvatro.PaymentObserver;
import org.elvatro.PaymentStatusHandler;
import org.elvatro.Screen;
import org.elvatro.TicketIssueObserver;
import org.elvatro.UiConfiguration;
import org.elvatro.UserAction;
import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.ElvatroPaymentActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.TimerTextView;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextInputLayout;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUExceptionType;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.model.crypto.IssueCertInfo;
import org.elvatro.mss.msau.sdk.model.domain.IUserPreference;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.PaymentItem;

import unnamed.StringUtils2;

public class PaymentActivity extends BaseActivity {

    /**
     * Holds every bound view. renderPaymentDetails and the click handlers read it, so it must be
     * set before they run.
     */
    public PaymentBinding binding;
    /**
     * Amount shown on the bank button. It keeps its default of 0 when the intent has no
     * PAYMENT_AMOUNT_EXTRA.
     */
    public long paymentAmount;
    /**
     * Rows for the breakdown panel. It stays null when no PAYMENT_ITEMS_LIST_EXTRA was sent, and
     * renderPaymentDetails then hides the panel.
     */
    public List<PaymentItem> paymentItems;
    public static final int DEFAULT_CODE = 0;
    /**
     * Built along with the activity and registered on the back dispatcher in onCreate. The
     * header's ordinal-0 path calls the same dispatcher, so it can reach this callback too.
     */
    public final PaymentBackCallback backPressCallback = new PaymentBackCallback(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Deep links that carry a payment type are handed over to the payment gateway screen
        Uri data = getIntent().getData();
        if (data != null && data.getQueryParameter("paymentType") != null) {
            // Action and data are copied so the gateway screen sees the same link. The finish and
            // return below skip all view binding, so binding stays null in this instance.
            Intent intent = new Intent(this, ElvatroPaymentActivity.class);
            intent.setAction(getIntent().getAction());
            intent.setData(getIntent().getData());
            startActivity(intent);
            finish();
            return;
        }
        EdgeToEdge.enable(this);
        View rootView = getLayoutInflater().inflate(R.layout.activity_payment_msau, null, false);
        int id;
        // Bind the layout's views; a missing one breaks out to the throw below
        missingId: {
            id = R.id.applyTicketButton;
            CustomButton applyTicketButton = ViewBindings.findChildViewById(rootView, id);
            if (applyTicketButton == null) break missingId;
            id = R.id.connect_to_the_bank;
            CustomButton connectToBankButton = ViewBindings.findChildViewById(rootView, id);
            if (connectToBankButton == null) break missingId;
            id = R.id.details;
            // details, imageView1, nestedScrollView, ticket_ti and timerTextView2 are checked for
            // presence only and are not kept in the binding.
            if (ViewBindings.<MsauTextView>findChildViewById(rootView, id) == null) break missingId;
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) break missingId;
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.imageView1;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) break missingId;
            id = R.id.itemsLinearLayout;
            LinearLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemsLayout == null) break missingId;
            id = R.id.nestedScrollView;
            if (ViewBindings.<ScrollView>findChildViewById(rootView, id) == null) break missingId;
            id = R.id.payment_items_constraint;
            ConstraintLayout paymentItemsLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentItemsLayout == null) break missingId;
            id = R.id.textView;
            MsauTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) break missingId;
            id = R.id.textView1;
            MsauTextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) break missingId;
            id = R.id.ticketEditText;
            EditText ticketEditText = ViewBindings.findChildViewById(rootView, id);
            if (ticketEditText == null) break missingId;
            id = R.id.ticketLinearLayout;
            LinearLayout ticketLayout = ViewBindings.findChildViewById(rootView, id);
            if (ticketLayout == null) break missingId;
            id = R.id.ticket_ti;
            if (ViewBindings.<MsauTextInputLayout>findChildViewById(rootView, id) == null) break missingId;
            id = R.id.timerTextView2;
            if (ViewBindings.<TimerTextView>findChildViewById(rootView, id) == null) break missingId;

            // Reached only when every lookup succeeded; the root is assumed to be a
            // ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            binding = new PaymentBinding(rootLayout, applyTicketButton, connectToBankButton, header, itemsLayout,
                    paymentItemsLayout, textView, textView1, ticketEditText, ticketLayout);
            setContentView(rootLayout);

            int factoryMode = AndroidFactory.isDarkMode;
            AndroidFactory androidFactory = (AndroidFactory) Factory.getInstance();
            UiConfiguration uiConfiguration = androidFactory.sdkConfig.session;

            // The product name is a string resource id in the session configuration, resolved here
            // and inserted into the message about what happens after payment.
            binding.textView1.setText(getString(R.string.after_payment_directed_to_the_application_msau, getString(uiConfiguration.productNameFaRes)));

            // Added without a LifecycleOwner, so the callback stays registered until it is removed
            // explicitly.
            getOnBackPressedDispatcher().addCallback(backPressCallback);


            if (getIntent().hasExtra("PAYMENT_AMOUNT_EXTRA")) {
                // The -1 fallback applies only when the extra exists but is not a long; with no
                // extra the field keeps 0.
                paymentAmount = getIntent().getLongExtra("PAYMENT_AMOUNT_EXTRA", -1);
            }

            if (getIntent().hasExtra("PAYMENT_ITEMS_LIST_EXTRA")) {
                // The extra must be a serializable List. Its elements are assumed to be
                // PaymentItem and are type-checked only when renderPaymentDetails iterates over
                // them.
                paymentItems = (List<PaymentItem>) getIntent().getSerializableExtra("PAYMENT_ITEMS_LIST_EXTRA");
            }

            binding.header.titleView.setText(getString(R.string.msau_payment_header));
            binding.header.backButton.setVisibility(View.VISIBLE);
            binding.header.backButton.setImageTintList(ContextCompat.getColorStateList(this, uiConfiguration.buttonBackgroundColor));
            binding.header.backButton.setOnClickListener(v -> {
                // Session kinds by enum position: 0 goes back, 1 and 5 end the session
                int ordinal = MSAU.getInstance().getMsauSession().ordinal();
                if (ordinal == 0) {
                    getOnBackPressedDispatcher().onBackPressed();
                } else if (ordinal == 1 || ordinal == 5) {
                    BaseActivity.endSession(this, SessionStatus.USER_SELECT_EXIT);
                }
            });

            // Must follow the two extras reads above, because it formats paymentAmount and walks
            // through paymentItems.
            renderPaymentDetails();

            binding.textView.setText(getString(R.string.msau_payment_amount_message));
            binding.connectToBankButton.setOnClickListener(v -> {
                // The button changes to its processing state before requestBuy starts.
                // PaymentObserver is handed this activity.
                binding.connectToBankButton.setProcessing();
                UserManager.getMSAUUserManagerInstance().getUserCertIssuer().requestBuy(new PaymentObserver(this));
            });


            // Links that carried paymentType were already forwarded at the top, so only the
            // status, transactionId and paymentTrackingCode query parameters are read here.
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                if (data == null) {
                    Toast.makeText(this, R.string.msau_payment_invalid_link_error_message, Toast.LENGTH_LONG).show();
                } else {

                    String status = data.getQueryParameter("status");
                    String transactionId = data.getQueryParameter("transactionId");
                    String paymentTrackingCode = data.getQueryParameter("paymentTrackingCode");
                    // Calling equalsIgnoreCase on the literal tolerates a null status and any
                    // letter case. For example, status=success with both ids non-empty counts as a
                    // success, while an empty or missing id fails the check.
                    if ("SUCCESS".equalsIgnoreCase(status) && StringUtils2.isNotEmpty(transactionId) && StringUtils2.isNotEmpty(paymentTrackingCode)) {
                        // Payment succeeded: resume certificate issuance
                        if (MSAU.getInstance().getMsauSession() == Screen.EKYC) {
                            // Both branches copy the same registered-user fields plus the link's
                            // two ids. They differ only in the UserAction passed: EKYC when the
                            // session is Screen.EKYC, ISSUE_CERT otherwise.
                            IUserPreference iUserPreference = UserManager.getInstance().getRegisteredUserPreference();
                            IssueCertInfo issueCertInfo = new IssueCertInfo();
                            issueCertInfo.setNationalId(iUserPreference.getNationalId());
                            issueCertInfo.setNationalCardSerial(iUserPreference.getNationalCardSerial());
                            issueCertInfo.setFirstNameLatin(iUserPreference.getFirstNameLatin());
                            issueCertInfo.setLastNameLatin(iUserPreference.getLastNameLatin());
                            issueCertInfo.setBirthYear(iUserPreference.getBirthYear());
                            issueCertInfo.setBirthMonth(iUserPreference.getBirthMonth());
                            issueCertInfo.setBirthDayOfMonth(iUserPreference.getBirthDayOfMonth());
                            issueCertInfo.setEmail(iUserPreference.getEmail());
                            // The transactionId from the link is recorded as the issuance
                            // transaction to resume, alongside the tracking code from the same
                            // link.
                            issueCertInfo.setToBeResumedIssueTransactionId(transactionId);
                            issueCertInfo.setPaymentTrackingCode(paymentTrackingCode);
                            IssueCertLauncher.launchIssueCert(PaymentActivity.this, issueCertInfo, UserAction.EKYC);
                        } else {
                            IUserPreference iUserPreference = UserManager.getInstance().getRegisteredUserPreference();
                            IssueCertInfo issueCertInfo = new IssueCertInfo();
                            issueCertInfo.setNationalId(iUserPreference.getNationalId());
                            issueCertInfo.setNationalCardSerial(iUserPreference.getNationalCardSerial());
                            issueCertInfo.setFirstNameLatin(iUserPreference.getFirstNameLatin());
                            issueCertInfo.setLastNameLatin(iUserPreference.getLastNameLatin());
                            issueCertInfo.setBirthYear(iUserPreference.getBirthYear());
                            issueCertInfo.setBirthMonth(iUserPreference.getBirthMonth());
                            issueCertInfo.setBirthDayOfMonth(iUserPreference.getBirthDayOfMonth());
                            issueCertInfo.setEmail(iUserPreference.getEmail());
                            issueCertInfo.setToBeResumedIssueTransactionId(transactionId);
                            issueCertInfo.setPaymentTrackingCode(paymentTrackingCode);
                            IssueCertLauncher.launchIssueCert(PaymentActivity.this, issueCertInfo, UserAction.ISSUE_CERT);
                        }
                    } else {
                        // Payment failed or the link is malformed: check the payment status again
                        if (!StringUtils2.isEmpty(transactionId) && !StringUtils2.isEmpty(paymentTrackingCode)) {
                            // Both ids present means a non-success status came back for a real
                            // transaction; missing ids mean the link itself is unusable. Only the
                            // toast differs, and both paths re-query the payment status through
                            // PaymentStatusHandler.
                            Toast.makeText(this, R.string.msau_payment_failed_error_message, Toast.LENGTH_LONG).show();
                            UserManager.getMSAUUserManagerInstance().getUserCertIssuer().checkPaymentStatus(new PaymentStatusHandler(this));
                        } else {
                            Toast.makeText(this, R.string.msau_payment_invalid_link_error_message, Toast.LENGTH_LONG).show();
                            UserManager.getMSAUUserManagerInstance().getUserCertIssuer().checkPaymentStatus(new PaymentStatusHandler(this));
                        }
                    }
                }
            }

            binding.applyTicketButton.setOnClickListener(v -> {
                String ticketCode = binding.ticketEditText.getText().toString();
                // An empty code shows the invalid-ticket error dialog and returns before
                // setProcessing. The button stays usable and no request is sent.
                if (StringUtils2.isEmpty(ticketCode)) {
                    AndroidUIUtil.showErrorDialogUIThread(this, new MSAUSDKException(MSAUExceptionType.RA_PAYMENT_INVALID_TICKET_CODE));
                    return;
                }
                // The same ticket code goes to both useTicket and TicketIssueObserver, so the
                // observer holds the code that was submitted.
                binding.applyTicketButton.setProcessing();
                UserManager.getMSAUUserManagerInstance()
                        .getUserCertIssuer()
                        .useTicket(ticketCode, new TicketIssueObserver(this, ticketCode));
            });
            return;
        }
        // id holds the last view looked up, which is the one that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Draws the bank button label, the item breakdown, the ticket row and the panel background
     * from the fields and the configuration. onCreate calls it after binding and both extras are
     * set.
     */
    public final void renderPaymentDetails() {
        int factoryMode = AndroidFactory.isDarkMode;
        AndroidFactory androidFactory = (AndroidFactory) Factory.getInstance();
        UiConfiguration uiConfiguration = androidFactory.sdkConfig.session;
        binding.rootLayout.setBackgroundColor(getResources().getColor(uiConfiguration.pageBackgroundColor));
        // paymentAmount is formatted into msau_payment_amount_rial; an amount of 150000 ends up in
        // the bank button label through that format string.
        binding.connectToBankButton.setText(getString(R.string.msau_payment_amount_rial, paymentAmount));
        // The breakdown shows only when the configuration's showLogo is true and there is at least
        // one item; otherwise the panel is GONE.
        if (uiConfiguration.showLogo) {
            if (paymentItems == null || paymentItems.isEmpty()) {
                binding.paymentItemsLayout.setVisibility(View.GONE);
            } else {
                binding.paymentItemsLayout.setVisibility(View.VISIBLE);
                // Each item inflates its own row and appends it to itemsLayout. Existing children
                // are not cleared, so new rows add to whatever the layout already holds.
                for (PaymentItem paymentItem : paymentItems) {
                    String item = paymentItem.getName();
                    long amount = paymentItem.getValue();

                    int itemFactoryMode = AndroidFactory.isDarkMode;
                    AndroidFactory androidFactoryItem = (AndroidFactory) Factory.getInstance();
                    UiConfiguration uiConfigurationItem = androidFactoryItem.sdkConfig.session;

                    // Inflated without a parent so that addView below attaches it. A row missing
                    // any of its three views throws, just as the main layout does.
                    View itemView = getLayoutInflater().inflate(R.layout.item_payment_details_msau, null, false);
                    int id;
                    missingId: {
                        id = R.id.dotsTextView;
                        if (ViewBindings.<MsauTextView>findChildViewById(itemView, id) == null) break missingId;
                        ConstraintLayout itemRoot = (ConstraintLayout) itemView;
                        id = R.id.titleTextView;
                        MsauTextView titleTextView = ViewBindings.findChildViewById(itemView, id);
                        if (titleTextView == null) break missingId;
                        id = R.id.valueTextView;
                        MsauTextView valueTextView = ViewBindings.findChildViewById(itemView, id);
                        if (valueTextView == null) break missingId;

                        // A name such as Fee is shown as "Fee:", and its value fills
                        // msau_payment_item_amount. Both texts take the buttonBackgroundColor.
                        titleTextView.setText(item + ":");
                        titleTextView.setTextColor(ContextCompat.getColor(this, uiConfigurationItem.buttonBackgroundColor));
                        valueTextView.setText(getString(R.string.msau_payment_item_amount, amount));
                        valueTextView.setTextColor(ContextCompat.getColor(this, uiConfigurationItem.buttonBackgroundColor));

                        binding.itemsLayout.addView(itemRoot);
                        // continue skips the throw below and moves on to the next item.
                        continue;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
                }
            }
        } else {
            binding.paymentItemsLayout.setVisibility(View.GONE);
        }

        // The ticket row follows the discount flag of the remote SDK configuration, not the local
        // UiConfiguration.
        binding.ticketLayout.setVisibility(ConfigurationManager.getInstance().getRemoteConfiguration().getSdkConfig().isDiscountAvailable() ? View.VISIBLE : View.GONE);

        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        // The corner radius is in pixels, so the rounding looks smaller on denser screens.
        shape.setCornerRadius(30);
        shape.setColor(getResources().getColor(uiConfiguration.buttonBackgroundColor));
        // An alpha of 30 out of 255 leaves the button color at about 12% opacity, a faint tint
        // behind the items.
        shape.setAlpha(30);
        binding.paymentItemsLayout.setBackground(shape);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate.
        BaseActivity.redirectIfLoggedOut(this);
    }
}
