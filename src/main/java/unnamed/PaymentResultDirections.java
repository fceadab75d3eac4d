/*
 * A static factory for the only action out of the result screen; the action carries no arguments.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Navigation from the wage payment result to the customer's promissory notes.
 */
public class PaymentResultDirections {
  private PaymentResultDirections() {
  }

  @NonNull
  public static NavDirections navigateToUserPromissoryNotes() {
    // ActionOnlyNavDirections holds only the action id, with an empty argument bundle.
    return new ActionOnlyNavDirections(ResourceIds.navigateToUserPromissoryNotes);
  }
}
