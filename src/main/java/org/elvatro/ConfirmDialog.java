/*
 * Builds a non-cancelable confirmation dialog from the dialog_confirm_msau layout. It binds the
 * views by hand into a ConfirmDialogBinding and tints the card with the session's page background
 * colour. The constructor does all of the view setup, so showContent only fills in the title,
 * message, icon, button labels and listener afterwards. Both buttons dismiss the dialog and then
 * report OK_PERFORMED or CANCEL_PERFORMED to that listener.
 */
package org.elvatro;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomBackButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.context.IUIUtil;
import org.elvatro.mss.msau.sdk.ui.DialogResult;
import org.elvatro.mss.msau.sdk.ui.UserDialogActionType;

public final class ConfirmDialog extends Dialog {
    /**
     * Set only when every required view was found; otherwise the constructor throws before this is
     * assigned.
     */
    public ConfirmDialogBinding binding;
    /**
     * Null until showContent runs; each button handler checks for null before reporting.
     */
    public IUIUtil.OnClickListener listener;

    public ConfirmDialog(Activity activity) {
        super(activity);
        initViews();
    }

    public final void initViews() {
        // Binds the layout's views by hand; a missing view fails with its resource name
        View view = getLayoutInflater().inflate(R.layout.dialog_confirm_msau, null, false);
        // id always holds the view currently being looked up, so when a lookup fails the throw at
        // the end names exactly that view.
        int id = R.id.back;
        CustomBackButton backButton = (CustomBackButton) ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = R.id.content;
            // The content layout and the guideline are only checked for presence and are not kept
            // in the binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.do_it;
                CustomButton doItButton = (CustomButton) ViewBindings.findChildViewById(view, id);
                if (doItButton != null) {
                    id = R.id.guideline;
                    if ((Guideline) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.icon;
                        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (icon != null) {
                            id = R.id.message;
                            MsauTextView messageView = (MsauTextView) ViewBindings.findChildViewById(view, id);
                            if (messageView != null) {
                                id = R.id.title;
                                MsauTextView titleView = (MsauTextView) ViewBindings.findChildViewById(view, id);
                                if (titleView != null) {
                                    // The layout's root must be a CardView, because it is cast
                                    // directly here.
                                    binding = new ConfirmDialogBinding((CardView) view, backButton, doItButton,
                                            icon, messageView, titleView);
                                    // Must come before setContentView; Android rejects window
                                    // feature requests made after content is set.
                                    requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    if (getWindow() != null) {
                                        // A transparent window background lets only the card's own
                                        // shape and colour show.
                                        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    }
                                    setContentView(binding.rootView);
                                    // Back presses and outside taps are ignored, so the dialog
                                    // closes only through its two buttons.
                                    setCancelable(false);

                                    Factory factory = Factory.getInstance();
                                    // Assumes the singleton Factory is an AndroidFactory; any
                                    // other implementation fails this cast.
                                    UiConfiguration uiConfig = ((AndroidFactory) factory).sdkConfig.session;

                                    // pageBackgroundColor holds a colour resource id, which is
                                    // resolved by ContextCompat.getColor below rather than used as
                                    // a colour value.
                                    int backgroundColor = uiConfig.pageBackgroundColor.intValue();


                                    binding.rootView.setCardBackgroundColor(
                                            ContextCompat.getColor(getContext(), backgroundColor));


                                    // The dialog is dismissed before the listener runs. If no
                                    // listener has been set yet, a click only closes the dialog.
                                    binding.doItButton.setOnClickListener(clicked -> {
                                        dismiss();
                                        if (listener != null) listener.onResult(new DialogResult(UserDialogActionType.OK_PERFORMED, null),
                                                null);
                                    });

                                    // Same as the OK button, but reports CANCEL_PERFORMED.
                                    binding.backButton.setOnClickListener(clicked -> {
                                        dismiss();
                                        if (listener != null) listener.onResult(new DialogResult(UserDialogActionType.CANCEL_PERFORMED, null),
                                                null);
                                    });
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full resource name
        // of the missing id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Requires the binding built by the constructor. It stores the listener that the button
     * handlers call later.
     */
    public final void showContent(
            SpannableString title, SpannableString content, String actionBtnText, String cancelBtnText,
            @DrawableRes int iconDrawable, IUIUtil.OnClickListener listener
    ) {
        try {
            this.listener = listener;
            // An empty title hides the title view entirely, so the message moves up instead of
            // leaving a blank line.
            if (title.length() != 0) {
                binding.titleView.setVisibility(View.VISIBLE);
                binding.titleView.setText(title);
            } else {
                binding.titleView.setVisibility(View.GONE);
            }
            // An empty content leaves whatever text the message view already had.
            if (content.length() != 0) binding.messageView.setText(content);
            binding.icon.setImageResource(iconDrawable);


            binding.doItButton.setText(actionBtnText);
            binding.backButton.setText(cancelBtnText);

        } catch (Exception e) {
            // Any exception, such as a null title or content, is only printed. The views set
            // before it keep their new values, and the rest keep their old ones.
            e.printStackTrace();
        }

    }
}
