/*
 * Three severity levels whose constants are lowercase, so name() and valueOf work with the
 * lowercase strings "mandatory", "optional" and "none".
 */
package org.elvatro.mss.msau.sdk.model.config;

public enum Severity {
    mandatory,
    optional,
    none;
}
