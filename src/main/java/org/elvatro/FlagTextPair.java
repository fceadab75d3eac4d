/*
 * Holds a boolean flag and a string together; both fields are final.
 */
package org.elvatro;

public final class FlagTextPair {
	public final boolean flag;
	public final String text;

	public FlagTextPair(boolean flag, String text) {
		this.flag = flag;
		this.text = text;
	}
}
