/*
 * Describes one signing request sent over the socket under SocketMessageType.SIGN. It holds the
 * data to be signed, the message shown to the user and an origin message, each with its own
 * content type, and also the key id, the signing mechanism, an optional physical signature image
 * with its location, a title, earlier signers and a request mode. It is built empty and filled
 * through setters. Unlike the other request types here, these setters return void and cannot be
 * chained. Only requestMode and previousSigners start with values; every other field is null until
 * it is set.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import java.util.ArrayList;
import java.util.List;

import org.elvatro.mss.msau.sdk.network.dto.common.ContentType;
import org.elvatro.mss.msau.sdk.network.dto.common.PhysicalSignImageLocation;
import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;
import org.elvatro.mss.msau.sdk.network.dto.common.crypto.SignMechanism;

public class SocketSignReq extends SocketCommonReq {
    private String dtbs;
    /**
     * Each of the three texts has its own ContentType field, set separately, and nothing here
     * keeps a text and its type in step.
     */
    private ContentType dtbsContentType;
    private String displayMessage;
    private ContentType displayMessageContentType;
    private String originDisplayMessage;
    private ContentType originDisplayMessageContentType;
    /**
     * Boxed so that an unset key reads as null. setKeyId takes an int, so once a key is set it
     * cannot be cleared back to null.
     */
    private Integer keyId;
    private SignMechanism signMechanism;
    private String physicalSignImageFile;
    private PhysicalSignImageLocation physicalSignImageLocation;

    /**
     * Transaction title.
     */
    private String title;

    // Users who have previously signed
    private List<String> previousSigners= new ArrayList<>();

    public SocketSignReq() {
        super(SocketMessageType.SIGN);
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public ContentType getDisplayMessageContentType() {
        return displayMessageContentType;
    }

    public String getDtbs() {
        return dtbs;
    }

    public ContentType getDtbsContentType() {
        return dtbsContentType;
    }

    public Integer getKeyId() {
        return keyId;
    }

    public String getOriginDisplayMessage() {
        return originDisplayMessage;
    }

    public ContentType getOriginDisplayMessageContentType() {
        return originDisplayMessageContentType;
    }

    public String getPhysicalSignImageFile() {
        return physicalSignImageFile;
    }

    public PhysicalSignImageLocation getPhysicalSignImageLocation() {
        return physicalSignImageLocation;
    }

    /**
     * Returns the list itself rather than a copy, and there is no setter, so callers add earlier
     * signers by changing the returned list. The list starts empty and is never null.
     */
    public List<String> getPreviousSigners() {
        return previousSigners;
    }

    /**
     * Reads the field declared further down. Field initializers run after the supertype
     * constructor and before the constructor body, so the REAL_TIME default is already in place
     * when construction finishes, wherever the field sits in the class.
     */
    public RequestMode getRequestMode() {
        return requestMode;
    }

    public SignMechanism getSignMechanism() {
        return signMechanism;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Default value is REAL_TIME
     */
    private RequestMode requestMode = RequestMode.REAL_TIME;

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public void setDisplayMessageContentType(ContentType displayMessageContentType) {
        this.displayMessageContentType = displayMessageContentType;
    }

    public void setDtbs(String dtbs) {
        this.dtbs = dtbs;
    }

    public void setDtbsContentType(ContentType dtbsContentType) {
        this.dtbsContentType = dtbsContentType;
    }

    /**
     * The int is autoboxed into the Integer field.
     */
    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public void setOriginDisplayMessage(String originDisplayMessage) {
        this.originDisplayMessage = originDisplayMessage;
    }

    public void setOriginDisplayMessageContentType(ContentType originDisplayMessageContentType) {
        this.originDisplayMessageContentType = originDisplayMessageContentType;
    }

    public void setPhysicalSignImageFile(String physicalSignImageFile) {
        this.physicalSignImageFile = physicalSignImageFile;
    }

    public void setPhysicalSignImageLocation(PhysicalSignImageLocation physicalSignImageLocation) {
        this.physicalSignImageLocation = physicalSignImageLocation;
    }

    /**
     * Accepts null, which replaces the REAL_TIME default with null.
     */
    public void setRequestMode(RequestMode requestMode) {
        this.requestMode = requestMode;
    }

    public void setSignMechanism(SignMechanism signMechanism) {
        this.signMechanism = signMechanism;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The mode a request is sent with; requestMode starts as REAL_TIME.
     */
    public enum RequestMode {
        REAL_TIME,
        DELAYED,
        BATCH
    }
}
