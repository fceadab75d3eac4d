/*
 * Pads a view by the system bar insets on each inset change, using the keyboard height instead of
 * the bar height at the bottom when that height is non-zero.
 */
package org.elvatro;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());

        // Pad for the system bars; at the bottom use the keyboard height while it is shown
        v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                (ime.bottom == 0)
                        ? systemBars.bottom
                        : ime.bottom
        );

        return insets;
    }
}
