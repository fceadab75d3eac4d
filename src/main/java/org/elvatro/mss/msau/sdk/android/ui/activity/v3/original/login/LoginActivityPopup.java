/*
 * Shows the same login screen as a popup: the setupLayout hook, run in onCreate before the content
 * view is set, adds a bottom slide animation and a transparent, untitled window that stays open on
 * outside touches, and makes the content layout wrap its content height.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.login;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.RelativeLayout;

import org.elvatro.LoginBinding;
import org.elvatro.mss.msau.sdk.android.R;

public class LoginActivityPopup extends LoginActivity{
    @Override
    public final void setupLayout(LoginBinding binding) {

        overridePendingTransition(R.anim.slide_in_bottom_msau, R.anim.slide_out_bottom_msau);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setFinishOnTouchOutside(false);
        final RelativeLayout.LayoutParams lp
                = (RelativeLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        binding.contentLayout.setLayoutParams(lp);
    }
}
