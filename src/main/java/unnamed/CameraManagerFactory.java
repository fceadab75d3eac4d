/*
 * Creates CameraManager2 instances from a Context through a static method and keeps no state of
 * its own.
 */
package unnamed;

import android.content.Context;

import co.calrato.fannar.presentation.utils.CameraManager2;

public final class CameraManagerFactory {
   /**
    * A new manager per call; its camera fields are set afterwards by CameraManagerInjector.
    */
   public static CameraManager2 newInstance(Context context) {
      return new CameraManager2(context);
   }
}
