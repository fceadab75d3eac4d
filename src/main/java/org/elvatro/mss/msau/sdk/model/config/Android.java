/*
 * Holds Android app version data: current, last and minimum version strings, plus a display
 * message and a link.
 */
package org.elvatro.mss.msau.sdk.model.config;

public class Android {

    private String currentVersion;

    private String displayMessage;

    private String lastVersion;

    private String link;

    private String minVersion;

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    public String getLink() {
        return link;
    }

    public String getMinVersion() {
        return minVersion;
    }

    /**
     * Only currentVersion has a setter; the other fields have no writer in this class and stay
     * null unless they are filled from outside.
     */
    public void setCurrentVersion(final String currentVersion) {
        this.currentVersion = currentVersion;
    }
}
