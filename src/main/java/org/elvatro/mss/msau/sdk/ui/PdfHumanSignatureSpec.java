/*
 * Records a hand-signature placement in the coordinates of the PDF view on screen. The view's own
 * width and height are kept beside the square, so the square is read relative to the view that
 * showed it. All fields are plain ints that start at 0 until set, and Serializable lets the object
 * travel whole between components.
 */
package org.elvatro.mss.msau.sdk.ui;

import java.io.Serializable;

/**
 * Where the hand signature sits on the PDF page as the user saw it: the square and the size of the
 * view it was placed in.
 */
public class PdfHumanSignatureSpec implements Serializable {

    private int squareX;
    private int squareY;
    private int squareWidth;
    private int squareHeight;
    /**
     * The view size that the square's numbers refer to.
     */
    private int pdfViewWidth;
    private int pdfViewHeight;

    public int getSquareX() {
        return squareX;
    }

    public void setSquareX(int squareX) {
        this.squareX = squareX;
    }

    public int getSquareY() {
        return squareY;
    }

    public void setSquareY(int squareY) {
        this.squareY = squareY;
    }

    public int getSquareWidth() {
        return squareWidth;
    }

    public void setSquareWidth(int squareWidth) {
        this.squareWidth = squareWidth;
    }

    public int getSquareHeight() {
        return squareHeight;
    }

    public void setSquareHeight(int squareHeight) {
        this.squareHeight = squareHeight;
    }

    public int getPdfViewWidth() {
        return pdfViewWidth;
    }

    public void setPdfViewWidth(int pdfViewWidth) {
        this.pdfViewWidth = pdfViewWidth;
    }

    public int getPdfViewHeight() {
        return pdfViewHeight;
    }

    public void setPdfViewHeight(int pdfViewHeight) {
        this.pdfViewHeight = pdfViewHeight;
    }
}
