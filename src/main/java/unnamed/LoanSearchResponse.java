/*
 * Holds one page of a loan search result: the total, page and pageSize numbers plus the LoanItem
 * entries. This class and the nested LoanItem both reject null references in their constructors,
 * then give value semantics over every field through equals, hashCode and toString. Two responses
 * are therefore equal only when the three numbers match and their loan lists are equal element by
 * element, in order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LoanSearchResponse {
   public final long total;
   public final long page;
   public final long pageSize;
   public final List<LoanItem> loans;

   /**
    * Only loans is null-checked, and the three long values are stored unvalidated. The list is
    * stored as given, and its declared element type is not enforced because the parameter is a raw
    * List.
    */
   public LoanSearchResponse(long total, long page, long pageSize, List loans) {
      Intrinsics.checkNotNullParameter(loans, "loans");
      this.total = total;
      this.page = page;
      this.pageSize = pageSize;
      this.loans = loans;
   }

   public final List<LoanItem> getLoans() {
      return this.loans;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoanSearchResponse)) {
         return false;
      } else {
         LoanSearchResponse response = (LoanSearchResponse)other;
         if (this.total != response.total) {
            return false;
         } else if (this.page != response.page) {
            return false;
         } else if (this.pageSize != response.pageSize) {
            return false;
         } else {
            return Intrinsics.areEqual(this.loans, response.loans);
         }
      }
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier fold in the same order as equals. For example, total 1, page 0,
      // pageSize 0 and an empty list (hash 1) give ((1 * 31 + 0) * 31 + 0) * 31 + 1 = 29792.
      // Dereferencing loans cannot fail because the constructor rejects null.
      return ((Long.hashCode(this.total) * 31 + Long.hashCode(this.page)) * 31 + Long.hashCode(this.pageSize)) * 31 + this.loans.hashCode();
   }

   @Override
   public String toString() {
      return "LoanSearchResponse(total=" + this.total + ", page=" + this.page + ", pageSize=" + this.pageSize + ", loans=" + this.loans + ')';
   }

   public static final class LoanItem {
      public final long id;
      public final LoanStatus status;
      public final String trackingCode;
      public final List beneficiaries;

      /**
       * Throws on the first null argument, naming that parameter; id is not checked, and
       * beneficiaries is a raw list kept by reference.
       */
      public LoanItem(long id, LoanStatus status, String trackingCode, List beneficiaries) {
         Intrinsics.checkNotNullParameter(status, "status");
         Intrinsics.checkNotNullParameter(trackingCode, "trackingCode");
         Intrinsics.checkNotNullParameter(beneficiaries, "beneficiaries");
         this.id = id;
         this.status = status;
         this.trackingCode = trackingCode;
         this.beneficiaries = beneficiaries;
      }

      public final List getBeneficiaries() {
         return this.beneficiaries;
      }

      public final LoanStatus getStatus() {
         return this.status;
      }

      public final String getTrackingCode() {
         return this.trackingCode;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LoanItem)) {
            return false;
         } else {
            LoanItem item = (LoanItem)other;
            if (this.id != item.id) {
               return false;
            } else if (this.status != item.status) {
               return false;
            } else if (!Intrinsics.areEqual(this.trackingCode, item.trackingCode)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.beneficiaries, item.beneficiaries);
            }
         }
      }

      @Override
      public int hashCode() {
         return ((Long.hashCode(this.id) * 31 + this.status.hashCode()) * 31 + this.trackingCode.hashCode()) * 31 + this.beneficiaries.hashCode();
      }

      @Override
      public String toString() {
         long id = this.id;
         LoanStatus status = this.status;
         String trackingCode = this.trackingCode;
         List beneficiaries = this.beneficiaries;
         return "LoanItem(id=" + id + ", status=" + status + ", trackingCode=" + trackingCode + ", beneficiaries=" + beneficiaries + ')';
      }
   }
}
