/*
 * Presents the Android platform-info provider as an SdkContext, so code holding
 * SdkContext.instance reaches it after a cast. The provider is fixed at construction.
 */
package org.elvatro.mss.msau.sdk.android;

import org.elvatro.mss.msau.sdk.context.SdkContext;

/**
 * The SDK's components on Android.
 */
public class SdkAndroidComponents extends SdkContext {

    public final PlatformInfoProvider platformInfoProvider;

    public SdkAndroidComponents(PlatformInfoProvider platformInfoProvider) {
        this.platformInfoProvider = platformInfoProvider;
    }
}
