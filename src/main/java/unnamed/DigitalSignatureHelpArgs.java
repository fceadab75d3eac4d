/*
 * Reads the optional refNum from the navigation Bundle into requestToken, so the screen always
 * gets a non-null string.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * The signature-rules screen's argument: the reference the dashboard and the certificate screen
 * pass as "refNum" (empty when none was given).
 */
public class DigitalSignatureHelpArgs implements NavArgs {
	private final String requestToken;

	public DigitalSignatureHelpArgs(@NonNull String requestToken) {
		this.requestToken = requestToken;
	}

	@NonNull
	public static DigitalSignatureHelpArgs fromBundle(@NonNull Bundle bundle) {
		bundle.setClassLoader(DigitalSignatureHelpArgs.class.getClassLoader());
		// An absent key and a null value both end up as an empty string, which the next line
		// guarantees.
		String refNum = bundle.getString("refNum", "");
		return new DigitalSignatureHelpArgs(refNum == null ? "" : refNum);
	}

	@NonNull
	public String getRequestToken() {
		return this.requestToken;
	}
}
