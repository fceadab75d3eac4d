package unnamed;

import android.content.Context;
import android.view.View;

public abstract class ViewUtils {
    public static boolean isViewLaidOut(View view) {
        // True once the view has gone through at least one layout since it was last attached to or
        // detached from a window.
        return view.isLaidOut();
    }

    /** Makes the view take touches and clicks again. */
    public static void enable(View view) {
        view.setEnabled(true);
        view.setClickable(true);
    }

    /** Stops the view from taking touches and clicks. */
    public static void disable(View view) {
        view.setEnabled(false);
        view.setClickable(false);
    }

    /** Full opacity, for a view that can be used. */
    public static void applyActiveStyle(View view) {
        view.setAlpha(1f);
    }

    /** Half opacity, for a view that cannot be used now. */
    public static void applyInactiveStyle(View view) {
        view.setAlpha(0.5f);
    }

    /** Tints the view's background with the colour resource colorResId. */
    public static void setBackgroundTint(View view, Context context, int colorResId) {
        ViewExtensionsKt.setTint(view, context, colorResId);
    }
}
