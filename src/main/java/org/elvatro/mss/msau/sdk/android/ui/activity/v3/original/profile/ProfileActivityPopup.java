/*
 * Turns the profile screen into a bottom sheet by overriding the window hook that ProfileActivity
 * calls before setting content: window and root become transparent, the card gets rounded top
 * corners, sizes to its content and an outside touch closes it, with bottom slide animations on
 * opening and finishing.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.profile;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.RelativeLayout;

import org.elvatro.ProfileBinding;
import org.elvatro.mss.msau.sdk.android.R;

public class ProfileActivityPopup extends ProfileActivity {

    @Override
    public final void configureWindow(final ProfileBinding binding) {

        binding.root.setBackgroundColor(Color.TRANSPARENT);
        binding.content.setBackgroundResource(R.drawable.bg_popup_rounded_top_msau);
        overridePendingTransition(R.anim.slide_in_bottom_msau, R.anim.slide_out_bottom_msau);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setFinishOnTouchOutside(true);
        // The cast assumes the card's layout params are RelativeLayout params; wrap_content lets
        // the card end where its content ends.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.content.getLayoutParams();
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        binding.content.setLayoutParams(params);
    }

    @Override
    public final void finish() {
        super.finish();
        // Called after super.finish so the closing transition uses the slide animations instead of
        // the default.
        overridePendingTransition(R.anim.slide_in_bottom_msau, R.anim.slide_out_bottom_msau);
    }
}
