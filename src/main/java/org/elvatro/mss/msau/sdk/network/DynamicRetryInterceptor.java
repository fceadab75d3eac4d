/*
 * Retries an OkHttp call that fails with an exception. Its settings are read again on every
 * intercept from the remote configuration, or default to 5 retries and 1500 ms backoff when that
 * configuration is not ready or has no retry section. intercept loops on chain.proceed, and a
 * failure is retried only if it passes three checks in order: retrying is enabled, canRetry allows
 * the exception's name, and retries remain. Otherwise the original exception is rethrown
 * unchanged.
 */
package org.elvatro.mss.msau.sdk.network;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.model.config.RetryOnNetworkErrorsConfig;

public final class DynamicRetryInterceptor implements Interceptor {
    private static final String TAG = "DynamicRetryInterceptor";

    /**
     * Matches only by exact class name, simple or fully qualified, so a subclass of a listed
     * exception is not retried; a null list lets every exception through.
     */
    private boolean canRetry(Exception e, List<String> retryableExceptions) {
        if (retryableExceptions == null) {
            return true;
        }
        var name = e.getClass().getSimpleName();
        var canonicalName = e.getClass().getName();
        if (retryableExceptions.contains(name) || retryableExceptions.contains(canonicalName)) {
            return true;
        }
        return false;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        int maxRetries;
        long backoffMs;
        boolean isEnabled;
        // This default allow-list applies only when the remote retry section is missing; when that
        // section exists its list replaces this one, even if that list is null.
        List<String> retryableExceptions = new ArrayList<>(Arrays.asList("UnknownHostException"));

        if (ConfigurationManager.isRemoteConfigurationReady()) {
            RetryOnNetworkErrorsConfig retryOnNetworkErrorsConfig = ConfigurationManager.getInstance().getRemoteConfiguration().getSdkConfig().getRetryOnNetworkErrorsConfig();
            if (retryOnNetworkErrorsConfig != null) {
                maxRetries = retryOnNetworkErrorsConfig.getMaxRetries();
                backoffMs = retryOnNetworkErrorsConfig.getBackoffMs();
                isEnabled = retryOnNetworkErrorsConfig.isEnabled();
                retryableExceptions = retryOnNetworkErrorsConfig.getRetryableExceptions();
            } else {
                maxRetries = 5;
                backoffMs = 1500L;
                isEnabled = true;
            }
        } else {
            maxRetries = 5;
            backoffMs = 1500L;
            isEnabled = true;
        }
        // count holds the retries done so far, so with maxRetries 5 the request is sent at most 6
        // times, and with maxRetries 0 it is sent once.
        int count = 0;
        while (true) {
            try {
                return chain.proceed(chain.request());
            } catch (Exception e) {
                if (!isEnabled) {
                    throw e;
                }
                if (!canRetry(e, retryableExceptions)) {
                    throw e;
                }
                if (count >= maxRetries) {
                    throw e;
                }

                System.out.println("DynamicRetryInterceptorNetwork Error (" + e.getClass().getSimpleName() + "): attempt " + count + ". Retrying...");

                count++;
                // Backoff grows linearly: with 1500 ms the waits are 1500, 3000, 4500, 6000 and
                // 7500 ms, about 22.5 s in total before the last attempt.
                long waitTime = backoffMs * count;
                try {
                    Thread.sleep(waitTime);
                } catch (InterruptedException ie) {
                    // Sets the interrupt flag again before turning the interruption into an
                    // IOException, so code further up the stack can still see it.
                    Thread.currentThread().interrupt();
                    throw new IOException("Retry interrupted", ie);
                }
            }
        }
    }
}
