package unnamed;

import android.view.View;

public abstract class ViewUtils {
    public static boolean isViewLaidOut(View view) {
        // True once the view has gone through at least one layout since it was last attached to or
        // detached from a window.
        return view.isLaidOut();
    }
}
