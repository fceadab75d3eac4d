/*
 * Describes one eKYC provider by a parameterName and two display names, nameFa and nameEn. As a
 * Serializable bean, it can be built whole through the three-argument constructor, or built empty
 * and then filled through its setters.
 */
package org.elvatro.mss.msau.sdk.network.dto.ekyc;

import java.io.Serializable;

public class RAAutoEkycProvider implements Serializable {

    private String parameterName;
    private String nameFa;
    private String nameEn;

    public RAAutoEkycProvider(String parameterName, String nameFa, String nameEn) {
        this.parameterName = parameterName;
        this.nameFa = nameFa;
        this.nameEn = nameEn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameFa() {
        return nameFa;
    }

    public String getParameterName() {
        return parameterName;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNameFa(String nameFa) {
        this.nameFa = nameFa;
    }

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    /**
     * Leaves all three fields null until the setters run.
     */
    public RAAutoEkycProvider() {
    }
}
