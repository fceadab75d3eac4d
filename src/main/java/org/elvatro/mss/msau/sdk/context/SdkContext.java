/*
 * Holds one process-wide reference in a static field. The subclass stored there, such as
 * SdkAndroidComponents, carries the platform's parts.
 */
package org.elvatro.mss.msau.sdk.context;

/**
 * The platform's components of the SDK in this process, set where the platform's factory is
 * created.
 */
public abstract class SdkContext {

    /**
     * Null until assigned, so readers must run after the platform's setup has stored it.
     */
    public static SdkContext instance;
}
