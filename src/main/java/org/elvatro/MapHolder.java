/*
 * Holds one process-wide HashMap, created empty with an initial capacity of 0.
 */
package org.elvatro;

import java.util.HashMap;

public abstract class MapHolder {
	public static final HashMap cache;
	static {
		cache = new HashMap(0);
	}
}
