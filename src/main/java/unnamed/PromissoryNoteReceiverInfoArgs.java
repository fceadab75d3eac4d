/*
 * Reads the receiver-info screen's two arguments from a Bundle into a map, failing fast if either
 * is absent, and exposes them through typed getters.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the receiver-info screen, as BankSelectionDirections writes them:
 * "amount" (long) and "paymentPlace" (String).
 */
public class PromissoryNoteReceiverInfoArgs implements NavArgs {
	public final HashMap arguments = new HashMap();

	@SuppressWarnings("unchecked")
	@NonNull
	public static PromissoryNoteReceiverInfoArgs fromBundle(@NonNull Bundle bundle) {
		PromissoryNoteReceiverInfoArgs args = new PromissoryNoteReceiverInfoArgs();
		// Set before reading, so any values the bundle unparcels use this class's loader.
		bundle.setClassLoader(PromissoryNoteReceiverInfoArgs.class.getClassLoader());
		if (!bundle.containsKey("amount")) {
			throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
		}
		args.arguments.put("amount", bundle.getLong("amount"));
		if (!bundle.containsKey("paymentPlace")) {
			throw new IllegalArgumentException("Required argument \"paymentPlace\" is missing and does not have an android:defaultValue");
		}
		// The key must be present, but its value may still be null; getPaymentPlace then returns
		// null.
		args.arguments.put("paymentPlace", bundle.getString("paymentPlace"));
		return args;
	}

	public long getAmount() {
		// Unboxes the stored Long, so it throws if the map lacks amount.
		return (Long) this.arguments.get("amount");
	}

	public String getPaymentPlace() {
		return (String) this.arguments.get("paymentPlace");
	}
}
