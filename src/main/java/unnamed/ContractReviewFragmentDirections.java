/*
 * Builds the navigation actions that leave the review screen. Each one carries no arguments and
 * wraps only an action id from ResourceIds, so the navigation graph decides the destination and
 * the back stack.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Navigation actions out of the contract review screen: to the result once signed, or back to the
 * dashboard.
 */
public class ContractReviewFragmentDirections {
	/**
	 * Private constructor, so the class is used only through its static methods.
	 */
	private ContractReviewFragmentDirections() {
	}

	@NonNull
	public static NavDirections actionContractReviewFragmentToContractResultFragment() {
		return new ActionOnlyNavDirections(ResourceIds.action_contractReviewFragment_to_contractResultFragment);
	}

	@NonNull
	public static NavDirections actionContractReviewFragmentToDashboardFragment() {
		return new ActionOnlyNavDirections(ResourceIds.action_contractReviewFragment_to_dashboardFragment);
	}
}
