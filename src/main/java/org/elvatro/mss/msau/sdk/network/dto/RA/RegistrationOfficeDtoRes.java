/*
 * Read-only model of one office: its text details and a position, filled by deserialization.
 */
package org.elvatro.mss.msau.sdk.network.dto.RA;

import java.io.Serializable;

/**
 * One in-person registration office of RegistrationOffice/list.
 */
public class RegistrationOfficeDtoRes implements Serializable {

    private String province;
    private String city;
    private String address;
    private String managerName;
    private String phoneNum;
    /**
     * Boxed Double, so a missing coordinate stays null; unboxing it into a double would throw
     * NullPointerException.
     */
    private Double latitude;
    private Double longitude;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
