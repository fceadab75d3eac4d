/*
 * Shows the signed-in user's profile: name, phone number, national code, birth date, device id and
 * an optional email row, plus an SDK version line. onCreate inflates the layout, verifies each
 * required view, hands the binding to configureWindow so subclasses can restyle the window before
 * content is set, then themes the header and card from the SDK session configuration and fills the
 * fields from the certificate preference and the registered user preference, showing a placeholder
 * for any blank value. Tapping the device id copies it, and onResume runs the logged-out redirect
 * check on every return to the screen.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.profile;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import java.util.Locale;

import org.elvatro.AndroidFactory;
import org.elvatro.BaseActivity;
import org.elvatro.HeaderBinding;
import org.elvatro.ProfileBinding;
import org.elvatro.Screen;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.TimerTextView;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.model.domain.UserPreference;

import unnamed.StringUtils2;

public class ProfileActivity extends BaseActivity {

    /**
     * Set only in onCreate, once every required view has been found.
     */
    public ProfileBinding binding;

    /**
     * Hook called after the binding is built but before setContentView; it is empty here, so the
     * full-screen layout is used as inflated. ProfileActivityPopup overrides it to turn the screen
     * into a bottom sheet, and relies on this ordering because it calls requestWindowFeature.
     */
    public void configureWindow(final ProfileBinding binding) {
    }

    /**
     * Back is ignored while MSAU's session screen is PROFILE, so a system back press cannot leave
     * that screen; for any other session value the default back handling runs.
     */
    @Override
    public final void onBackPressed() {
        if (!(MSAU.getInstance().getMsauSession() == Screen.PROFILE)) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        final View view = getLayoutInflater().inflate(R.layout.activity_profile_msau, null, false);
        // every required view is looked up in turn; the id of the first missing one is reported below
        int id = R.id.birth_date;
        final TextView birthDate = (TextView) ViewBindings.findChildViewById(view, id);
        if (birthDate != null) {
            id = R.id.device_id;
            final TextView deviceId = (TextView) ViewBindings.findChildViewById(view, id);
            if (deviceId != null) {
                id = R.id.divider1;
                // The three dividers are only checked for presence and are not kept in the
                // binding.
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.divider2;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.divider3;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.email_address;
                            final TextView emailAddress = (TextView) ViewBindings.findChildViewById(view, id);
                            if (emailAddress != null) {
                                id = R.id.email_group;
                                final Group emailGroup = (Group) ViewBindings.findChildViewById(view, id);
                                if (emailGroup != null) {
                                    id = R.id.header;
                                    final View headerView = ViewBindings.findChildViewById(view, id);
                                    if (headerView != null) {
                                        // The included header layout is bound on its own; its back
                                        // button and title are configured below.
                                        final HeaderBinding header = HeaderBinding.bind(headerView);
                                        id = R.id.label_birth;
                                        // The four labels are checked for presence only and are
                                        // not stored.
                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.label_device;
                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                id = R.id.label_email;
                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = R.id.label_national;
                                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = R.id.linear;
                                                        final LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                        if (content != null) {
                                                            id = R.id.name_textView;
                                                            final TextView name = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (name != null) {
                                                                id = R.id.national_code;
                                                                final TextView nationalCode = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (nationalCode != null) {
                                                                    id = R.id.phone_number_textView;
                                                                    final TextView phoneNumber = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (phoneNumber != null) {
                                                                        id = R.id.poweredByTextView;
                                                                        final TextView poweredBy = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (poweredBy != null) {
                                                                            id = R.id.profile_icon;
                                                                            final MaterialCardView profileIcon = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                                            if (profileIcon != null) {
                                                                                id = R.id.timerTextView2;
                                                                                // The timer view must exist but is not passed to the
                                                                                // binding.
                                                                                if ((TimerTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                    // The binding keeps only the views used below, with
                                                                                    // the header held as its own HeaderBinding.
                                                                                    binding = new ProfileBinding((RelativeLayout) view, birthDate, deviceId,
                                                                                            emailAddress, emailGroup, header, content, name, nationalCode,
                                                                                            phoneNumber, poweredBy, profileIcon);
                                                                                    // configureWindow has to run before setContentView,
                                                                                    // because the popup subclass requests a window
                                                                                    // feature there, which fails once content is set.
                                                                                    configureWindow(binding);
                                                                                    setContentView(binding.root);

                                                                                    final int defaultMode = AndroidFactory.isDarkMode;
                                                                                    // Same cast as in the dialog activity: the factory
                                                                                    // instance must be an AndroidFactory, and its
                                                                                    // session configuration supplies colour resource ids
                                                                                    // and the email flag.
                                                                                    final UiConfiguration theme = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;

                                                                                    binding.header.backButton.setVisibility(View.VISIBLE);
                                                                                    binding.header.backButton.setImageTintList(
                                                                                            ContextCompat.getColorStateList(this, theme.buttonBackgroundColor)
                                                                                    );
                                                                                    // The header button goes through the activity's
                                                                                    // OnBackPressedDispatcher rather than calling finish
                                                                                    // directly.
                                                                                    binding.header.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
                                                                                    binding.header.titleView.setText(getString(R.string.profile_msau));
                                                                                    // The theme fields are colour resource ids, resolved
                                                                                    // here through Resources.getColor and elsewhere
                                                                                    // through ContextCompat.
                                                                                    binding.profileIcon.setCardBackgroundColor(getResources().getColor(theme.accentColor));
                                                                                    binding.content.setBackgroundTintList(
                                                                                            ContextCompat.getColorStateList(this, theme.pageBackgroundColor)
                                                                                    );
                                                                                    // Name, national id and birth date come from the
                                                                                    // certificate issuer's preference. A blank first or
                                                                                    // last name becomes an empty string, but the single
                                                                                    // space between them is always kept, so with both
                                                                                    // missing the name is " ", which textOrDefault trims
                                                                                    // and replaces with the placeholder; with only a
                                                                                    // first name the text ends in a trailing space and
                                                                                    // is shown as is.
                                                                                    final UserPreference userPreference = UserManager
                                                                                            .getMSAUUserManagerInstance()
                                                                                            .getUserCertIssuer()
                                                                                            .getPreference();
                                                                                    // get user fullname, nationalId and birthDate from certificate
                                                                                    final String userName = (StringUtils2.isEmpty(userPreference.getFirstNameLatin()) ? "" : userPreference.getFirstNameLatin())
                                                                                            + " "
                                                                                            + (StringUtils2.isEmpty(userPreference.getLastNameLatin()) ? "" : userPreference.getLastNameLatin());

                                                                                    // A blank national id becomes an empty string, which
                                                                                    // is replaced by the placeholder when shown.
                                                                                    final String userNationalCode =
                                                                                            StringUtils2.isEmpty(userPreference.getNationalId()) ? "" : userPreference.getNationalId();

                                                                                    // All three parts must be non-negative, otherwise
                                                                                    // the birth date is empty and shows the placeholder.
                                                                                    // Month and day are zero-padded to two digits, so
                                                                                    // month 3 and day 7 give year/03/07, and
                                                                                    // Locale.ENGLISH keeps ASCII digits whatever the
                                                                                    // device locale.
                                                                                    final String userBirthDate = userPreference.getBirthYear() >= 0 &&
                                                                                            userPreference.getBirthMonth() >= 0 &&
                                                                                            userPreference.getBirthDayOfMonth() >= 0 ?

                                                                                            String.format(
                                                                                                    Locale.ENGLISH,
                                                                                                    "%d/%02d/%02d",
                                                                                                    userPreference.getBirthYear(),
                                                                                                    userPreference.getBirthMonth(),
                                                                                                    userPreference.getBirthDayOfMonth()
                                                                                            )
                                                                                            : "";

                                                                                    // Every field goes through textOrDefault, so null,
                                                                                    // empty and whitespace-only values all show the same
                                                                                    // placeholder string.
                                                                                    binding.name.setText(textOrDefault(userName)); // userFullName
                                                                                    // Phone number and device id come from the
                                                                                    // registered user preference, not from the
                                                                                    // certificate preference used above.
                                                                                    binding.phoneNumber.setText(textOrDefault(MSAU.getInstance().getUserManager().getRegisteredUserPreference().getPhoneNum())); // mobileNumber
                                                                                    binding.nationalCode.setText(textOrDefault(userNationalCode)); // nationalCode
                                                                                    binding.birthDate.setText(textOrDefault(userBirthDate)); // Birth Date
                                                                                    // This displayed text is exactly what the click
                                                                                    // handler below copies.
                                                                                    binding.deviceId.setText(textOrDefault(MSAU.getInstance().getUserManager().getRegisteredUserPreference().getUUID())); // device UUID

                                                                                    // When the configuration turns email off the group
                                                                                    // is set to GONE, so its views take no layout space.
                                                                                    if (theme.showEmailField) {
                                                                                        binding.emailGroup.setVisibility(View.VISIBLE);
                                                                                        binding.emailAddress.setText(textOrDefault(null));
                                                                                    } else {
                                                                                        binding.emailGroup.setVisibility(View.GONE);
                                                                                    }

                                                                                    // The footer is the msau_profile_powered_by string
                                                                                    // formatted with the SDK version name from the
                                                                                    // device spec.
                                                                                    binding.poweredBy.setText(
                                                                                            getString(
                                                                                                    R.string.msau_profile_powered_by,
                                                                                                    Factory.getInstance().createDeviceContextInstance().getDeviceSpec().getSdkVersionName()
                                                                                            )
                                                                                    );

                                                                                    // Tapping copies the device id's displayed text
                                                                                    // under the label "deviceId", so when no id is known
                                                                                    // the placeholder is what gets copied; a short toast
                                                                                    // confirms the copy.
                                                                                    binding.deviceId.setOnClickListener(v -> {
                                                                                        final ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                                                                        final ClipData clip = ClipData.newPlainText("deviceId", binding.deviceId.getText());
                                                                                        clipboard.setPrimaryClip(clip);
                                                                                        Toast.makeText(this, R.string.copied, Toast.LENGTH_SHORT).show();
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
        // id still holds the last lookup tried, so the exception names the first missing view;
        // e.g. if only the timer view is absent, the message ends with its resource name.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the field unchanged when it has any non-space character, else the undefined
     * placeholder; null and "  " both map to the placeholder, while " A " is returned untrimmed.
     */
    public final String textOrDefault(final String field) {
        if (field == null || field.trim().isEmpty()) {
            return getString(R.string.undefined_2_value_msau);
        } else {
            return field;
        }
    }

    /**
     * Runs on every resume, including the first, so the logged-out redirect check also covers
     * returning to this screen from others.
     */
    @Override
    public final void onResume() {
        super.onResume();
        BaseActivity.redirectIfLoggedOut(this);
    }

}
