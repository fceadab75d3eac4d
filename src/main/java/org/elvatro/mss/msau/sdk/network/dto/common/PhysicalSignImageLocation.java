/*
 * Read-only model of the signature box on a page, filled by deserialization.
 */
package org.elvatro.mss.msau.sdk.network.dto.common;

import java.io.Serializable;

/**
 * Where the hand signature goes on a PDF page, as fractions of the page; a negative size means the
 * user places it.
 */
public class PhysicalSignImageLocation implements Serializable {

    /**
     * The center point of the box; maxWidth and maxHeight bound the image around it.
     */
    private double centerX;
    private double centerY;
    private double maxWidth;
    private double maxHeight;

    public double getCenterX() {
        return centerX;
    }

    public double getCenterY() {
        return centerY;
    }

    public double getMaxWidth() {
        return maxWidth;
    }

    public double getMaxHeight() {
        return maxHeight;
    }
}
