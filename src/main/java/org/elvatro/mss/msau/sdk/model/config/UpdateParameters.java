/*
 * Model that holds the Android entry of the update parameters, or null when absent.
 */
package org.elvatro.mss.msau.sdk.model.config;

/**
 * sdkConfig.updateParameters: the versions per platform.
 */
public class UpdateParameters {

    private Android android;

    public Android getAndroid() {
        return android;
    }
}
