/*
 * Immutable retry settings for network errors: an enabled flag, a maximum number of retries, a
 * backoff in milliseconds and the exception names that count as retryable.
 */
package org.elvatro.mss.msau.sdk.model.config;

import java.util.Collections;
import java.util.List;

public final class RetryOnNetworkErrorsConfig {
    private final boolean enabled;
    private final int maxRetries;
    private final long backoffMs;
    private final List<String> retryableExceptions;

    public RetryOnNetworkErrorsConfig(boolean enabled, int maxRetries, long backoffMs, List<String> retryableExceptions) {
        this.enabled = enabled;
        this.maxRetries = maxRetries;
        this.backoffMs = backoffMs;
        // A null list becomes an empty, immutable list, so the getter never returns null. A
        // non-null list is stored as given and not copied.
        this.retryableExceptions = (retryableExceptions == null) ? Collections.emptyList() : retryableExceptions;
    }

    public RetryOnNetworkErrorsConfig(){
        // Defaults: retries on, up to 5 retries, a 1500 ms backoff, and no retryable exception
        // names.
        this(true, 5, 1500, Collections.emptyList());
    }

    public long getBackoffMs() {
        return backoffMs;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public List<String> getRetryableExceptions() {
        return retryableExceptions;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
