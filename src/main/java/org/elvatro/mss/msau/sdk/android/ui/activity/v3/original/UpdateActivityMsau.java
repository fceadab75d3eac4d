/*
 * Shows an update prompt built from the pair returned by MSAU.requireUpdate(): the first element
 * holds the update parameters and the second holds the severity. onCreate checks every expected
 * view and reloads the parameters, closing at once when there are none. It then fills in the
 * title, colors and message. The severity and whether a link exists decide which buttons appear.
 * The confirm button opens the link, the exit card closes the whole task, and both the back button
 * and system back go through the dispatcher, where backPressedCallback is registered.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import org.elvatro.AndroidFactory;
import org.elvatro.UiConfiguration;
import org.elvatro.UpdateBackPressedCallback;
import org.elvatro.UpdateBinding;
import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomBackButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauLogoImageView;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.model.config.Severity;
import org.elvatro.mss.msau.sdk.model.config.UpdateParameters;

public class UpdateActivityMsau extends AppCompatActivity {
    public UpdateBinding binding;
    /**
     * Read once when the activity is constructed and read again in onCreate, so the screen
     * reflects the update state at creation time.
     */
    public UpdateParameters updateParameters = (UpdateParameters) MSAU.requireUpdate().first;
    public final UpdateBackPressedCallback backPressedCallback = new UpdateBackPressedCallback(this);

    /**
     * Hands the Android link to any app that handles ACTION_VIEW. When no app can open it, the
     * user sees a long toast instead of a crash.
     */
    public final void openUpdateLink(View view) {
        try {
            Uri webpage = Uri.parse(updateParameters.getAndroid().getLink());
            startActivity(new Intent(Intent.ACTION_VIEW, webpage));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getString(R.string.install_browser_to_update_app), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_update_msau, null, false);
        int id = R.id.back;
        CustomBackButton backButton = ViewBindings.findChildViewById(rootView, id);
        // Each lookup must succeed in turn; id always holds the last id tried, so the exception at
        // the end names the first missing view.
        if (backButton != null) {
            id = R.id.cardView2;
            if ((CardView) ViewBindings.findChildViewById(rootView, id) != null) {
                id = R.id.confirm;
                CustomButton confirmButton = ViewBindings.findChildViewById(rootView, id);
                if (confirmButton != null) {
                    id = R.id.exit;
                    CardView exitCard = ViewBindings.findChildViewById(rootView, id);
                    if (exitCard != null) {
                        id = R.id.imageView1;
                        if ((MsauLogoImageView) ViewBindings.findChildViewById(rootView, id) != null) {
                            id = R.id.subtitle;
                            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                            if (subtitleView != null) {
                                id = R.id.title;
                                TextView titleView = ViewBindings.findChildViewById(rootView, id);
                                if (titleView != null) {
                                    id = R.id.update_tv;
                                    TextView updateTextView = ViewBindings.findChildViewById(rootView, id);
                                    if (updateTextView != null) {
                                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                        binding = new UpdateBinding(rootLayout, backButton, confirmButton, exitCard,
                                                subtitleView, titleView, updateTextView);
                                        setContentView(rootLayout);
                                        updateParameters = (UpdateParameters) MSAU.requireUpdate().first;
                                        // With no pending update there is nothing to show, so the
                                        // activity closes before any callback or listener is set
                                        // up.
                                        if (updateParameters == null) {
                                            finish();
                                            return;
                                        }
                                        // Registering the callback makes system back presses, and
                                        // the back button's dispatched press further down, reach
                                        // backPressedCallback.
                                        getOnBackPressedDispatcher().addCallback(backPressedCallback);
                                        int mode = AndroidFactory.isDarkMode;
                                        UiConfiguration uiConfiguration = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
                                        binding.titleView.setText(getString(uiConfiguration.productNameFaRes.intValue()));
                                        binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, uiConfiguration.buttonBackgroundColor));
                                        binding.updateTextView.setTextColor(ContextCompat.getColor(this, uiConfiguration.buttonBackgroundColor));
                                        // The server message replaces the subtitle only when it is
                                        // non-null and non-empty; otherwise the layout's own
                                        // subtitle text stays.
                                        if (updateParameters.getAndroid().getDisplayMessage() != null && !updateParameters.getAndroid().getDisplayMessage().isEmpty()) {
                                            binding.subtitleView.setText(updateParameters.getAndroid().getDisplayMessage());
                                        }
                                        // Mandatory updates hide the back button, so the user can
                                        // only update or exit. Optional and none show both exit
                                        // and back. Any other severity leaves the views as
                                        // inflated.
                                        switch ((Severity) MSAU.requireUpdate().second) {
                                            case mandatory:
                                                binding.exitCard.setVisibility(View.VISIBLE);
                                                binding.backButton.setVisibility(View.GONE);
                                                break;
                                            case optional:
                                            case none:
                                                binding.exitCard.setVisibility(View.VISIBLE);
                                                binding.backButton.setVisibility(View.VISIBLE);
                                                break;
                                            default:
                                                break;
                                        }
                                        // Without a non-empty link there is nothing to open, so
                                        // the confirm button is removed from the layout.
                                        if (updateParameters.getAndroid().getLink() != null && !updateParameters.getAndroid().getLink().isEmpty()) {
                                            binding.confirmButton.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.confirmButton.setVisibility(View.GONE);
                                        }
                                        // finishAndRemoveTask closes this activity and removes its
                                        // whole task, not just this screen.
                                        binding.exitCard.setOnClickListener(v -> finishAndRemoveTask());
                                        binding.confirmButton.setOnClickListener(this::openUpdateLink);
                                        binding.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
