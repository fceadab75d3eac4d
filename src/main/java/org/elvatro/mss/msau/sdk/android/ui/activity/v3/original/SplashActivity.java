/*
 * Shows a full-screen splash with the configured icon on the configured background color, using
 * the session UI configuration from the factory.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import org.elvatro.AndroidFactory;
import org.elvatro.BaseActivity;
import org.elvatro.ConstraintImageBinding;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.context.Factory;

public class SplashActivity extends BaseActivity {
    public ConstraintImageBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View rootView = getLayoutInflater().inflate(R.layout.activity_splash_msau, null, false);
        int id = R.id.logo;
        ImageView logoView = ViewBindings.findChildViewById(rootView, id);
        // The logo view is required; without it onCreate throws and names the missing resource.
        if (logoView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new ConstraintImageBinding((ConstraintLayout) rootView, logoView);
        int mode = AndroidFactory.isDarkMode;
        UiConfiguration uiConfiguration = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
        // The background uses the configuration's white color resource and the image uses its icon
        // drawable, so both follow the SDK configuration rather than the layout.
        binding.rootLayout.setBackgroundColor(getResources().getColor(uiConfiguration.whiteColor));
        binding.imageView.setImageResource(uiConfiguration.iconDrawable);
        setContentView(binding.rootLayout);
    }
}
