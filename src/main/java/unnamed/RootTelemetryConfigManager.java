/*
 * Keeps one shared holder for the current root telemetry configuration. It is created lazily by
 * getInstance. updateConfiguration keeps the stored configuration only when the incoming one has a
 * higher version, and a null input resets it to a fixed default. getConfiguration returns null
 * until the first update.
 */
package unnamed;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class RootTelemetryConfigManager {
    public static RootTelemetryConfigManager instance;
    public static final RootTelemetryConfiguration DEFAULT_CONFIGURATION = new RootTelemetryConfiguration(0, false, false, 0, 0);
    public RootTelemetryConfiguration configuration;

    public static synchronized RootTelemetryConfigManager getInstance() {
        RootTelemetryConfigManager rootTelemetryConfigManager;
        // The method is static synchronized, so the inner block takes the class lock it already
        // holds.
        synchronized (RootTelemetryConfigManager.class) {
            if (instance == null) {
                instance = new RootTelemetryConfigManager();
            }
            rootTelemetryConfigManager = instance;
        }
        return rootTelemetryConfigManager;
    }

    public RootTelemetryConfiguration getConfiguration() {
        return this.configuration;
    }

    public final synchronized void updateConfiguration(RootTelemetryConfiguration rootTelemetryConfiguration) {
        if (rootTelemetryConfiguration == null) {
            // A null input replaces even a newer stored configuration with the default.
            this.configuration = DEFAULT_CONFIGURATION;
            return;
        }
        RootTelemetryConfiguration rootTelemetryConfiguration2 = this.configuration;
        // Only a strictly higher version replaces the stored one: with version 3 stored, an
        // incoming 3 or 2 is dropped and a 4 is taken.
        if (rootTelemetryConfiguration2 == null || rootTelemetryConfiguration2.getVersion() < rootTelemetryConfiguration.getVersion()) {
            this.configuration = rootTelemetryConfiguration;
        }
    }
}
