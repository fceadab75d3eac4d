package org.elvatro.mss.msau.sdk.android.ui.config.types;

/**
 * Two ways of entering a date: picking it from values, or typing it.
 */
public enum DateEntryType {
    /**
     * date is selected from the available values
     */
    SELECTIVE,
    /**
     * date is entered with the keyboard
     */
    KEYBOARD
}
