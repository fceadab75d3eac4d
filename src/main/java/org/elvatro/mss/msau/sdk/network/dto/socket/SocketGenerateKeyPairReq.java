/*
 * Request to generate a key pair of a given key type. It carries the list of allowed key
 * protection types, a display message with its content type, and an msisdn string. Every field is
 * set through a plain setter after the no-argument constructor fixes the GENERATE_KEY_PAIR type,
 * so any field left unset stays null.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import java.util.List;

import org.elvatro.mss.msau.sdk.model.crypto.KeyProtectionType;
import org.elvatro.mss.msau.sdk.network.dto.common.ContentType;
import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;
import org.elvatro.mss.msau.sdk.network.dto.common.crypto.KeyType;

public class SocketGenerateKeyPairReq extends SocketCommonReq {

    /**
     * The setter stores the caller's list reference as given, so later changes the caller makes to
     * that list show up here.
     */
    private List<KeyProtectionType> allowedKeyProtectionTypes;

    private String displayMessage;

    private ContentType displayMessageContentType;

    private KeyType keyType;


    /**
     * Stored as a plain string, with no format check in this class.
     */
    private String msisdn;

    public SocketGenerateKeyPairReq() {

        super(SocketMessageType.GENERATE_KEY_PAIR);
    }

    public List<KeyProtectionType> getAllowedKeyProtectionTypes() {
        return allowedKeyProtectionTypes;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public ContentType getDisplayMessageContentType() {
        return displayMessageContentType;
    }

    public KeyType getKeyType() {
        return keyType;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setAllowedKeyProtectionTypes(List<KeyProtectionType> allowedKeyProtectionTypes) {
        this.allowedKeyProtectionTypes = allowedKeyProtectionTypes;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public void setDisplayMessageContentType(ContentType displayMessageContentType) {
        this.displayMessageContentType = displayMessageContentType;
    }

    public void setKeyType(KeyType keyType) {
        this.keyType = keyType;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
