/*
 * Base of the RA answers, holding the error code and message they all share.
 */
package org.elvatro.mss.msau.sdk.network.dto.RA;

import java.io.Serializable;

/**
 * Every RA answer carries these; error bodies hold only them.
 */
public class BaseRAResponse implements Serializable {

    /**
     * An int, so a body without errorCode leaves it at 0.
     */
    private int errorCode;
    private String errorMessage;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
