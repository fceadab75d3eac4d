package unnamed;

public abstract class NoOpHolder {
   /**
    * Empty body; calling it has no effect.
    */
   public static void noOp() {
   }
}
