/*
 * Shows a single-button alert as a transparent, title-less activity that slides in from the
 * bottom. onCreate inflates the layout, checks that every required view exists, fills the title,
 * description and button text from intent extras (empty when absent), and colours them from the
 * SDK session theme. Pressing confirm reports an OK result to the static resultListener and
 * finishes; back presses go to a DialogBackCallback, and a touch outside finishes only when the
 * "cancelable" extra is true.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import org.elvatro.AlertDialogBinding;
import org.elvatro.AndroidFactory;
import org.elvatro.BaseActivity;
import org.elvatro.DialogBackCallback;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauLogoImageView;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.context.IUIUtil;
import org.elvatro.mss.msau.sdk.ui.DialogResult;
import org.elvatro.mss.msau.sdk.ui.UserDialogActionType;

public class MsauDialogActivity extends BaseActivity {

    /**
     * This is static, so only one dialog's listener is held at a time. It is set from outside
     * before launch and cleared in onDestroy, unless the dialog is only being recreated, so each
     * new dialog needs it set again.
     */
    public static IUIUtil.OnClickListener resultListener;
    /**
     * Holds the inflated views; it is set in onCreate and nulled in onDestroy, so it must not be
     * used after destruction.
     */
    public AlertDialogBinding binding;
    public final DialogBackCallback backPressCallback = new DialogBackCallback(this);
    public UiConfiguration theme;

    /**
     * Bound as the confirm button's click handler. The result carries OK_PERFORMED with null
     * extras, and finish runs whether or not a listener was set, so the dialog always closes.
     */
    public final void onConfirmClicked(final View view) {

        if (resultListener != null) {
            resultListener.onResult(new DialogResult(UserDialogActionType.OK_PERFORMED, null),
                    null
            );
        }
        finish();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Called before super.onCreate so the opening transition uses the bottom slide animations
        // instead of the default.
        overridePendingTransition(R.anim.slide_in_bottom_msau, R.anim.slide_out_bottom_msau);
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        // A transparent window background lets the activity underneath show around the card.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // requestWindowFeature must come before setContentView, which happens only after the view
        // checks below; calling it once content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = getLayoutInflater().inflate(R.layout.alert_dialog_msau, null, false);
        // every required view is looked up in turn; the id of the first missing one is reported below
        int id = R.id.confirm;
        final CustomButton confirmButton = (CustomButton) ViewBindings.findChildViewById(view, id);
        if (confirmButton != null) {
            id = R.id.content;
            final CardView content = (CardView) ViewBindings.findChildViewById(view, id);
            if (content != null) {
                id = R.id.header;
                if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.elvatro_logo;
                    if ((MsauLogoImageView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.textView;
                        final TextView description = (TextView) ViewBindings.findChildViewById(view, id);
                        if (description != null) {
                            id = R.id.title;
                            final TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                            if (title != null) {
                                // The header and logo are only checked for presence; the binding
                                // keeps the root, the button, the card and the two text views.
                                binding = new AlertDialogBinding((RelativeLayout) view, confirmButton, content,
                                        description, title);
                                // Without a "cancelable" extra the default is false, so touches
                                // outside the card do not close the dialog.
                                setFinishOnTouchOutside(getIntent().getBooleanExtra("cancelable", false));
                                setContentView(binding.root);
                                binding.title.setText(getIntent().getStringExtra("title") == null ?
                                        "" : getIntent().getStringExtra("title"));

                                binding.description.setText(getIntent().getStringExtra("description") == null ?
                                        "" : getIntent().getStringExtra("description"));

                                binding.confirmButton.setText(getIntent().getStringExtra("button_text") == null ?
                                        "" : getIntent().getStringExtra("button_text"));
                                // The callback is registered on this activity's dispatcher with
                                // this activity as owner of the callback object.
                                getOnBackPressedDispatcher().addCallback(backPressCallback);

                                final int defaultMode = AndroidFactory.isDarkMode;
                                // The colours come from the session UiConfiguration; the cast
                                // assumes Factory.getInstance() is an AndroidFactory, otherwise a
                                // ClassCastException is thrown.
                                theme = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;

                                binding.confirmButton.setOnClickListener(this::onConfirmClicked);
                                binding.title.setTextColor(ContextCompat.getColor(this, theme.buttonBackgroundColor));
                                binding.content.setCardBackgroundColor(ContextCompat.getColor(this, theme.pageBackgroundColor));
                                binding.description.setTextColor(ContextCompat.getColor(this, theme.titleTextColor));
                                // Returning here skips the throw below, which is reached only when
                                // one of the lookups returned null.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last lookup attempted, so the message names the first missing view,
        // e.g. the title's resource name when every view but the title was found.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding = null;
        // Clearing the static field releases whatever the listener references once this dialog is
        // gone. A rotation's new instance still reports to it.
        if (!isChangingConfigurations()) {
            resultListener = null;
        }
    }
}
