/*
 * Carries a signature image as a Base64 string, the position and size of a rectangle for it, a set
 * of page numbers and a view width and height, as a mutable bean with one getter and one setter
 * per field. No method checks the values or relates them to each other. Because the class is
 * Serializable, the whole object can be written with Java serialization.
 */
package org.elvatro.mss.msau.sdk.network.dto.dss;

import java.io.Serializable;

public class GetTbsDto implements Serializable {
    private String humanSignaturePngBase64;
    /**
     * The four square fields and the two view fields are primitive ints, so any of them that is
     * never set reads as 0 rather than null.
     */
    private int humanSignatureSquareHeight;
    private int humanSignatureSquarePositionX;
    private int humanSignatureSquarePositionY;
    private int humanSignatureSquareWidth;
    /**
     * Boxed Integer array, so single elements may be null, and the array itself is null until
     * setPages runs.
     */
    private Integer[] pages;
    private int pdfViewHeight;
    private int pdfViewWidth;

    public String getHumanSignaturePngBase64() {
        return humanSignaturePngBase64;
    }

    public int getHumanSignatureSquareHeight() {
        return humanSignatureSquareHeight;
    }

    public int getHumanSignatureSquarePositionX() {
        return humanSignatureSquarePositionX;
    }

    public int getHumanSignatureSquarePositionY() {
        return humanSignatureSquarePositionY;
    }

    public int getHumanSignatureSquareWidth() {
        return humanSignatureSquareWidth;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its elements show up in this
     * object.
     */
    public Integer[] getPages() {
        return pages;
    }

    public int getPdfViewHeight() {
        return pdfViewHeight;
    }

    public int getPdfViewWidth() {
        return pdfViewWidth;
    }

    public void setHumanSignaturePngBase64(String humanSignaturePngBase64) {
        this.humanSignaturePngBase64 = humanSignaturePngBase64;
    }

    public void setHumanSignatureSquareHeight(int humanSignatureSquareHeight) {
        this.humanSignatureSquareHeight = humanSignatureSquareHeight;
    }

    public void setHumanSignatureSquarePositionX(int humanSignatureSquarePositionX) {
        this.humanSignatureSquarePositionX = humanSignatureSquarePositionX;
    }

    public void setHumanSignatureSquarePositionY(int humanSignatureSquarePositionY) {
        this.humanSignatureSquarePositionY = humanSignatureSquarePositionY;
    }

    public void setHumanSignatureSquareWidth(int humanSignatureSquareWidth) {
        this.humanSignatureSquareWidth = humanSignatureSquareWidth;
    }

    public void setPages(Integer[] pages) {
        this.pages = pages;
    }

    public void setPdfViewHeight(int pdfViewHeight) {
        this.pdfViewHeight = pdfViewHeight;
    }

    public void setPdfViewWidth(int pdfViewWidth) {
        this.pdfViewWidth = pdfViewWidth;
    }
}
