/*
 * Implements IUIPageConfig with no members of its own, so it adds no settings.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.ui.config.IUIPageConfig;

public final class EmptyPageConfig implements IUIPageConfig {
}
