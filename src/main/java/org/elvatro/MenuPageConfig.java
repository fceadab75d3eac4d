/*
 * Serves as both a menu and a page configuration while declaring no members of its own.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.ui.config.IUIMenuConfig;
import org.elvatro.mss.msau.sdk.android.ui.config.IUIPageConfig;

public final class MenuPageConfig implements IUIMenuConfig, IUIPageConfig {
}
