/*
 * Lookup table for switching on Severity, indexed by each constant's ordinal. It maps mandatory to
 * 1, optional to 2 and none to 3, and any other constant to 0.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.model.config.Severity;

public abstract class SeveritySwitchMap {
  public static final int[] $SwitchMap$org$elvatro$mss$msau$sdk$model$config$Severity;

  static {
    int[] switchMap = new int[Severity.values().length];
    $SwitchMap$org$elvatro$mss$msau$sdk$model$config$Severity = switchMap;

    // Each assignment has its own try, so a constant missing from Severity at run time throws
    // NoSuchFieldError only for that entry and the other entries stay filled.
    try {
      switchMap[Severity.mandatory.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$org$elvatro$mss$msau$sdk$model$config$Severity[Severity.optional.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$org$elvatro$mss$msau$sdk$model$config$Severity[Severity.none.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {
    }
  }
}
