/*
 * Keeps the views of the profile screen that display name, national code, birth date, phone
 * number, email, device id and a powered-by line, plus a profile icon card. The class fills none
 * of them; it stores what the constructor receives, and getRoot returns the RelativeLayout root.
 */
package org.elvatro;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the SDK profile screen (activity_profile_msau).
 */
public final class ProfileBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView birthDate;

    @NonNull
    public final TextView deviceId;

    @NonNull
    public final TextView emailAddress;

    /**
     * A ConstraintLayout Group, so one visibility call hides every view it references, covering
     * the whole email row rather than emailAddress alone.
     */
    @NonNull
    public final Group emailGroup;

    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView nationalCode;

    @NonNull
    public final TextView phoneNumber;

    @NonNull
    public final TextView poweredBy;

    @NonNull
    public final MaterialCardView profileIcon;

    /**
     * Seven of the twelve arguments are TextViews, so two given in the wrong order still compile;
     * keep the order exactly as the fields are declared.
     */
    public ProfileBinding(@NonNull RelativeLayout root, @NonNull TextView birthDate, @NonNull TextView deviceId, @NonNull TextView emailAddress, @NonNull Group emailGroup, @NonNull HeaderBinding header, @NonNull LinearLayout content, @NonNull TextView name, @NonNull TextView nationalCode, @NonNull TextView phoneNumber, @NonNull TextView poweredBy, @NonNull MaterialCardView profileIcon) {
        this.root = root;
        this.birthDate = birthDate;
        this.deviceId = deviceId;
        this.emailAddress = emailAddress;
        this.emailGroup = emailGroup;
        this.header = header;
        this.content = content;
        this.name = name;
        this.nationalCode = nationalCode;
        this.phoneNumber = phoneNumber;
        this.poweredBy = poweredBy;
        this.profileIcon = profileIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
