package org.elvatro;

import androidx.activity.OnBackPressedCallback;

// Back press callback that swallows back presses.
public final class NoOpBackCallback extends OnBackPressedCallback {
    /**
     * Enabled from creation, so while registered it takes every back press and the screen stays
     * open.
     */
    public NoOpBackCallback() { super(true); }

    @Override
    public final void handleOnBackPressed() {
        // intentionally does nothing
    }
}
