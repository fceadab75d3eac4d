/*
 * Always-enabled back-press callback that does nothing, so registering it swallows the back
 * action.
 */
package org.elvatro;

import androidx.activity.OnBackPressedCallback;

public final class NoOpBackCallback2 extends OnBackPressedCallback {
    public NoOpBackCallback2() {
        super(true);
    }

    @Override
    public void handleOnBackPressed() {
    }
}
