package org.elvatro;

import androidx.activity.OnBackPressedCallback;

/**
 * Enabled on creation, so once registered it swallows back presses until it is disabled or
 * removed.
 */
public final class NoOpBackCallback3 extends OnBackPressedCallback {
    public NoOpBackCallback3() {
        super(true);
    }

    @Override
    public void handleOnBackPressed() {
        /* consumes the back press without doing anything */
    }
}
