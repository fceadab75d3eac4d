/*
 * Wraps one int in a public mutable field, so every holder of the object sees changes to it.
 */
package org.elvatro;

public final class IntValueHolder {
  public int value;

  public IntValueHolder(int value) {
    this.value = value;
  }
}
