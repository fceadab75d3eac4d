/*
 * Five outcomes a dialog can report, including no response and retry.
 */
package org.elvatro.mss.msau.sdk.ui;

/**
 * How a dialog ended.
 */
public enum UserDialogActionType {
    OK_PERFORMED,
    CANCEL_PERFORMED,
    NEUTRAL_PERFORMED,
    NOT_RESPONDING,
    RETRY
}
