/*
 * Holds one static check, isEnabled, which returns true on every call.
 */
package unnamed;

public abstract class FeatureToggles {

   public static boolean isEnabled() {
      return true;
   }

}
