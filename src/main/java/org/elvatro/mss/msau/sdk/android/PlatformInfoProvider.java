/*
 * A single method that returns a PlatformSpec; SdkAndroidComponents holds the instance of it that
 * the SDK uses.
 */
package org.elvatro.mss.msau.sdk.android;

import org.elvatro.mss.msau.sdk.model.domain.PlatformSpec;

/**
 * The spec of the device and of the SDK build that runs on it.
 */
public interface PlatformInfoProvider {

    PlatformSpec getSpec();
}
