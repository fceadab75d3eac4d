/*
 * Builds the navigation request from the receiver-info screen to the issuance-review screen,
 * carrying six optional arguments. A caller gets an empty action from toIssuanceReview and chains
 * the setters it needs. Each setter records a value in the arguments map and returns the same
 * object, and the caller then passes the action to navigation. Unset values are filled with
 * defaults only when getArguments runs, so the map records which arguments were set explicitly,
 * and equals relies on that record.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.receiver_info;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import unnamed.ResourceIds;

public class ReceiverInfoFragmentDirections {
  private ReceiverInfoFragmentDirections() {
  }

  @NonNull
  public static ToIssuanceReviewAction toIssuanceReview() {
    return new ToIssuanceReviewAction();
  }

  public static class ToIssuanceReviewAction implements NavDirections {
    /**
     * Keys are the argument names. A key is present only if the matching setter was called, which
     * both getArguments and equals rely on.
     */
    private final HashMap arguments = new HashMap();

    private ToIssuanceReviewAction() {
    }

    @NonNull
    public ToIssuanceReviewAction setPublishedId(long publishedId) {
      // The long is boxed to a Long in the map; getArguments and getPublishedId unbox it again.
      this.arguments.put("publishedId", publishedId);
      return this;
    }

    @NonNull
    public ToIssuanceReviewAction setRequestId(@NonNull String requestId) {
      // There is no null check here, unlike in the amount setters, so a null passed in is stored
      // and later written to the bundle as a null string entry.
      this.arguments.put("requestId", requestId);
      return this;
    }

    @NonNull
    public ToIssuanceReviewAction setTaxAmount(@NonNull String taxAmount) {
      // Null is rejected here and in the other two amount setters, so any amount that has been set
      // is a non-null string.
      if (taxAmount == null) {
        throw new IllegalArgumentException("Argument \"taxAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taxAmount", taxAmount);
      return this;
    }

    @NonNull
    public ToIssuanceReviewAction setBaseAmount(@NonNull String baseAmount) {
      if (baseAmount == null) {
        throw new IllegalArgumentException("Argument \"baseAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("baseAmount", baseAmount);
      return this;
    }

    @NonNull
    public ToIssuanceReviewAction setTotalAmount(@NonNull String totalAmount) {
      if (totalAmount == null) {
        throw new IllegalArgumentException("Argument \"totalAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("totalAmount", totalAmount);
      return this;
    }

    @NonNull
    public ToIssuanceReviewAction setIpgUrl(@NonNull String ipgUrl) {
      this.arguments.put("ipgUrl", ipgUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each argument falls back to a default when unset. publishedId becomes 0, and requestId and
      // ipgUrl become the four-letter text null rather than a null reference. taxAmount becomes
      // 0.0, and baseAmount and totalAmount become an empty string.
      if (arguments.containsKey("publishedId")) {
        long publishedId = (long) arguments.get("publishedId");
        __result.putLong("publishedId", publishedId);
      } else {
        __result.putLong("publishedId", 0L);
      }
      if (arguments.containsKey("requestId")) {
        String requestId = (String) arguments.get("requestId");
        __result.putString("requestId", requestId);
      } else {
        __result.putString("requestId", "null");
      }
      if (arguments.containsKey("taxAmount")) {
        String taxAmount = (String) arguments.get("taxAmount");
        __result.putString("taxAmount", taxAmount);
      } else {
        __result.putString("taxAmount", "0.0");
      }
      if (arguments.containsKey("baseAmount")) {
        String baseAmount = (String) arguments.get("baseAmount");
        __result.putString("baseAmount", baseAmount);
      } else {
        __result.putString("baseAmount", "");
      }
      if (arguments.containsKey("totalAmount")) {
        String totalAmount = (String) arguments.get("totalAmount");
        __result.putString("totalAmount", totalAmount);
      } else {
        __result.putString("totalAmount", "");
      }
      if (arguments.containsKey("ipgUrl")) {
        String ipgUrl = (String) arguments.get("ipgUrl");
        __result.putString("ipgUrl", ipgUrl);
      } else {
        __result.putString("ipgUrl", "null");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return ResourceIds.action_promissoryNoteReceiverInfoFragment_to_promissoryNoteIssuanceReviewFragment;
    }

    /**
     * Returns 0, the same default that getArguments uses, when setPublishedId was never called.
     * Defaults live only in getArguments, not in the map.
     */
    @SuppressWarnings("unchecked")
    public long getPublishedId() {
      return arguments.containsKey("publishedId") ? (long) arguments.get("publishedId") : 0L;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRequestId() {
      // This map-only lookup is shared by the five string getters below, and their results feed
      // equals, hashCode and toString.
      return (String) arguments.get("requestId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTaxAmount() {
      return (String) arguments.get("taxAmount");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBaseAmount() {
      return (String) arguments.get("baseAmount");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTotalAmount() {
      return (String) arguments.get("totalAmount");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIpgUrl() {
      return (String) arguments.get("ipgUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToIssuanceReviewAction that = (ToIssuanceReviewAction) object;
      // Presence is compared before value. So an action given setPublishedId(0) differs from one
      // never given a publishedId, even though both return 0 from getPublishedId and both put 0 in
      // the bundle.
      if (arguments.containsKey("publishedId") != that.arguments.containsKey("publishedId")) {
        return false;
      }
      if (getPublishedId() != that.getPublishedId()) {
        return false;
      }
      if (arguments.containsKey("requestId") != that.arguments.containsKey("requestId")) {
        return false;
      }
      // Null-safe string comparison; this check and the ones below follow the same
      // presence-then-value pattern.
      if (getRequestId() != null ? !getRequestId().equals(that.getRequestId()) : that.getRequestId() != null) {
        return false;
      }
      if (arguments.containsKey("taxAmount") != that.arguments.containsKey("taxAmount")) {
        return false;
      }
      if (getTaxAmount() != null ? !getTaxAmount().equals(that.getTaxAmount()) : that.getTaxAmount() != null) {
        return false;
      }
      if (arguments.containsKey("baseAmount") != that.arguments.containsKey("baseAmount")) {
        return false;
      }
      if (getBaseAmount() != null ? !getBaseAmount().equals(that.getBaseAmount()) : that.getBaseAmount() != null) {
        return false;
      }
      if (arguments.containsKey("totalAmount") != that.arguments.containsKey("totalAmount")) {
        return false;
      }
      if (getTotalAmount() != null ? !getTotalAmount().equals(that.getTotalAmount()) : that.getTotalAmount() != null) {
        return false;
      }
      if (arguments.containsKey("ipgUrl") != that.arguments.containsKey("ipgUrl")) {
        return false;
      }
      if (getIpgUrl() != null ? !getIpgUrl().equals(that.getIpgUrl()) : that.getIpgUrl() != null) {
        return false;
      }
      // The action id is constant for this class, so after the getClass check above this
      // comparison cannot change the result.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into an int by XOR-ing its high and low halves. For example,
      // publishedId 4294967297 (2^32 + 1) has high half 1 and low half 1, and 1 XOR 1 gives 0.
      result = 31 * result + (int)(getPublishedId() ^ (getPublishedId() >>> 32));
      // Key presence is not hashed. Two actions that equals separates only by presence therefore
      // share a hash, which the equals/hashCode contract allows.
      result = 31 * result + (getRequestId() != null ? getRequestId().hashCode() : 0);
      result = 31 * result + (getTaxAmount() != null ? getTaxAmount().hashCode() : 0);
      result = 31 * result + (getBaseAmount() != null ? getBaseAmount().hashCode() : 0);
      result = 31 * result + (getTotalAmount() != null ? getTotalAmount().hashCode() : 0);
      result = 31 * result + (getIpgUrl() != null ? getIpgUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so it shows the stored values rather than the getArguments
      // defaults: an unset baseAmount prints null, not an empty string.
      return "ActionPromissoryNoteReceiverInfoFragmentToPromissoryNoteIssuanceReviewFragment(actionId=" + getActionId() + "){"
          + "publishedId=" + getPublishedId()
          + ", requestId=" + getRequestId()
          + ", taxAmount=" + getTaxAmount()
          + ", baseAmount=" + getBaseAmount()
          + ", totalAmount=" + getTotalAmount()
          + ", ipgUrl=" + getIpgUrl()
          + "}";
    }
  }
}
