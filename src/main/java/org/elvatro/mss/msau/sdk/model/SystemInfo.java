/*
 * Holds a single nullable datetime value as a boxed Long.
 */
package org.elvatro.mss.msau.sdk.model;

public class SystemInfo {

    Long datetime;

    public Long getDatetime() {
        return datetime;
    }

    public void setDatetime(Long datetime) {
        this.datetime = datetime;
    }
}
