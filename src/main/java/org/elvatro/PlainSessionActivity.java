/*
 * Each resume runs BaseActivity.redirectIfLoggedOut after the base onResume; onResume is final, so
 * subclasses cannot skip it.
 */
package org.elvatro;

public abstract class PlainSessionActivity extends BaseActivity {

    public static final int NO_STATE;

    static {
        NO_STATE = 0;
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseActivity.redirectIfLoggedOut(this);
    }
}
