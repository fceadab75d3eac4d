/*
 * Holds the minimum spacing between requests, in minutes; it stays 0 unless it is filled from
 * outside, because there is no setter.
 */
package org.elvatro.mss.msau.sdk.model.config;

public class CreditConfig {
    private int minTimeBetweenRequestsMinutes;

    public int getMinTimeBetweenRequestsMinutes() {
        return minTimeBetweenRequestsMinutes;
    }
}
