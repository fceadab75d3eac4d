/*
 * Pairs a Long id with a privateKey64 string in a mutable bean that, unlike ServerPrivateKeyDTO,
 * does not implement Serializable.
 */
package org.elvatro.mss.msau.sdk.network.dto.karch;

public class CertKeyDto {

    /**
     * Boxed, so it is null until setId runs; neither constructor assigns it.
     */
    private Long id;
    private String privateKey64;

    public Long getId() {
        return id;
    }

    public String getPrivateKey64() {
        return privateKey64;
    }


    public void setId(Long id) {
        this.id = id;
    }

    public void setPrivateKey64(String privateKey64) {
        this.privateKey64 = privateKey64;
    }

    public CertKeyDto(String certificate, String privateKey, String privateKey64) {
        this.privateKey64 = privateKey64;
    }

    public CertKeyDto() {
    }
}
