/*
 * Immutable value that pairs a numeric id with a request id string; equality, hashing and printing
 * all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LastPromissory {
   public final long id;
   public final String requestId;

   public LastPromissory(long id, String requestId) {
      super();
      // Rejects a null requestId with an exception, which lets hashCode call requestId.hashCode
      // without a null test.
      Intrinsics.checkNotNullParameter(requestId, "requestId");
      this.id = id;
      this.requestId = requestId;
   }

   public final long getId() {
      return this.id;
   }

   public final String getRequestId() {
      return this.requestId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LastPromissory)) {
         return false;
      } else {
         LastPromissory that = (LastPromissory)other;
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.requestId, that.requestId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the two halves of id together; for id 1 the result is 31 +
      // requestId.hashCode().
      return Long.hashCode(this.id) * 31 + this.requestId.hashCode();
   }

   @Override
   public String toString() {
      return "LastPromissory(id=" + this.id + ", requestId=" + this.requestId + ')';
   }
}
