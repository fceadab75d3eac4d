/*
 * Builds the navigation actions that leave the selection screen; each is an
 * ActionOnlyNavDirections holding just its action id and an empty argument bundle.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Static factories for navigation from the promissory note selection screen; none takes arguments.
 */
public class PromissoryNoteSelectionFragmentDirections {
  /**
   * Private, so only the static factories are used.
   */
  private PromissoryNoteSelectionFragmentDirections() {
  }

  @NonNull
  public static NavDirections toBankSelection() {
    // Each action id must exist on the current destination in the navigation graph, or
    // NavController throws when navigating with it.
    return new ActionOnlyNavDirections(ResourceIds.action_promissoryNoteSelectionFragment_to_bankSelectionFragment);
  }

  @NonNull
  public static NavDirections toMountForBank() {
    return new ActionOnlyNavDirections(ResourceIds.action_promissoryNoteSelectionFragment_to_selectAmountForBankFragment);
  }

  @NonNull
  public static NavDirections toPromissoryNoteList() {
    return new ActionOnlyNavDirections(ResourceIds.action_promissoryNoteSelectionFragment_to_plistSelectionFragment);
  }

  @NonNull
  public static NavDirections toGuaranteeNavigation() {
    return new ActionOnlyNavDirections(ResourceIds.action_promissoryNoteSelectionFragment_to_promissory_guarantee_navigation);
  }
}
