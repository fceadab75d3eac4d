/*
 * Navigation arguments for a promissory draft list screen, holding one required string, refNum, in
 * a map. fromBundle accepts a bundle only when the key is present with a non-null string. equals,
 * hashCode and toString all read refNum through getRefNum.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PromissoryDraftListFragmentArgs implements NavArgs {
	public final HashMap arguments = new HashMap();

	@SuppressWarnings("unchecked")
	@NonNull
	public static PromissoryDraftListFragmentArgs fromBundle(@NonNull Bundle bundle) {
		PromissoryDraftListFragmentArgs args = new PromissoryDraftListFragmentArgs();
		// The class loader is set before any read so the bundle unpacks its contents with this
		// class's loader.
		bundle.setClassLoader(PromissoryDraftListFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("refNum")) {
			String refNum = bundle.getString("refNum");
			// A key present with a null value and a missing key are rejected with different
			// messages.
			if (refNum == null) {
				throw new IllegalArgumentException("Argument \"refNum\" is marked as non-null but was passed a null value.");
			} else {
				args.arguments.put("refNum", refNum);
				return args;
			}
		} else {
			throw new IllegalArgumentException("Required argument \"refNum\" is missing and does not have an android:defaultValue");
		}
	}

	@NonNull
	public String getRefNum() {
		return (String) this.arguments.get("refNum");
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (other != null && this.getClass() == other.getClass()) {
			PromissoryDraftListFragmentArgs that = (PromissoryDraftListFragmentArgs) other;
			if (this.arguments.containsKey("refNum") != that.arguments.containsKey("refNum")) {
				return false;
			} else {
				return this.getRefNum() != null ? this.getRefNum().equals(that.getRefNum()) : that.getRefNum() == null;
			}
		} else {
			return false;
		}
	}

	public int hashCode() {
		int result = 1;
		// The result is 31 * 1 plus the value's hash, so a null refNum hashes to 31.
		result = 31 * result + (this.getRefNum() != null ? this.getRefNum().hashCode() : 0);
		return result;
	}

	public String toString() {
		return "PromissoryDraftListFragmentArgs{refNum=" + this.getRefNum() + "}";
	}
}
