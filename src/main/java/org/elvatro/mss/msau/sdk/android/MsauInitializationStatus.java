package org.elvatro.mss.msau.sdk.android;

/**
 * Holds the MsauInitializationStatus of the MSS SDK.
 */
public enum MsauInitializationStatus {
    /**
     * Constant order fixes ordinal values; reordering changes ordinal() and compareTo().
     */
    INITIALIZING,
    INITIALIZED,
    NOT_INITIALIZED
}
