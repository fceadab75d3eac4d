/*
 * Holds an immutable paging query: a page number, a page size and a non-null role. Equality,
 * hashing and toString all use those three fields together, so two requests with the same values
 * are interchangeable as map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoanSearchRequest {
   public final long page;
   public final long pageSize;
   public final LoanRole role;

   public LoanSearchRequest(long page, long pageSize, LoanRole role) {
      // A null role throws here before any field is set, so hashCode can call role.hashCode()
      // without a null check.
      Intrinsics.checkNotNullParameter(role, "role");
      this.page = page;
      this.pageSize = pageSize;
      this.role = role;
   }

   public final long getPage() {
      return this.page;
   }

   public final long getPageSize() {
      return this.pageSize;
   }

   public final LoanRole getRole() {
      return this.role;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoanSearchRequest)) {
         return false;
      } else {
         LoanSearchRequest request = (LoanSearchRequest) other;
         if (this.page != request.page) {
            return false;
         } else if (this.pageSize != request.pageSize) {
            return false;
         } else {
            // Roles are compared by identity (==), not by equals.
            return this.role == request.role;
         }
      }
   }

   public int hashCode() {
      // Page 1 and pageSize 20 give (1*31 + 20)*31 = 1581, plus the role's hash.
      return ((Long.hashCode(this.page) * 31 + Long.hashCode(this.pageSize)) * 31) + this.role.hashCode();
   }

   /**
    * Produces text such as "LoanSearchRequest(page=1, pageSize=20, role=...)", where the role part
    * is its own toString.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LoanSearchRequest(page=");
      builder.append(this.page);
      builder.append(", pageSize=");
      builder.append(this.pageSize);
      builder.append(", role=");
      builder.append(this.role);
      builder.append(')');
      return builder.toString();
   }
}
