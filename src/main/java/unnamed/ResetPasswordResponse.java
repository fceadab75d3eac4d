/*
 * Immutable response that holds one done flag; equality, hash and string form all depend on it
 * alone.
 */
package unnamed;

public final class ResetPasswordResponse {
   public final boolean done;

   public ResetPasswordResponse(boolean done) {
      super();
      this.done = done;
   }

   public final boolean getDone() {
      return this.done;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResetPasswordResponse)) {
         return false;
      } else {
         ResetPasswordResponse that = (ResetPasswordResponse)other;
         if (this.done != that.done) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, which is consistent with equals
      // comparing only done.
      return Boolean.hashCode(this.done);
   }

   @Override
   public String toString() {
      return "ResetPasswordResponse(done=" + this.done + ')';
   }
}
