package org.elvatro;

import org.elvatro.mss.msau.sdk.android.ui.config.IUIMenuConfig;

/*
 * Menu configuration without any customization
 */
public final class MenuConfig implements IUIMenuConfig {
}
