/*
 * Shows the settings screen with buttons for changing the login PIN, changing the human signature
 * and deleting the account. It also holds the delete-account confirmation flow in the static
 * showDeleteAccountDialog, which any activity can call. onCreate inflates the layout and requires
 * every expected child view before it builds the binding. It then themes the header and background
 * from the session UI configuration and wires the buttons. The screen reported by
 * MSAU.getInstance().getMsauSession() decides navigation: when it is SETTINGS, system back is
 * ignored and the header back button ends the session; otherwise the header back button dispatches
 * a normal back press.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import org.elvatro.AccountState;
import org.elvatro.AndroidFactory;
import org.elvatro.BaseActivity;
import org.elvatro.ConfirmDialog;
import org.elvatro.EkycState;
import org.elvatro.HeaderBinding;
import org.elvatro.Screen;
import org.elvatro.SessionStatusHelper;
import org.elvatro.SettingsBinding;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.signature.HumanSignatureActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.TimerTextView;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.ui.UserDialogActionType;

public class SettingsActivity extends BaseActivity {
    /**
     * Assigned in onCreate once all required views are found; null before that.
     */
    public SettingsBinding binding;


    /**
     * The given activity supplies the strings, colors and broadcast context, so the dialog can be
     * shown over any screen, not only this one.
     */
    public static void showDeleteAccountDialog(Activity activity) {
        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        final SpannableString title = new SpannableString(activity.getString(R.string.are_you_sure_about_this_msau));
        title.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.delete_button_background_color_msau)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString content = new SpannableString(activity.getString(R.string.delete_account_message_msau));
        // Only the first seven characters of the message are colored, so the message string must
        // have at least seven characters or setSpan throws IndexOutOfBoundsException.
        content.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.delete_button_background_color_msau)), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        confirmDialog.showContent(title, content, activity.getString(R.string.delete_forever_msau),
                activity.getString(R.string.msau_button_back), R.drawable.info_square_msau, (result, newPin) -> {
                    // Any result other than OK_PERFORMED, such as pressing back, only dismisses
                    // the dialog and leaves the account untouched.
                    if (result.getDialogActionType() == UserDialogActionType.OK_PERFORMED) {
                        UserManager.getMSAUUserManagerInstance().deleteAccount();
                        // The status observer is optional, so it is notified only when one has
                        // been registered.
                        if (MSAU.getInstance().getUserStatusObserver() != null) {
                            MSAU.getInstance().getUserStatusObserver().onStatusChanged(AccountState.ACCOUNT_DELETED);
                        }
                        // The "finish_activity" broadcast lets listening screens close after the
                        // deletion; setPackage limits delivery to receivers inside this app.
                        Intent intent = new Intent("finish_activity");
                        intent.setPackage(activity.getPackageName());
                        activity.sendBroadcast(intent);
                        // When the session is the main menu, a fresh main session starts with the
                        // stored registration info and observer; for any other session the host is
                        // told the session completed.
                        if (MSAU.getInstance().getMsauSession() == Screen.MAIN_MENU) {
                            MSAU.getInstance().startMainSession(activity, MSAU.getInstance().getRegistrationInfo(), false, MSAU.getInstance().getSessionStatusObserver());
                        } else {
                            SessionStatusHelper.notifySessionStatus(SessionStatus.SESSION_COMPLETED);
                        }

                    } else {
                        confirmDialog.dismiss();
                    }
                });
        // The confirm button gets the same delete color as the title and the colored part of the
        // message.
        int buttonColor = ContextCompat.getColor(activity, R.color.delete_button_background_color_msau);
        confirmDialog.binding.doItButton.setBackgroundColor(buttonColor);
        confirmDialog.show();
    }

    @Override
    public final void onBackPressed() {
        // In a SETTINGS session the system back press is swallowed, so the user leaves only
        // through the header back button, which ends the session.
        if (MSAU.getInstance().getMsauSession() != Screen.SETTINGS) {
            super.onBackPressed();

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        View rootView = layoutInflater.inflate(R.layout.activity_settings_msau, null, false);
        // id is updated before each lookup, so when a view is missing it still holds that view's
        // id for the exception message.
        int id = R.id.account_operations;
        // Some views are checked only for presence and are not kept in the binding. Each one must
        // still exist in the layout or onCreate throws.
        if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.activate_face_id;
            if ((CustomButton) ViewBindings.findChildViewById(rootView, id) != null) {
                id = R.id.change_human_signature;
                CustomButton changeHumanSignatureButton = ViewBindings.findChildViewById(rootView, id);
                if (changeHumanSignatureButton != null) {
                    id = R.id.change_login_pin_code;
                    CustomButton changeLoginPinCodeButton = ViewBindings.findChildViewById(rootView, id);
                    if (changeLoginPinCodeButton != null) {
                        id = R.id.delete_account;
                        CustomButton deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
                        if (deleteAccountButton != null) {
                            id = R.id.header;
                            View headerView = ViewBindings.findChildViewById(rootView, id);
                            if (headerView != null) {
                                HeaderBinding header = HeaderBinding.bind(headerView);
                                id = R.id.security_settings;
                                if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                    id = R.id.temporary_deactivation;
                                    if ((CustomButton) ViewBindings.findChildViewById(rootView, id) != null) {
                                        id = R.id.timerTextView2;
                                        if ((TimerTextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                            // The layout root must be a ConstraintLayout, or this
                                            // cast throws ClassCastException.
                                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                            binding = new SettingsBinding(rootLayout, changeHumanSignatureButton,
                                                    changeLoginPinCodeButton, deleteAccountButton, header);
                                            setContentView(rootLayout);
                                            int mode = AndroidFactory.isDarkMode;
                                            // Factory.getInstance() must be an AndroidFactory
                                            // here; its session UI configuration supplies the
                                            // colors used below.
                                            UiConfiguration uiConfiguration = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
                                            binding.header.backButton.setVisibility(View.VISIBLE);
                                            binding.header.backButton.setImageTintList(ContextCompat.getColorStateList(this, uiConfiguration.buttonBackgroundColor));
                                            // In a SETTINGS session this ends the session as
                                            // completed. Otherwise it sends a normal back press
                                            // through the dispatcher.
                                            binding.header.backButton.setOnClickListener(v -> {
                                                if (MSAU.getInstance().getMsauSession() == Screen.SETTINGS) {
                                                    BaseActivity.endSession(this, SessionStatus.SESSION_COMPLETED);
                                                } else {
                                                    getOnBackPressedDispatcher().onBackPressed();
                                                }
                                            });
                                            binding.header.titleView.setText(getString(R.string.settings_msau));
                                            binding.rootLayout.setBackgroundColor(getResources().getColor(uiConfiguration.pageBackgroundColor));
                                            binding.changeLoginPinCodeButton.setOnClickListener(v -> {
                                                Intent intent = new Intent(this, ChangePinCodeActivity.class);
                                                startActivity(intent);
                                            });
                                            binding.deleteAccountButton.setOnClickListener(v -> showDeleteAccountDialog(this));

                                            EkycState ss = ((AndroidFactory) Factory.getInstance()).sdkConfig;
                                            // The change-signature button is shown only while the
                                            // config's loading flag is true; otherwise it is
                                            // removed from the layout.
                                            binding.changeHumanSignatureButton.setVisibility(ss.loading ? View.VISIBLE : View.GONE);
                                            binding.changeHumanSignatureButton.setOnClickListener(v -> {
                                                Intent intent = new Intent(this, HumanSignatureActivity.class);
                                                // Request code 201 tags the result that
                                                // HumanSignatureActivity returns.
                                                startActivityForResult(intent, 201);
                                            });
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
        // Reached only when a lookup above returned null. The message names the missing view's
        // resource, e.g. the header id if only the header is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The login check runs on every resume, including returns from the PIN and signature
        // screens.
        BaseActivity.redirectIfLoggedOut(this);
    }
}
