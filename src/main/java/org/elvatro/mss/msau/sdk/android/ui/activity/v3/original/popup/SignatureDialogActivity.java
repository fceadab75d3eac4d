/*
 * A popup activity that shows a signing dialog and reports the user's choice to a listener passed
 * in the launching intent. onCreate inflates the layout, looks up thirteen child views into a
 * DialogViewBinding, styles the card from the SDK's dialog config, and fills its texts and
 * visibility from intent extras. The buttons then take separate paths: sign sends OK_PERFORMED
 * with the PIN characters, reject or back sends CANCEL_PERFORMED, and sign-later sends
 * NEUTRAL_PERFORMED, each followed by finish, while show-document only calls the overridable
 * onNeutralAction. The sign button's active state comes from a boolean kept in shared preferences
 * under the dialog end time, which is also handed to EndTimeCheckTask.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.popup;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import org.elvatro.DialogResultCode;
import org.elvatro.DialogResult;
import org.elvatro.PreferenceHolder;
import org.elvatro.EndTimeCheckTask;
import org.elvatro.BaseActivity;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.SdkAndroidComponents;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomBackButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.config.types.FloatPageType;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextInputLayout;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;
import org.elvatro.mss.msau.sdk.context.IUIUtil;
import org.elvatro.mss.msau.sdk.context.SdkContext;
import org.elvatro.TextStyler;
import org.elvatro.DialogViewBinding;
import org.elvatro.DialogConfig;

import unnamed.StringUtils;

/**
 * Subclasses can override getPayload to attach data to cancel and OK results, and onNeutralAction
 * to handle the show-document button.
 */
public class SignatureDialogActivity extends BaseActivity {

    /**
     * Stays null until onCreate finds every required view, and is set back to null in onDestroy,
     * so code that may run outside that window has to check it, as saveDialogFlag does.
     */
    public DialogViewBinding binding;
    /**
     * Filled in onCreate by casting SdkContext.instance to SdkAndroidComponents, so that instance
     * must be of that type or the cast throws ClassCastException.
     */
    public DialogConfig config;
    /**
     * Deserialized from the "DIALOG_LISTENER" extra; it may be null, and every handler checks for
     * that before reporting a result.
     */
    public IUIUtil.OnClickListener clickListener;

    /**
     * Registered as enabled, so the system back action always comes here instead of the default
     * finish, and it reports a cancel exactly as the reject button does.
     */
    public OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {

            if (SignatureDialogActivity.this.clickListener != null){
                DialogResult result = new DialogResult(DialogResultCode.CANCEL_PERFORMED, null);
                // The payload is assigned after construction because the constructor only takes
                // the result code and the PIN characters.
                result.payload = getPayload();
                SignatureDialogActivity.this.clickListener.onResult(result);
            }
            SignatureDialogActivity.this.finish();
        }
    };

    /**
     * The base version returns null, so cancel and OK results carry a null payload unless a
     * subclass overrides this.
     */
    public Object getPayload(){
        return null;
    }

    /**
     * Handler for the reject button; the listener is told before finish so the result is delivered
     * even if the activity is torn down right after.
     */
    private void onCancelClicked(View view) {

        if (clickListener != null) {
            DialogResult result = new DialogResult(DialogResultCode.CANCEL_PERFORMED, null);
            result.payload = getPayload();
            clickListener.onResult(result);
        }
        finish();
    }

    private void onNeutralClicked(View view) {

        // Neither notifies the listener nor finishes, so the dialog stays open after the
        // show-document button is pressed.
        onNeutralAction();

    }

    public void onNeutralAction(){}

    // Stores the flag under the dialog's end time and updates the sign button to match.
    public void saveDialogFlag(Boolean flag){
        // The key is the decimal string of the "DIALOG_END_TIME" extra, so an end time of 5000 is
        // stored under "5000", and apply writes it in the background.
        PreferenceHolder preferenceHolder = PreferenceHolder.getInstance(this);
        preferenceHolder.preferences.edit().putBoolean(String.valueOf(getIntent().getLongExtra("DIALOG_END_TIME", -1)), flag).apply();
        // Because this method is public, it may be called before the views are bound or after
        // onDestroy; in that case only the preference is written.
        if (binding != null) {
            if (flag)
                binding.sign.activate();
            else binding.sign.deactivate();
        }

    }


    /**
     * Handler for the sign button; the PIN field's current text is converted to a char array and
     * sent even when the PIN field is hidden.
     */
    private void onPositiveClicked(View view) {

        if (clickListener != null) {
            DialogResult result = new DialogResult(
                    DialogResultCode.OK_PERFORMED,
                    binding.pinCodeEt.getText().toString().toCharArray());
            result.payload = getPayload();
            clickListener.onResult(result);
        }
        finish();
    }

    private void onSignLaterClicked(View view) {

        if (clickListener != null) {
            // Unlike the cancel and OK results, no payload is attached here, so getPayload is not
            // consulted.
            clickListener.onResult(new DialogResult(DialogResultCode.NEUTRAL_PERFORMED, null));
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets the slide-from-bottom animation for the activity's entry before the base class
        // setup runs.
        overridePendingTransition(R.anim.slide_in_bottom_msau, R.anim.slide_out_bottom_msau);
        super.onCreate(savedInstanceState);
        // The transparent window background leaves only the card drawn on binding.content visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must run before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflated without a parent; the layout params for the card are set by hand further down.
        View layoutView = getLayoutInflater().inflate(R.layout.dialog_activity_signature_msau, null, false);
        // id always holds the view currently being looked up, so the exception at the end names
        // the first view that is missing.
        int id = R.id.content;
        ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(layoutView, id);
        if (content != null) {
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(layoutView, id);
            if (guideline != null) {
                id = R.id.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(layoutView, id);
                if (icon != null) {
                    id = R.id.message;
                    AppCompatTextView message = (AppCompatTextView) ViewBindings.findChildViewById(layoutView, id);
                    if (message != null) {
                        id = R.id.pin_code_et;
                        EditText pinCodeEt = (EditText) ViewBindings.findChildViewById(layoutView, id);
                        if (pinCodeEt != null) {
                            id = R.id.pin_code_ti;
                            MsauTextInputLayout pinCodeTi = (MsauTextInputLayout) ViewBindings.findChildViewById(layoutView, id);
                            if (pinCodeTi != null) {
                                id = R.id.previous_signers_rv;
                                RecyclerView previousSignersRv = (RecyclerView) ViewBindings.findChildViewById(layoutView, id);
                                if (previousSignersRv != null) {
                                    id = R.id.previous_signers_tv;
                                    AppCompatTextView previousSignersTv = (AppCompatTextView) ViewBindings.findChildViewById(layoutView, id);
                                    if (previousSignersTv != null) {
                                        id = R.id.reject;
                                        CustomBackButton reject = (CustomBackButton) ViewBindings.findChildViewById(layoutView, id);
                                        if (reject != null) {
                                            id = R.id.show_document;
                                            TextView showDocument = (TextView) ViewBindings.findChildViewById(layoutView, id);
                                            if (showDocument != null) {
                                                id = R.id.sign;
                                                CustomButton sign = (CustomButton) ViewBindings.findChildViewById(layoutView, id);
                                                if (sign != null) {
                                                    id = R.id.sign_later;
                                                    MsauTextView signLater = (MsauTextView) ViewBindings.findChildViewById(layoutView, id);
                                                    if (signLater != null) {
                                                        id = R.id.title;
                                                        MsauTextView title = (MsauTextView) ViewBindings.findChildViewById(layoutView, id);
                                                        if (title != null) {
                                                            // The root is cast to RelativeLayout, and the
                                                            // RelativeLayout.LayoutParams and rules applied to
                                                            // the card below depend on that parent type.
                                                            binding = new DialogViewBinding((RelativeLayout)layoutView, content, guideline, icon, message, pinCodeEt, pinCodeTi, previousSignersRv, previousSignersTv, reject, showDocument, sign, signLater, title);
                                                            // Touching outside the card does not close it, so
                                                            // the only ways out are the buttons and back.
                                                            setFinishOnTouchOutside(false);
                                                            setContentView(binding.root);
                                                            // Pads the root by the system bar insets so the card
                                                            // never sits under the status or navigation bars.
                                                            ViewCompat.setOnApplyWindowInsetsListener(binding.root, (v, insets) -> {
                                                                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                                                                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                                                                return insets;
                                                            });

                                                            getOnBackPressedDispatcher().addCallback(backPressedCallback);
                                                            config = ((SdkAndroidComponents) SdkContext.instance).uiConfig.dialogConfig;
                                                            // SRC_IN keeps the icon's alpha shape but replaces
                                                            // every drawn pixel with the accent color.
                                                            binding.icon.setColorFilter(
                                                                    ContextCompat.getColor(this, config.accentColor),
                                                                    PorterDuff.Mode.SRC_IN);
                                                            GradientDrawable drawable = new GradientDrawable();
                                                            drawable.setShape(GradientDrawable.RECTANGLE);
                                                            drawable.setColor(getResources().getColor(R.color.white_msau));
                                                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                                                            // DIALOG centers the card with all corners rounded,
                                                            // while BOTTOM_SHEET pins it to the bottom and
                                                            // rounds only its top edge; for any other type the
                                                            // card has no rounding and no position rule, so it
                                                            // sits at the top of the root.
                                                            if (config.floatPageType == FloatPageType.DIALOG) {
                                                                // setMargins takes raw pixels, so the 24-pixel side
                                                                // gaps get smaller on denser screens.
                                                                params.setMargins(24, 0, 24, 0);
                                                                drawable.setCornerRadius(getResources().getDimension(config.cornerRadius));

                                                                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                                                            } else if (config.floatPageType == FloatPageType.BOTTOM_SHEET) {
                                                                float r = getResources().getDimension(config.cornerRadius);
                                                                // The eight values are x/y radius pairs for
                                                                // top-left, top-right, bottom-right and bottom-left,
                                                                // so with r = 16 only the two top corners are
                                                                // rounded.
                                                                drawable.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
                                                                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                                                            }
                                                            binding.content.setBackground(drawable);
                                                            binding.content.setLayoutParams(params);
                                                            // If the intent has no extras at all, getExtras
                                                            // returns null and this line throws a
                                                            // NullPointerException.
                                                            clickListener = (IUIUtil.OnClickListener) getIntent().getExtras().getSerializable("DIALOG_LISTENER");

                                                            binding.showDocument.setOnClickListener((View v) -> onNeutralClicked(v));
                                                            GradientDrawable actionButtonDrawable = new GradientDrawable();
                                                            actionButtonDrawable.setShape(GradientDrawable.RECTANGLE);
                                                            // The show-document button gets a pill background in
                                                            // the accent color with a fixed 35-pixel corner
                                                            // radius.
                                                            actionButtonDrawable.setCornerRadius(35);
                                                            actionButtonDrawable.setColor(getResources().getColor(config.accentColor));
                                                            binding.showDocument.setBackground(actionButtonDrawable);
                                                            // A missing extra counts as false, so the sign-later
                                                            // link is hidden unless the caller asks for it.
                                                            boolean canLater = getIntent().getBooleanExtra("CAN_SIGN_LATTER", false);
                                                            binding.signLater.setTextColor(ContextCompat.getColor(this, config.linkColor));
                                                            TextStyler.applyColor(binding.signLater, getResources().getColor(config.linkColor));
                                                            binding.signLater.setVisibility(canLater ? View.VISIBLE : View.GONE);
                                                            binding.signLater.setOnClickListener((View v) -> onSignLaterClicked(v));
                                                            String title1 = getIntent().getStringExtra("DIALOG_TITLE");
                                                            // A null or empty title hides the title view
                                                            // entirely rather than leaving a blank line.
                                                            if (StringUtils.isNullOrEmpty(title1)) {
                                                                binding.title.setVisibility(View.GONE);
                                                            } else {
                                                                binding.title.setText(title1);
                                                            }

                                                            String message1 = getIntent().getStringExtra("DIALOG_MESSAGE");
                                                            // A missing message extra is null, which TextView
                                                            // shows as empty text.
                                                            binding.message.setText(message1);
                                                            binding.sign.setOnClickListener((View v) -> onPositiveClicked(v));
                                                            String positive = getIntent().getStringExtra("DIALOG_POSITIVE_BUTTON");
                                                            // The sign button is always visible; only its label
                                                            // comes from the intent.
                                                            binding.sign.setText(positive);
                                                            binding.reject.setOnClickListener((View v) -> onCancelClicked(v));
                                                            String negative = getIntent().getStringExtra("DIALOG_NEGATIVE_BUTTON");
                                                            // Without a negative label the reject button is
                                                            // hidden, but back still sends a cancel result.
                                                            if (StringUtils.isNullOrEmpty(negative)) {
                                                                binding.reject.setVisibility(View.GONE);
                                                            } else {
                                                                binding.reject.setText(negative);
                                                            }
                                                            String neutral = getIntent().getStringExtra("DIALOG_NEUTRAL_BUTTON");
                                                            // The stored flag is restored only when a
                                                            // show-document label is present; otherwise the sign
                                                            // button keeps whatever state the layout gives it.
                                                            if (StringUtils.isNullOrEmpty(neutral)) {
                                                                binding.showDocument.setVisibility(View.GONE);
                                                            } else {
                                                                binding.showDocument.setText(neutral);
                                                                binding.showDocument.setVisibility(View.VISIBLE);
                                                                // With end time 5000 and true stored under "5000",
                                                                // the sign button is activated; if no value is
                                                                // stored, false is read and the button is
                                                                // deactivated.
                                                                boolean dialogFlag = PreferenceHolder
                                                                            .getInstance(this)
                                                                            .preferences.getBoolean(String.valueOf(getIntent().getLongExtra(
                                                                                    "DIALOG_END_TIME",
                                                                                    -2
                                                                            )), false);
                                                                // Writes the value it just read back under the key,
                                                                // and applies it to the sign button.
                                                                saveDialogFlag(dialogFlag);
                                                            }
                                                            // The PIN field is shown by default and hidden only
                                                            // when the extra is explicitly false.
                                                            if(!getIntent().getBooleanExtra("DIALOG_SHOW_PINCODE",true)){
                                                                binding.pinCodeTi.setVisibility(View.GONE);
                                                            }
                                                            // Runs on the thread pool executor so it does not
                                                            // wait behind other AsyncTasks on the default serial
                                                            // executor; a missing end time is passed as -1.
                                                            new EndTimeCheckTask(this)
                                                                    .executeOnExecutor(
                                                                            AsyncTask.THREAD_POOL_EXECUTOR,
                                                                            getIntent().getLongExtra(
                                                                                    "DIALOG_END_TIME",
                                                                                    -1
                                                                            )
                                                                    );
                                                            // Returning here is the only way to skip the
                                                            // exception below, so it is reached only when every
                                                            // view was found.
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
        // Thrown when any lookup returned null, naming the resource of that view so a layout that
        // lacks a required ID fails at once.
        throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view references after destroy, so a later saveDialogFlag call only writes the
        // preference.
        binding = null;
    }
}
