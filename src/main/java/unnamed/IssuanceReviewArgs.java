/*
 * Turns the Bundle a navigation destination receives into an immutable holder of the issuance
 * review's wage amounts and gateway URL. The constructor is private, so fromBundle is the only way
 * to build one, and the getters return what it stored.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * The issuance review's arguments that the screen reads: the wage amounts and the gateway URL
 * (publishedId and requestId are read by the view model from its saved state).
 */
public class IssuanceReviewArgs implements NavArgs {
  private final String taxAmount;
  private final String baseAmount;
  private final String totalAmount;
  private final String ipgUrl;

  private IssuanceReviewArgs(String taxAmount, String baseAmount, String totalAmount, String ipgUrl) {
    this.taxAmount = taxAmount;
    this.baseAmount = baseAmount;
    this.totalAmount = totalAmount;
    this.ipgUrl = ipgUrl;
  }

  /** Missing amounts take the graph's defaults ("0.0", "", ""); a missing URL is null. */
  @NonNull
  public static IssuanceReviewArgs fromBundle(@NonNull Bundle bundle) {
    // Sets this class's loader on the Bundle before any read, so unparcelling its contents uses
    // the app's classes.
    bundle.setClassLoader(IssuanceReviewArgs.class.getClassLoader());
    return new IssuanceReviewArgs(bundle.getString("taxAmount", "0.0"), bundle.getString("baseAmount", ""),
        bundle.getString("totalAmount", ""), bundle.getString("ipgUrl"));
  }

  @NonNull
  public String getTaxAmount() {
    return taxAmount;
  }

  @NonNull
  public String getBaseAmount() {
    return baseAmount;
  }

  @NonNull
  public String getTotalAmount() {
    return totalAmount;
  }

  public String getIpgUrl() {
    return ipgUrl;
  }
}
