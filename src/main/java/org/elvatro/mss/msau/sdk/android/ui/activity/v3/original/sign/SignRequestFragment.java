/*
 * Shows one signing request built from the values in its intent: a message, an optional title, a
 * PIN field, and buttons to sign, reject, sign later and, when a neutral text is given, view the
 * document. Each button wraps its action in a DialogResult and sends it through
 * SignRequestCallback under the request's listenerUuid; sign later also removes the request from
 * the list. onCreateView builds the binding, onViewCreated fills it through setupViews, and
 * onDestroyView clears it. Subclasses supply openDocument and getResultSpec, whose value is sent
 * as the result's extra.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.sign;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import org.elvatro.AndroidFactory;
import org.elvatro.SignRequestBinding;
import org.elvatro.UiConfiguration;
import org.elvatro.UiUtils;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomBackButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextInputLayout;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.ui.DialogResult;
import org.elvatro.mss.msau.sdk.ui.UserDialogActionType;

import unnamed.StringUtils2;

public class SignRequestFragment extends Fragment
{
    /**
     * Supplies every text and flag the view shows, and the listenerUuid that identifies the
     * request in each answer.
     */
    public final Intent intent;
    /**
     * Null for fragments built by the no-argument constructor, in which case the button handlers
     * return without sending anything.
     */
    public final SignRequestCallback callback;
    public UiConfiguration theme;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null while no view exists.
     */
    public SignRequestBinding binding;
    
    /**
     * For the fragment manager, which makes a shown request again this way after a rotation. This
     * copy has no request; the activity shows its selected request again when it resumes.
     */
    public SignRequestFragment()
    {
        this(new Intent(), null);
    }
    
    public SignRequestFragment(Intent intent, final SignRequestCallback activityCallback)
    {
        this.intent = intent;
        intent.getLongExtra("dialog_expire_time_extra_name", -1l);
        callback = activityCallback;
    }
    
    /**
     * Called by the document button. It does nothing here, and DocumentSignFragment overrides it.
     */
    public void openDocument()
    {
    
    }
    
    /**
     * Sends OK_PERFORMED with the PIN as characters, then locks every control and puts the sign
     * button into its processing state. The fragment stays on screen until the request is removed.
     */
    public final void onSignClick(final View view)
    {
        if(callback == null)
        {
            return;
        }
        final var result = new DialogResult(UserDialogActionType.OK_PERFORMED, binding.pinCodeEt.getText().toString().toCharArray());
        result.setExtra(getResultSpec());
        final var uuid = intent.getStringExtra("listenerUuid");
        callback.sendResult(uuid, result);
        binding.pinCodeTi.setEnabled(false);
        binding.reject.setEnabled(false);
        binding.signLater.setEnabled(false);
        binding.showDocument.setEnabled(false);
        binding.sign.setProcessing();
    }
    
    public final void onRejectClick(final View view)
    {
        if(callback == null)
        {
            return;
        }
        // Sends CANCEL_PERFORMED without a PIN; unlike signing, the controls stay enabled and the
        // request stays listed.
        final var result = new DialogResult(UserDialogActionType.CANCEL_PERFORMED, null);
        result.setExtra(getResultSpec());
        final var uuid = intent.getStringExtra("listenerUuid");
        callback.sendResult(uuid, result);
    }
    
    public final void onSignLaterClick(final View view)
    {
        if(callback == null)
        {
            return;
        }
        // Sends NEUTRAL_PERFORMED, then removes the request, so the activity shows another request
        // or finishes when none is left.
        final var result = new DialogResult(UserDialogActionType.NEUTRAL_PERFORMED, null);
        final var uuid = intent.getStringExtra("listenerUuid");
        callback.sendResult(uuid, result);
        callback.removeRequest(uuid);
    }
    
    /**
     * Extra attached to sign and reject results; it is null unless a subclass overrides this
     * method.
     */
    public Object getResultSpec()
    {
        return null;
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
    {
        // Each required view is looked up in turn while missingId tracks the current one, so the
        // exception at the end names the first view not found.
        final View view = getLayoutInflater().inflate(R.layout.sign_request_msau, null, false);
        int missingId = R.id.message;
        final AppCompatTextView message = (AppCompatTextView)ViewBindings.findChildViewById(view, missingId);
        if(message != null)
        {
            missingId = R.id.pin_code_et;
            final EditText pinCodeEt = (EditText)ViewBindings.findChildViewById(view, missingId);
            if(pinCodeEt != null)
            {
                missingId = R.id.pin_code_ti;
                final MsauTextInputLayout pinCodeTi = (MsauTextInputLayout)ViewBindings.findChildViewById(view, missingId);
                if(pinCodeTi != null)
                {
                    missingId = R.id.previous_signers_rv;
                    final RecyclerView previousSignersRv = (RecyclerView)ViewBindings.findChildViewById(view, missingId);
                    if(previousSignersRv != null)
                    {
                        missingId = R.id.previous_signers_tv;
                        final AppCompatTextView previousSignersTv = (AppCompatTextView)ViewBindings.findChildViewById(view, missingId);
                        if(previousSignersTv != null)
                        {
                            missingId = R.id.reject;
                            final CustomBackButton reject = (CustomBackButton)ViewBindings.findChildViewById(view, missingId);
                            if(reject != null)
                            {
                                missingId = R.id.show_document;
                                final TextView showDocument = (TextView)ViewBindings.findChildViewById(view, missingId);
                                if(showDocument != null)
                                {
                                    missingId = R.id.sign;
                                    final CustomButton sign = (CustomButton)ViewBindings.findChildViewById(view, missingId);
                                    if(sign != null)
                                    {
                                        missingId = R.id.sign_later;
                                        final MsauTextView signLater = (MsauTextView)ViewBindings.findChildViewById(view, missingId);
                                        if(signLater != null)
                                        {
                                            missingId = R.id.title;
                                            final AppCompatTextView title = (AppCompatTextView)ViewBindings.findChildViewById(view, missingId);
                                            if(title != null)
                                            {
                                                final RelativeLayout root = (RelativeLayout)view;
                                                binding = new SignRequestBinding(root, message, pinCodeEt, pinCodeTi, previousSignersRv,
                                                    previousSignersTv, reject, showDocument, sign, signLater, title);
                                                return root;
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    
    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        binding = null;
    }
    
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }
    
    public final void setupViews()
    {
        // The theme comes from the SDK's Factory singleton, which must be an AndroidFactory here.
        theme = ((AndroidFactory)Factory.getInstance()).sdkConfig.session;
        binding.showDocument.setOnClickListener(v -> openDocument());
        // Rounded background for the document button, with a 35 pixel corner radius, in the
        // theme's button background color.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(35.0F);
        drawable.setColor(getResources().getColor(theme.buttonBackgroundColor));
        binding.showDocument.setBackground(drawable);
        
        // A neutral button text means the request has a document. The button is shown, the message
        // aligns to the start, and signing stays disabled until the request's viewed flag is true.
        // Without that text, the button is hidden and the message is centred.
        final var neutralButtonText = intent.getStringExtra("DIALOG_NEUTRAL_BUTTON");
        if(StringUtils2.isNullOrEmpty(neutralButtonText))
        {
            binding.showDocument.setVisibility(View.GONE);
            binding.message.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        else
        {
            binding.showDocument.setText(neutralButtonText);
            binding.showDocument.setVisibility(View.VISIBLE);
            binding.message.setGravity(Gravity.START);
            boolean viewed = intent.getBooleanExtra("DOCUMENT_VIEWED_EXTRA_NAME", false);
            if(binding != null)
            {
                if(viewed)
                {
                    binding.sign.enable();
                }
                else
                {
                    binding.sign.disable();
                }
            }
        }
        // Sign later is hidden unless the request allows it; its text and icons take the theme's
        // button color.
        boolean canSignLater = intent.getBooleanExtra("CAN_SIGN_LATTER_EXTRA_NAME", false);
        binding.signLater.setTextColor(ContextCompat.getColor(getContext(), theme.buttonColor));
        UiUtils.tintCompoundDrawables(binding.signLater, getResources().getColor(theme.buttonColor));
        binding.signLater.setVisibility(canSignLater ? View.VISIBLE : View.GONE);
        binding.signLater.setOnClickListener(this::onSignLaterClick);
        // A non-empty DIALOG_TITLE only switches the title on. The text shown is the
        // request-number string built from listenerUuid, and without an id the title stays hidden.
        if(StringUtils2.isNullOrEmpty(intent.getStringExtra("DIALOG_TITLE")))
        {
            binding.title.setVisibility(View.GONE);
        }
        else
        {
            final var uuid = intent.getStringExtra("listenerUuid");
            if(!StringUtils2.isNullOrEmpty(uuid))
            {
                binding.title.setText(binding.root.getContext().getString(R.string.request_number_msau, uuid));
            }
            else
            {
                binding.title.setVisibility(View.GONE);
            }
        }
        final var message = intent.getStringExtra("DIALOG_MESSAGE");
        binding.message.setText(message);
        binding.sign.setOnClickListener(this::onSignClick);
        binding.sign.setText(intent.getStringExtra("DIALOG_POSITIVE_BUTTON"));
        binding.reject.setOnClickListener(this::onRejectClick);
        // An empty negative text hides the reject button.
        final var rejectTxt = intent.getStringExtra("DIALOG_NEGATIVE_BUTTON");
        if(StringUtils2.isNullOrEmpty(rejectTxt))
        {
            binding.reject.setVisibility(View.GONE);
        }
        else
        {
            binding.reject.setText(rejectTxt);
        }
        // The PIN field is shown unless the request sets DIALOG_SHOW_PINCODE to false.
        boolean show = intent.getBooleanExtra("DIALOG_SHOW_PINCODE", true);
        if(!show)
        {
            binding.pinCodeTi.setVisibility(View.GONE);
        }
    }
}
