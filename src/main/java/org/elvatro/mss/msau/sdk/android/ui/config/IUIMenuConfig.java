/*
 * Empty interface; implementing it adds no methods to a type.
 */
package org.elvatro.mss.msau.sdk.android.ui.config;

public interface IUIMenuConfig {
}
