/*
 * Maps each scroll mode to the number the viewer expects; getValue is how callers read it.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.pdf;

/**
 * The pdf.js viewer's scroll modes, by the numbers its pdfViewer.scrollMode takes.
 */
public enum ScrollMode {
    VERTICAL(0),
    HORIZONTAL(1),
    WRAPPED(2),
    PAGE(3);

    /**
     * This explicit value, not ordinal(), carries the number. Reordering the constants would
     * change their ordinals but not what is sent.
     */
    private final int value;

    ScrollMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
