/*
 * Page configuration that builds one MenuConfig and one MenuPageConfig at construction and keeps
 * both in final fields.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.ui.config.IUIPageConfig;

public final class PageConfigHolder implements IUIPageConfig {
  public final MenuConfig defaultPageConfig;
  public final MenuPageConfig secondaryPageConfig;

  public PageConfigHolder() {
    this.defaultPageConfig = new MenuConfig();
    this.secondaryPageConfig = new MenuPageConfig();
  }
}
