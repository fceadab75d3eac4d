/*
 * Reads the review screen's contractId out of a navigation Bundle and keeps it in a map under the
 * same key, and getContractId casts it back to String. fromBundle refuses to build the arguments
 * without a non-null value.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the contract review screen: the tracking code (contractId) of the inquired contract.
 */
public class ContractReviewFragmentArgs implements NavArgs {
	public final HashMap arguments = new HashMap();

	@SuppressWarnings("unchecked")
	@NonNull
	public static ContractReviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
		ContractReviewFragmentArgs args = new ContractReviewFragmentArgs();
		bundle.setClassLoader(ContractReviewFragmentArgs.class.getClassLoader());
		// A missing key and a null value are refused separately, so a caller that left out the
		// argument and one that passed null get different messages.
		if (!bundle.containsKey("contractId")) {
			throw new IllegalArgumentException("Required argument \"contractId\" is missing and does not have an android:defaultValue");
		}
		String contractId = bundle.getString("contractId");
		if (contractId == null) {
			throw new IllegalArgumentException("Argument \"contractId\" is marked as non-null but was passed a null value.");
		}
		args.arguments.put("contractId", contractId);
		return args;
	}

	@NonNull
	public String getContractId() {
		// Returns what fromBundle stored under contractId.
		return (String) this.arguments.get("contractId");
	}
}
