/*
 * Static helper that unregisters a global-layout listener from the given ViewTreeObserver.
 */
package unnamed;

import android.view.ViewTreeObserver;

public abstract class ViewTreeObserverUtils
{
  public static void removeGlobalLayoutListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener)
  {
    observer.removeOnGlobalLayoutListener(listener);
  }
}
