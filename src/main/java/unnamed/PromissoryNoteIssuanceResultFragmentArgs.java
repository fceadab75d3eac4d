/*
 * Navigation arguments for a promissory note issuance result screen, carrying one required string,
 * promissoryId, in a map. fromBundle builds an instance only from a bundle that has the key with a
 * non-null string value. getPromissoryId reads it back, and equality, hashing and printing all go
 * through that getter.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PromissoryNoteIssuanceResultFragmentArgs implements NavArgs {
	public final HashMap arguments = new HashMap();

	@SuppressWarnings("unchecked")
	@NonNull
	public static PromissoryNoteIssuanceResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
		PromissoryNoteIssuanceResultFragmentArgs args = new PromissoryNoteIssuanceResultFragmentArgs();
		bundle.setClassLoader(PromissoryNoteIssuanceResultFragmentArgs.class.getClassLoader());
		// Checking containsKey first lets a missing key and an explicit null produce separate
		// error messages.
		if (bundle.containsKey("promissoryId")) {
			String promissoryId = bundle.getString("promissoryId");
			if (promissoryId == null) {
				throw new IllegalArgumentException("Argument \"promissoryId\" is marked as non-null but was passed a null value.");
			} else {
				args.arguments.put("promissoryId", promissoryId);
				return args;
			}
		} else {
			throw new IllegalArgumentException("Required argument \"promissoryId\" is missing and does not have an android:defaultValue");
		}
	}

	@NonNull
	public String getPromissoryId() {
		// An instance created with new has an empty map, so this returns null.
		return (String) this.arguments.get("promissoryId");
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (other != null && this.getClass() == other.getClass()) {
			PromissoryNoteIssuanceResultFragmentArgs that = (PromissoryNoteIssuanceResultFragmentArgs) other;
			// Two instances differ if only one holds the key; otherwise their values are compared
			// null-safely.
			if (this.arguments.containsKey("promissoryId") != that.arguments.containsKey("promissoryId")) {
				return false;
			} else {
				return this.getPromissoryId() != null ? this.getPromissoryId().equals(that.getPromissoryId()) : that.getPromissoryId() == null;
			}
		} else {
			return false;
		}
	}

	public int hashCode() {
		int result = 1;
		result = 31 * result + (this.getPromissoryId() != null ? this.getPromissoryId().hashCode() : 0);
		return result;
	}

	public String toString() {
		return "PromissoryNoteIssuanceResultFragmentArgs{promissoryId=" + this.getPromissoryId() + "}";
	}
}
