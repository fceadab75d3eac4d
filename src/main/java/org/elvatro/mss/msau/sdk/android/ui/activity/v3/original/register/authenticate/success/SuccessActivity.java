/*
 * Shows the final success screen with one button whose label and action depend on the current MSAU
 * session screen. onCreate builds the binding from required views, applies the configured page
 * background, and wires the button by the screen's ordinal: 0 gets the return-to-main-page label
 * and onReturnClick, 1 gets the back label and ends the session as completed, and any other value
 * leaves the button unwired. onResume redirects logged-out users unless the user action is
 * RESET_PIN.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.success;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import org.elvatro.AndroidFactory;
import org.elvatro.BackPressCallback;
import org.elvatro.BaseActivity;
import org.elvatro.ButtonBinding;
import org.elvatro.Screen;
import org.elvatro.UiConfiguration;
import org.elvatro.UserAction;
import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;
import org.elvatro.mss.msau.sdk.context.Factory;

public class SuccessActivity extends BaseActivity {
    public static final int INITIAL_FLAG = 0;
    public UserAction userAction;
    public ButtonBinding binding;

    /**
     * Built with this activity and registered with the back dispatcher in onCreate.
     */
    public final BackPressCallback backCallback = new BackPressCallback(this);

    // Looks up a child view that the layout must contain; fails like a generated view binding does.
    private static <T extends View> T requireView(View root, int id) {
        T child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    /**
     * Reads the session screen again at click time: MAIN_MENU goes to the menu, and any other
     * value ends the session as completed.
     */
    public final void onReturnClick(View view) {
        Screen screen = MSAU.getInstance().getMsauSession();
        if (screen == Screen.MAIN_MENU) {
            goToMenu(this);
        } else {
            BaseActivity.endSession(this, SessionStatus.SESSION_COMPLETED);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(R.layout.activity_success_msau, null, false);
        CustomButton button = requireView(view, R.id.return_to_main_page);
        requireView(view, R.id.success_img);
        requireView(view, R.id.textView1);
        requireView(view, R.id.timerTextView2);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        binding = new ButtonBinding(rootLayout, button);
        setContentView(rootLayout);
        // Null if the intent has no user action extra; onResume then treats it as not RESET_PIN.
        userAction = (UserAction) getIntent().getSerializableExtra("USER_ACTION_EXTRA_NAME");
        getOnBackPressedDispatcher().addCallback(backCallback);
        UiConfiguration theme = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
        binding.rootLayout.setBackgroundColor(getResources().getColor(theme.pageBackgroundColor));

        Screen screen = MSAU.getInstance().getMsauSession();
        // Cases follow the declaration order of Screen, so reordering that enum changes which
        // branch runs; a null screen throws NullPointerException here.
        switch (screen.ordinal()) {
            case 0: {
                binding.button.setText(getString(R.string.return_to_main_page_msau));
                binding.button.setOnClickListener(this::onReturnClick);
                break;
            }
            case 1: {
                binding.button.setText(getString(R.string.msau_button_back));
                binding.button.setOnClickListener(v -> BaseActivity.endSession(SuccessActivity.this, SessionStatus.SESSION_COMPLETED));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // RESET_PIN.equals returns false for a null userAction, so the logged-out check still runs
        // in that case.
        if (!UserAction.RESET_PIN.equals(userAction)) {
            BaseActivity.redirectIfLoggedOut(this);
        }
    }

}
