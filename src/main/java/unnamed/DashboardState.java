/*
 * Immutable snapshot of a dashboard: six nullable flags and payloads, a non-null DialogQueue of
 * StateMessage, and non-null name and family strings. New states come from the public constructor,
 * from the mask constructor that swaps chosen arguments for defaults, or from copy and
 * copy$default, which build a fresh instance instead of changing fields. equals, hashCode and
 * toString all visit the nine fields in the same declaration order, so states with equal field
 * values compare equal and hash alike.
 */
package unnamed;

import co.calrato.mobile.plus.datasource.network.models.promissory_note.IpgPaymentResponse;
import co.calrato.mobile.plus.datasource.network.models.promissory_note.RealCustomerInfo;

import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DashboardState {
   @Nullable
   public final Boolean isLoading;
   @Nullable
   public final Boolean isTokenSucceed;
   @Nullable
   public final IpgPaymentResponse ipgPaymentResponse;
   @Nullable
   public final Boolean isCustomerInfoSaved;
   @Nullable
   public final RealCustomerInfo realCustomerInfo;
   @Nullable
   public final Boolean isUserRegisteredToBank;
   /**
    * This is the only field whose default is an object. The mask constructor creates a new
    * DialogQueue over an empty ArrayList on each call.
    */
   @NotNull
   public final DialogQueue<StateMessage> queue;
   @NotNull
   public final String name;
   @NotNull
   public final String family;

   public DashboardState(@Nullable Boolean isLoading, @Nullable Boolean isTokenSucceed, @Nullable IpgPaymentResponse ipgPaymentResponse, @Nullable Boolean isCustomerInfoSaved, @Nullable RealCustomerInfo realCustomerInfo, @Nullable Boolean isUserRegisteredToBank, @NotNull DialogQueue queue, @NotNull String name, @NotNull String family) {
      // Only the three non-null parameters pass through Intrinsics.checkNotNullParameter. The six nullable ones are stored as
      // given.
      Intrinsics.checkNotNullParameter(queue, "queue");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(family, "family");
      this.isLoading = isLoading;
      this.isTokenSucceed = isTokenSucceed;
      this.ipgPaymentResponse = ipgPaymentResponse;
      this.isCustomerInfoSaved = isCustomerInfoSaved;
      this.realCustomerInfo = realCustomerInfo;
      this.isUserRegisteredToBank = isUserRegisteredToBank;
      this.queue = queue;
      this.name = name;
      this.family = family;
   }

   /**
    * Each set bit of mask replaces the matching argument with its default, from bit 1 for
    * isLoading up to bit 256 for family. The defaults are null for the first six, an empty-list
    * DialogQueue for queue, and "" for name and family. With mask 448 (64+128+256), the six
    * nullable values pass through and queue, name and family are defaulted. marker is never read.
    */
   public DashboardState(Boolean isLoading, Boolean isTokenSucceed, IpgPaymentResponse ipgPaymentResponse, Boolean isCustomerInfoSaved, RealCustomerInfo realCustomerInfo, Boolean isUserRegisteredToBank, DialogQueue queue, String name, String family, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : isLoading, (mask & 2) != 0 ? null : isTokenSucceed, (mask & 4) != 0 ? null : ipgPaymentResponse, (mask & 8) != 0 ? null : isCustomerInfoSaved, (mask & 16) != 0 ? null : realCustomerInfo, (mask & 32) != 0 ? null : isUserRegisteredToBank, (mask & 64) != 0 ? new DialogQueue(new ArrayList()) : queue, (mask & 128) != 0 ? "" : name, (mask & 256) != 0 ? "" : family);
   }

   /**
    * Among the nullable fields, only isLoading has a getter; the others are read through the
    * public fields.
    */
   @Nullable
   public final Boolean getIsLoading() {
      return this.isLoading;
   }

   @NotNull
   public final DialogQueue<StateMessage> getQueue() {
      return this.queue;
   }

   @NotNull
   public final String getName() {
      return this.name;
   }

   @NotNull
   public final String getFamily() {
      return this.family;
   }

   /**
    * Builds a new state from exactly the given values and reads nothing from the receiver, so
    * every field must be supplied.
    */
   @NotNull
   public final DashboardState copy(@Nullable Boolean isLoading, @Nullable Boolean isTokenSucceed, @Nullable IpgPaymentResponse ipgPaymentResponse, @Nullable Boolean isCustomerInfoSaved, @Nullable RealCustomerInfo realCustomerInfo, @Nullable Boolean isUserRegisteredToBank, @NotNull DialogQueue queue, @NotNull String name, @NotNull String family) {
      Intrinsics.checkNotNullParameter(queue, "queue");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(family, "family");
      return new DashboardState(isLoading, isTokenSucceed, ipgPaymentResponse, isCustomerInfoSaved, realCustomerInfo, isUserRegisteredToBank, queue, name, family);
   }

   /**
    * The mask has the opposite sense to the mask constructor: here a set bit keeps the field from
    * state instead of the argument. With mask 510 (all nine bits except bit 1), only isLoading
    * comes from the argument. The last parameter is not read.
    */
   public static DashboardState copy$default(DashboardState state, Boolean isLoading, Boolean isTokenSucceed, IpgPaymentResponse ipgPaymentResponse, Boolean isCustomerInfoSaved, RealCustomerInfo realCustomerInfo, Boolean isUserRegisteredToBank, DialogQueue queue, String name, String family, int mask, Object object) {
      if ((mask & 1) != 0) {
         isLoading = state.isLoading;
      }

      if ((mask & 2) != 0) {
         isTokenSucceed = state.isTokenSucceed;
      }

      if ((mask & 4) != 0) {
         ipgPaymentResponse = state.ipgPaymentResponse;
      }

      if ((mask & 8) != 0) {
         isCustomerInfoSaved = state.isCustomerInfoSaved;
      }

      if ((mask & 16) != 0) {
         realCustomerInfo = state.realCustomerInfo;
      }

      if ((mask & 32) != 0) {
         isUserRegisteredToBank = state.isUserRegisteredToBank;
      }

      if ((mask & 64) != 0) {
         queue = state.queue;
      }

      if ((mask & 128) != 0) {
         name = state.name;
      }

      if ((mask & 256) != 0) {
         family = state.family;
      }

      // Goes through copy, so queue, name and family pass through Intrinsics.checkNotNullParameter again.
      return state.copy(isLoading, isTokenSucceed, ipgPaymentResponse, isCustomerInfoSaved, realCustomerInfo, isUserRegisteredToBank, queue, name, family);
   }

   @NotNull
   @Override
   public String toString() {
      return "DashboardState(isLoading=" + this.isLoading + ", isTokenSucceed=" + this.isTokenSucceed + ", ipgPaymentResponse=" + this.ipgPaymentResponse + ", isCustomerInfoSaved=" + this.isCustomerInfoSaved + ", realCustomerInfo=" + this.realCustomerInfo + ", isUserRegisteredToBank=" + this.isUserRegisteredToBank + ", queue=" + this.queue + ", name=" + this.name + ", family=" + this.family + ")";
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order as result*31 + hash, where a null nullable field
      // adds 0, and int overflow wraps. If only isLoading is set, to Boolean.TRUE (hash 1231),
      // that 1231 ends up multiplied by 31^8 before the queue, name and family terms are added.
      int result = this.isLoading == null ? 0 : this.isLoading.hashCode();
      result *= 31;
      Boolean flag = this.isTokenSucceed;
      result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
      IpgPaymentResponse response = this.ipgPaymentResponse;
      result = (result + (response == null ? 0 : response.hashCode())) * 31;
      flag = this.isCustomerInfoSaved;
      result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
      RealCustomerInfo info = this.realCustomerInfo;
      result = (result + (info == null ? 0 : info.hashCode())) * 31;
      flag = this.isUserRegisteredToBank;
      return (((result + (flag == null ? 0 : flag.hashCode())) * 31 + this.queue.hashCode()) * 31 + this.name.hashCode()) * 31 + this.family.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object object) {
      // The same reference short-circuits to true. Otherwise the fields are compared one by one
      // with Intrinsics.areEqual, which treats two nulls as equal, and the first difference
      // returns false.
      if (this == object) {
         return true;
      } else if (!(object instanceof DashboardState)) {
         return false;
      } else {
         DashboardState other = (DashboardState)object;
         if (!Intrinsics.areEqual(this.isLoading, other.isLoading)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isTokenSucceed, other.isTokenSucceed)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ipgPaymentResponse, other.ipgPaymentResponse)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isCustomerInfoSaved, other.isCustomerInfoSaved)) {
            return false;
         } else if (!Intrinsics.areEqual(this.realCustomerInfo, other.realCustomerInfo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isUserRegisteredToBank, other.isUserRegisteredToBank)) {
            return false;
         } else if (!Intrinsics.areEqual(this.queue, other.queue)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.family, other.family);
         }
      }
   }
}
