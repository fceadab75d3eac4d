/*
 * Data-binding BR id table; its only id is _all, with value 0.
 */
package org.elvatro.mss.msau.sdk.android;

public class BR {
  public static final int _all = 0;
}
