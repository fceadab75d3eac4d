/*
 * Reads the long paymentId from a navigation Bundle into an immutable holder; fromBundle is the
 * only way to create one.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * The payment result screen's argument: the id of the wage payment the gateway returns with.
 */
public class PaymentResultArgs implements NavArgs {
  private final long paymentId;

  private PaymentResultArgs(long paymentId) {
    this.paymentId = paymentId;
  }

  @NonNull
  public static PaymentResultArgs fromBundle(@NonNull Bundle bundle) {
    // Set before reading so the Bundle unparcels with this app's class loader.
    bundle.setClassLoader(PaymentResultArgs.class.getClassLoader());
    // containsKey is checked because getLong alone returns 0 for a missing key.
    if (!bundle.containsKey("paymentId")) {
      throw new IllegalArgumentException("Required argument \"paymentId\" is missing and does not have an android:defaultValue");
    }
    return new PaymentResultArgs(bundle.getLong("paymentId"));
  }

  public long getPaymentId() {
    return paymentId;
  }
}
