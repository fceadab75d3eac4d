/*
 * Build flavor that a crash report came from.
 */
package org.elvatro.mss.msau.sdk.network.dto.crash;

public enum BuildType {
    RELEASE,
    DEBUG
    ;

    /**
     * Matching is case-insensitive, so debug gives DEBUG; unmatched or null names return null.
     */
    public static BuildType findByName(String name){
        for(BuildType buildType : values() ) {
            if(buildType.name().equalsIgnoreCase(name)){
                return buildType;
            }
        }
        return null;
    }
}
