/*
 * Casts an object to ScrollCaptureCallback, throwing ClassCastException when it is of another
 * type.
 */
package unnamed;

import android.view.ScrollCaptureCallback;

public abstract class ScrollCaptureCallbackHelper {
    
    public static ScrollCaptureCallback asScrollCaptureCallback(final Object o) {
        return (ScrollCaptureCallback)o;
    }
}
