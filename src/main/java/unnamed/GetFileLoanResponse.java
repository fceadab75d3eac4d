/*
 * Immutable pair of a signed PDF string and a tracking code, with value equality, hashing and a
 * readable toString over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GetFileLoanResponse {
   public final String signedPdf;
   public final String trackingCode;

   public GetFileLoanResponse(String signedPdf, String trackingCode) {
      // Both fields are non-null; a null argument throws here, which lets hashCode call hashCode
      // on them directly.
      Intrinsics.checkNotNullParameter(signedPdf, "signedPdf");
      Intrinsics.checkNotNullParameter(trackingCode, "trackingCode");
      this.signedPdf = signedPdf;
      this.trackingCode = trackingCode;
   }

   public final String getSignedPdf() {
      return this.signedPdf;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GetFileLoanResponse)) {
         return false;
      } else {
         GetFileLoanResponse response = (GetFileLoanResponse)other;
         if (!Intrinsics.areEqual(this.signedPdf, response.signedPdf)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.trackingCode, response.trackingCode);
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.signedPdf.hashCode();
      // Combines the two field hashes as 31 times the first plus the second; for "a" and "b" that
      // is 97 × 31 + 98 = 3105.
      return result * 31 + this.trackingCode.hashCode();
   }

   @Override
   public String toString() {
      return "GetFileLoanResponse(signedPdf=" + this.signedPdf + ", trackingCode=" + this.trackingCode + ')';
   }
}
