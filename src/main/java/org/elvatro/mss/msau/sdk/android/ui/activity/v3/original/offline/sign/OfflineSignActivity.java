/*
 * Inflates the offline signing layout and shows it only after checking that its button, national
 * card series field and title are all present. If any of the three is missing, it throws instead
 * of displaying a partial screen.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.offline.sign;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import org.elvatro.mss.msau.sdk.android.R;

public class OfflineSignActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated with no parent and attached later through setContentView, once
        // every required child has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_offline_sign_msau, null, false);

        // make sure every view of the layout is present before showing it
        int viewId = R.id.btn;
        // Each check first stores its id in viewId, so on failure viewId holds the id of the view
        // that was missing.
        Button button = ViewBindings.findChildViewById(view, viewId);
        if (button != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            viewId = R.id.national_card_series_et;
            EditText nationalCardSeriesEditText = ViewBindings.findChildViewById(view, viewId);
            if (nationalCardSeriesEditText != null) {
                viewId = R.id.title;
                TextView title = ViewBindings.findChildViewById(view, viewId);
                if (title != null) {
                    // The inflated root is cast to ConstraintLayout, so the layout's root element
                    // must be one.
                    setContentView(root);
                    return;
                }
            }
        }
        // The exception message names the missing view by its resource name, for example the title
        // id when only the title is absent.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
