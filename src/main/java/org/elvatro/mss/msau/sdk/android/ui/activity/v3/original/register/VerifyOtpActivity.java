/*
 * Runs the screen where the user types a six-digit one-time code sent to a phone number. It can
 * also pick the code up from an SMS through the SMS Retriever API. onCreate binds the views by
 * hand, reads the reproducer, user action and phone number from the intent, styles the screen from
 * the session configuration, wires focus movement between the six boxes and registers the SMS
 * receiver. A shared countdown in LoginTimerState, reported through timer-tick broadcasts that are
 * registered only while the activity is resumed, switches between the countdown view and a resend
 * button. The confirm button joins the six digits and either logs in by code (reset-PIN flow) or
 * checks the code against the phone number.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import java.io.Serializable;

import org.elvatro.ActivityVerifyOtpBinding;
import org.elvatro.AccountState;
import org.elvatro.AndroidFactory;
import org.elvatro.BaseActivity;
import org.elvatro.HeaderBinding;
import org.elvatro.LoginTimerState;
import org.elvatro.OtpCheckObserver;
import org.elvatro.OtpRequestObserver2;
import org.elvatro.PinBackspaceListener;
import org.elvatro.SingleDigitAdvanceWatcher;
import org.elvatro.SmsOtpListener;
import org.elvatro.TimerTickReceiver2;
import org.elvatro.UiConfiguration;
import org.elvatro.UiUtils;
import org.elvatro.UserAction;
import org.elvatro.AuthenticateResultObserver;
import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.MultiStateEditText;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.TimerTextView;
import org.elvatro.mss.msau.sdk.android.ui.broadcastReceiver.SMSReceiver;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;

import com.google.android.gms.auth.api.phone.SmsRetriever;

public class VerifyOtpActivity extends BaseActivity {

    /**
     * When a child activity launched through this launcher returns, its result code becomes this
     * activity's result and the activity closes, so the caller sees the child's outcome directly.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                int resultCode = result.getResultCode();
                setResult(resultCode);
                finish();
            });
    /**
     * Set only when onCreate finds every view and cleared in onDestroy, so code that runs outside
     * that span would find it null.
     */
    public ActivityVerifyOtpBinding binding;
    public String phoneNumber;
    public UserAction userAction;
    /**
     * Read from the OTP_REPRODUCER serializable extra; resend calls it, so the launching intent
     * must supply it for resend to work.
     */
    public IOtpReproducer otpReproducer;


    /**
     * A true argument means the countdown is still running: the countdown shows and resend hides.
     * When false, resend appears and gets its click handler. Confirm is enabled only if all six
     * boxes hold text and the countdown is running. For example, six filled boxes with zero time
     * left leave confirm disabled, as do five boxes with 30 seconds left. Any exception while
     * reading the boxes counts as not filled.
     */
    public final void updateVerifyButton(boolean enabled) {
        if (enabled) {
            binding.elapsedTimeTv.setVisibility(View.VISIBLE);
            binding.sendOtpAgain.setVisibility(View.GONE);
        } else {
            binding.elapsedTimeTv.setVisibility(View.GONE);
            binding.sendOtpAgain.setVisibility(View.VISIBLE);
            // setOnClickListener replaces any earlier listener, so repeated calls never stack
            // resend handlers.
            binding.sendOtpAgain.setOnClickListener(this::onResendClicked);
        }
        boolean allFilled;
        try {
            allFilled = !binding.oneEt.getText().toString().isEmpty()
                    && !binding.twoEt.getText().toString().isEmpty()
                    && !binding.threeEt.getText().toString().isEmpty()
                    && !binding.fourEt.getText().toString().isEmpty()
                    && !binding.fiveEt.getText().toString().isEmpty()
                    && !binding.sixEt.getText().toString().isEmpty()
                    && enabled;
        } catch (Exception e) {
            allFilled = false;
        }

        if (allFilled) {
            binding.confirmButton.enable();
        } else {
            binding.confirmButton.disable();
        }
    }

    /**
     * Registered in onResume and unregistered in onPause, so ticks reach this screen only while it
     * is in the foreground.
     */
    public final TimerTickReceiver2 timerReceiver = new TimerTickReceiver2(this);
    /** The one registered SMS receiver; a resend replaces it. */
    public SMSReceiver smsReceiver;

    /**
     * Closes the soft keyboard that the given view's window shows.
     */
    public final void hideKeyboard(View view) {
        // getSystemService may return null, so the keyboard is hidden only when the manager is
        // available.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Runs only when the resend button is clicked. It swaps in a fresh SMS receiver, restarts SMS
     * retrieval and asks the reproducer for a new code; OtpRequestObserver2 handles the request's
     * outcome.
     */
    public final void onResendClicked(View view) {
        hideKeyboard(binding.sendOtpAgain);

        // Relies on onCreate having registered the current receiver, since unregistering one that
        // is not registered throws IllegalArgumentException. Unregistering first keeps only one
        // SMS receiver active.
        unregisterReceiver(smsReceiver);
        smsReceiver = new SMSReceiver();
        smsReceiver.otpListener = new SmsOtpListener(VerifyOtpActivity.this);
        IntentFilter filterOtp = new IntentFilter();
        filterOtp.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");

        // On Android 14 and later, an app targeting that level must declare whether a runtime
        // receiver is exported. SMS_RETRIEVED comes from Play services, another app, so the
        // receiver is exported. The SEND permission limits senders to holders of that permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(smsReceiver, filterOtp, "com.google.android.gms.auth.api.phone.permission.SEND", null, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(smsReceiver, filterOtp, "com.google.android.gms.auth.api.phone.permission.SEND", null);
        }

        // Opens a new SMS Retriever listening window so the code sent by the request below can be
        // caught automatically.
        SmsRetriever.getClient(this).startSmsRetriever();

        otpReproducer.reproduce(phoneNumber, new OtpRequestObserver2(VerifyOtpActivity.this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent; this root is later cast to ConstraintLayout and becomes the
        // content view.
        View rootView = layoutInflater.inflate(R.layout.activity_verify_otp_msau, null, false);
        int missingId = R.id.btns_container;
        // Each lookup records its id so a missing view can be reported
        bindViews:
        {
            // Any failed lookup breaks out of the labelled block to the throw at the end. Only
            // full success reaches the return after SMS setup. btns_container, linear and
            // textView1 are only checked for presence and are not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, missingId) == null) {
                break bindViews;
            }
            missingId = R.id.confirm_otp;
            CustomButton confirmButton = ViewBindings.findChildViewById(rootView, missingId);
            if (confirmButton == null) {
                break bindViews;
            }
            missingId = R.id.edit_number;
            CardView editNumberCard = ViewBindings.findChildViewById(rootView, missingId);
            if (editNumberCard == null) {
                break bindViews;
            }
            missingId = R.id.elapsedTime_tv;
            TimerTextView elapsedTimeTv = ViewBindings.findChildViewById(rootView, missingId);
            if (elapsedTimeTv == null) {
                break bindViews;
            }
            missingId = R.id.five_et;
            MultiStateEditText fiveEt = ViewBindings.findChildViewById(rootView, missingId);
            if (fiveEt == null) {
                break bindViews;
            }
            missingId = R.id.four_et;
            MultiStateEditText fourEt = ViewBindings.findChildViewById(rootView, missingId);
            if (fourEt == null) {
                break bindViews;
            }
            missingId = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, missingId);
            if (headerView == null) {
                break bindViews;
            }
            // The included header gets its own binding; its back button and title are set up
            // below.
            HeaderBinding header = HeaderBinding.bind(headerView);
            missingId = R.id.linear;
            if (ViewBindings.findChildViewById(rootView, missingId) == null) {
                break bindViews;
            }
            missingId = R.id.one_et;
            MultiStateEditText oneEt = ViewBindings.findChildViewById(rootView, missingId);
            if (oneEt == null) {
                break bindViews;
            }
            missingId = R.id.phone_num_tv;
            TextView phoneNumTv = ViewBindings.findChildViewById(rootView, missingId);
            if (phoneNumTv == null) {
                break bindViews;
            }
            missingId = R.id.send_otp_again;
            CustomButton sendOtpAgain = ViewBindings.findChildViewById(rootView, missingId);
            if (sendOtpAgain == null) {
                break bindViews;
            }
            missingId = R.id.six_et;
            MultiStateEditText sixEt = ViewBindings.findChildViewById(rootView, missingId);
            if (sixEt == null) {
                break bindViews;
            }
            missingId = R.id.textView;
            MsauTextView textView = ViewBindings.findChildViewById(rootView, missingId);
            if (textView == null) {
                break bindViews;
            }
            missingId = R.id.textView1;
            if (ViewBindings.findChildViewById(rootView, missingId) == null) {
                break bindViews;
            }
            missingId = R.id.three_et;
            MultiStateEditText threeEt = ViewBindings.findChildViewById(rootView, missingId);
            if (threeEt == null) {
                break bindViews;
            }
            missingId = R.id.two_et;
            MultiStateEditText twoEt = ViewBindings.findChildViewById(rootView, missingId);
            if (twoEt == null) {
                break bindViews;
            }
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            binding = new ActivityVerifyOtpBinding(rootLayout, confirmButton, editNumberCard, elapsedTimeTv,
                    fiveEt, fourEt, header, oneEt, phoneNumTv, sendOtpAgain, sixEt, textView, threeEt, twoEt);
            setContentView(rootLayout);

            otpReproducer = (IOtpReproducer) getIntent().getSerializableExtra("OTP_REPRODUCER");

            // The session configuration supplies the colour resource ids used for the back button
            // tint, the page background and the texts. This cast assumes the factory instance is
            // an AndroidFactory.
            UiConfiguration b2 = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;

            TimerTextView timerView = binding.elapsedTimeTv;
            // Stops the timer view, strips its compound drawables and drops its touch handling, so
            // it acts only as a countdown label.
            timerView.running = false;
            timerView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            timerView.setOnTouchListener(null);
            binding.header.backButton.setVisibility(View.VISIBLE);
            binding.header.backButton.setImageTintList(ContextCompat.getColorStateList(VerifyOtpActivity.this, b2.buttonBackgroundColor));
            binding.header.backButton.setOnClickListener(view -> {
                // Cancelling tells a registered status observer that registration was cancelled,
                // except in the reset-PIN flow; with no observer, only the cancelled result is
                // set.
                if (MSAU.getInstance().getUserStatusObserver() != null && userAction != UserAction.RESET_PIN) {
                    MSAU.getInstance().getUserStatusObserver().onStatusChanged(AccountState.REGISTRATION_CANCELLED);
                }
                setResult(RESULT_CANCELED);
                finish();
            });
            binding.header.titleView.setText("");

            // Read after the back listener is attached; that is fine because the listener reads
            // the field at click time. A missing extra leaves it null, and submitOtp then takes
            // the check-code branch.
            userAction = (UserAction) getIntent().getSerializableExtra("USER_ACTION_EXTRA_NAME");

            // pageBackgroundColor is a boxed resource id unboxed with intValue;
            // buttonBackgroundColor is used as a plain resource id.
            binding.rootLayout.setBackgroundColor(getResources().getColor(b2.pageBackgroundColor.intValue()));
            binding.textView.setTextColor(getResources().getColor(b2.buttonBackgroundColor));
            binding.phoneNumTv.setTextColor(getResources().getColor(b2.buttonBackgroundColor));

            // Starts disabled; onResume's call to updateVerifyButton then sets the real state from
            // the boxes and the countdown.
            binding.confirmButton.disable();

            // The same number is shown, sent again on resend and passed to checkOtp.
            phoneNumber = getIntent().getStringExtra("MSISDN_EXTRA");

            binding.phoneNumTv.setText(phoneNumber);

            // Each box passes focus to the next once filled; the sixth has no next box, so it gets
            // null.
            binding.oneEt.addTextChangedListener(new SingleDigitAdvanceWatcher(binding.twoEt));
            binding.twoEt.addTextChangedListener(new SingleDigitAdvanceWatcher(binding.threeEt));
            binding.threeEt.addTextChangedListener(new SingleDigitAdvanceWatcher(binding.fourEt));
            binding.fourEt.addTextChangedListener(new SingleDigitAdvanceWatcher(binding.fiveEt));
            binding.fiveEt.addTextChangedListener(new SingleDigitAdvanceWatcher(binding.sixEt));
            binding.sixEt.addTextChangedListener(new SingleDigitAdvanceWatcher(null));

            // Each box's backspace handler knows its previous box so deleting can step back; the
            // first box has none.
            binding.oneEt.setOnKeyListener(new PinBackspaceListener(binding.oneEt, null));
            binding.twoEt.setOnKeyListener(new PinBackspaceListener(binding.twoEt, binding.oneEt));
            binding.threeEt.setOnKeyListener(new PinBackspaceListener(binding.threeEt, binding.twoEt));
            binding.fourEt.setOnKeyListener(new PinBackspaceListener(binding.fourEt, binding.threeEt));
            binding.fiveEt.setOnKeyListener(new PinBackspaceListener(binding.fiveEt, binding.fourEt));
            binding.sixEt.setOnKeyListener(new PinBackspaceListener(binding.sixEt, binding.fiveEt));

            binding.confirmButton.setOnClickListener(view -> {
                // A manual confirm always passes false as the check flag.
                submitOtp(false);
            });

            // True when there is no registration info or its phone number is null or empty. For
            // example, a stored number makes it false: the call icon is shown and the edit-number
            // card is disabled. With no number, the card stays enabled and no icon is added.
            boolean isNeverSendPhoneConfigured = MSAU.getInstance().getRegistrationInfo() == null
                    || MSAU.getInstance().getRegistrationInfo().getPhoneNumber() == null
                    || MSAU.getInstance().getRegistrationInfo().getPhoneNumber().isEmpty();

            if (!isNeverSendPhoneConfigured) {
                Drawable icSos = AppCompatResources.getDrawable(VerifyOtpActivity.this, R.drawable.call_msau);
                binding.phoneNumTv.setCompoundDrawablesWithIntrinsicBounds(icSos, null, null, null);
            }

            // Runs in both cases; when no icon was set, there is nothing to tint.
            UiUtils.tintCompoundDrawables(binding.phoneNumTv, getResources().getColor(b2.buttonBackgroundColor));

            binding.editNumberCard.setEnabled(isNeverSendPhoneConfigured);

            // First SMS receiver; onResendClicked unregisters and replaces it.
            smsReceiver = new SMSReceiver();
            smsReceiver.otpListener = new SmsOtpListener(this);

            IntentFilter filterOtp = new IntentFilter();
            filterOtp.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(smsReceiver, filterOtp, "com.google.android.gms.auth.api.phone.permission.SEND", null, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(smsReceiver, filterOtp, "com.google.android.gms.auth.api.phone.permission.SEND", null);
            }

            SmsRetriever.getClient(VerifyOtpActivity.this).startSmsRetriever();
            return;
        }
        // Reached only through a break. The message names the resource of the last id tried, which
        // is the one whose view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        // Clears the binding and the screen name that onResume recorded in the shared timer state.
        binding = null;
        LoginTimerState.activityName = null;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Registered again by onResume.
        unregisterReceiver(timerReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Records in shared static state that this screen is in the foreground before checking
        // remaining time and registering for ticks.
        LoginTimerState.activityName = VerifyOtpActivity.class.getName();
        // Check if the timer should be active
        updateVerifyButton(LoginTimerState.remainingTime > 0L);
        // Register the receiver to get notified about timer updates
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // TIMER_TICK is an app-internal action, so on Android 14+ targets the receiver is
            // registered as not exported. The highest priority is also set on the filter.
            IntentFilter filter = new IntentFilter("TIMER_TICK");
            filter.setPriority(Integer.MAX_VALUE);
            registerReceiver(timerReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Before Android 14 targeting, no export flag is required.
            registerReceiver(timerReceiver, new IntentFilter("TIMER_TICK"));
        }
    }

    /**
     * In the check-code flow it empties all six boxes, puts focus back on the first for a new try
     * and shows the message as a long toast. Otherwise the error is shown as a dialog through
     * AndroidUIUtil on the UI thread.
     */
    public static void showOtpError(VerifyOtpActivity context, MSAUSDKException error, boolean isCheckOtpFlow) {
        if (isCheckOtpFlow) {
            context.binding.sixEt.setText("");
            context.binding.fiveEt.setText("");
            context.binding.fourEt.setText("");
            context.binding.threeEt.setText("");
            context.binding.twoEt.setText("");
            context.binding.oneEt.setText("");
            context.binding.oneEt.requestFocus();
            Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            AndroidUIUtil.showErrorDialogUIThread(context, error);
        }
    }

    /**
     * Joins the six boxes in order, for example "1","2","3","4","5","6" into "123456". Both
     * branches put the confirm button into its processing state first. In the reset-PIN flow the
     * code goes to the authenticator's loginByOtp; otherwise checkOtp receives the code and the
     * phone number. Each observer receives this activity, the code and the isCheckOtp flag.
     */
    public final void submitOtp(boolean isCheckOtp) {
        String fullOtp = binding.oneEt.getText().toString()
                + binding.twoEt.getText().toString()
                + binding.threeEt.getText().toString()
                + binding.fourEt.getText().toString()
                + binding.fiveEt.getText().toString()
                + binding.sixEt.getText().toString();

        if (UserAction.RESET_PIN.equals(userAction)) {
            binding.confirmButton.setProcessing();
            UserManager.getMSAUUserManagerInstance()
                    .getAuthenticator()
                    .loginByOtp(fullOtp, new AuthenticateResultObserver(VerifyOtpActivity.this, fullOtp, isCheckOtp));
        } else {
            binding.confirmButton.setProcessing();
            UserManager.getMSAUUserManagerInstance()
                    .checkOtp(fullOtp, phoneNumber, new OtpCheckObserver(VerifyOtpActivity.this, fullOtp, isCheckOtp));
        }
    }

    /**
     * Extends Serializable so an implementation can travel as an intent extra. Everything it
     * captures must therefore be serializable too. reproduce asks for a new code for the given
     * number and reports the result to the given observer.
     */
    public interface IOtpReproducer extends Serializable {
        void reproduce(String phoneNumber, OtpRequestObserver2 otpRequestObserver);
    }
}
