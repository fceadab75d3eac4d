package org.elvatro.mss.msau.sdk.android.ui.config.types;

/**
 * Two ways of presenting a floating page: a dialog or a bottom sheet.
 */
public enum FloatPageType {

    /**
     * Dialog page type
     */
    DIALOG,
    /**
     * BottomSheet Page type
     */
    BOTTOM_SHEET

}
