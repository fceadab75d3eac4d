/*
 * Lists the platforms a crash report can come from.
 */
package org.elvatro.mss.msau.sdk.network.dto.crash;

public enum PlatformType {
    ANDROID,
    IOS,
    JAVA_SE
}
