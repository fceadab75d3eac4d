/*
 * Groups the three service providers an RA response names. The CA provider is of the simple type,
 * while the KYC and SIM-possession providers are of the resolvable type, which also carries a
 * resolve URL and a resolvable flag. It implements Serializable, and each field is a plain
 * reference, stored and returned without copying.
 */
package org.elvatro.mss.msau.sdk.network.dto.RA;

import java.io.Serializable;

public class RAServiceProvidersRes implements Serializable {

    /**
     * Any of the three may be null when not set, since nothing here fills in defaults.
     */
    private SimpleServiceProvider caServiceProvider;
    private ResolvableServiceProvider kycServiceProvider;
    private ResolvableServiceProvider simPossessionServiceProvider;

    public SimpleServiceProvider getCaServiceProvider() {
        return caServiceProvider;
    }

    public ResolvableServiceProvider getKycServiceProvider() {
        return kycServiceProvider;
    }

    public ResolvableServiceProvider getSimPossessionServiceProvider() {
        return simPossessionServiceProvider;
    }

    public void setCaServiceProvider(SimpleServiceProvider caServiceProvider) {
        this.caServiceProvider = caServiceProvider;
    }

    public void setKycServiceProvider(ResolvableServiceProvider kycServiceProvider) {
        this.kycServiceProvider = kycServiceProvider;
    }

    public void setSimPossessionServiceProvider(ResolvableServiceProvider simPossessionServiceProvider) {
        this.simPossessionServiceProvider = simPossessionServiceProvider;
    }

}
