/*
 * A static holder for the review screen's one navigation action. ActionOnlyNavDirections carries
 * no arguments, so the bank selection form gets nothing from this action itself.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Navigation from the issuance review back to the bank selection form, when the note is edited.
 */
public class ReviewFragmentDirections {
  private ReviewFragmentDirections() {
  }

  @NonNull
  public static NavDirections toBankSelection() {
    // The action must be reachable from the current destination in the navigation graph, or
    // NavController.navigate throws IllegalArgumentException.
    return new ActionOnlyNavDirections(ResourceIds.action_promissoryNoteIssuanceReviewFragment_to_bankSelectionFragment);
  }
}
