/*
 * Shows a registration office's details in a non-cancelable dialog and lets the user dial the
 * office or start navigation to it. The constructor calls setupViews once, which inflates the
 * layout, resolves each required child view into a DialogAddressInfoBinding, styles the window,
 * tints two icons and wires three click handlers. The call and map handlers read the office field
 * only when tapped, so it must be assigned before the user can tap either control.
 */
package org.elvatro;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.InPersonAuthenticationActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomBackButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.network.dto.RA.RegistrationOfficeDtoRes;

public final class AddressInfoDialog extends Dialog {
    public DialogAddressInfoBinding binding;
    /**
     * Read at click time by the call and map handlers; this class never assigns it, so the caller
     * has to set it.
     */
    public RegistrationOfficeDtoRes office;

    public AddressInfoDialog(@NonNull InPersonAuthenticationActivity activity) {
        super(activity);

        setupViews();
    }

    public final void setupViews() {
        // The layout's root element must be a CardView, because the binding constructor below
        // casts it.
        View rootView = getLayoutInflater().inflate(R.layout.dialog_addres_info_msau, null, false);
        // id always holds the last id tried, so after a break it identifies the view that was not
        // found for the error message.
        int id;
        // Any break leaves this labeled block and falls through to the throw; only finding every
        // view reaches the return inside it.
        missingId: {
            id = R.id.address;
            AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.back;
            CustomBackButton back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.call_btn;
            ImageView callButton = ViewBindings.findChildViewById(rootView, id);
            if (callButton == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.open_in_map;
            CustomButton openInMap = ViewBindings.findChildViewById(rootView, id);
            if (openInMap == null) {
                break missingId;
            }

            id = R.id.operator;
            AppCompatTextView operator = ViewBindings.findChildViewById(rootView, id);
            if (operator == null) {
                break missingId;
            }

            id = R.id.phone_num;
            AppCompatTextView phoneNum = ViewBindings.findChildViewById(rootView, id);
            if (phoneNum == null) {
                break missingId;
            }

            id = R.id.phone_num_value;
            AppCompatTextView phoneNumValue = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumValue == null) {
                break missingId;
            }

            binding = new DialogAddressInfoBinding((CardView) rootView, address, back, callButton, icon,
                    openInMap, operator, phoneNum, phoneNumValue);
            // Android requires window features to be requested before setContentView, so this call
            // has to stay ahead of it.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getWindow() != null) {
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            this.setContentView(binding.rootView);
            // Back presses and outside taps do not close the dialog, so the back view's click
            // handler is the dismissal path wired here.
            this.setCancelable(false);

            int flag = AndroidFactory.isDarkMode;
            // Factory.getInstance() must be an AndroidFactory, or the cast throws.
            UiConfiguration uiConfig = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
            // buttonBackgroundColor is a color resource id resolved against the dialog's context,
            // so both icons follow the session's configured color.
            binding.icon.setImageTintList(ContextCompat.getColorStateList(this.getContext(), uiConfig.buttonBackgroundColor));
            binding.callButton.setImageTintList(ContextCompat.getColorStateList(this.getContext(), uiConfig.buttonBackgroundColor));

            binding.callButton.setOnClickListener(v -> {
                // Dialing is skipped for a null or empty number; ACTION_DIAL opens the dialer with
                // the number filled in without placing the call, e.g. 1234 becomes tel:1234.
                if (office.getPhoneNum() != null && !office.getPhoneNum().isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + office.getPhoneNum()));
                    this.getContext().startActivity(intent);
                }
            });

            binding.openInMap.setOnClickListener(v -> {
                // Latitude and longitude are joined with a comma, so 35.7 and 51.4 give
                // q=35.7,51.4; the intent is pinned to one map app package, and startActivity
                // throws ActivityNotFoundException when that package is not installed.
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + office.getLatitude() + "," + office.getLongitude());
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                this.getContext().startActivity(mapIntent);
            });

            binding.back.setOnClickListener(v -> {
                dismiss();
            });
            return;
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
