/*
 * Declares the Hilt entry point in the fragment component through which SettingsFragment receives
 * its injected members.
 */
package co.calrato.mobile.plus.presentation.modules.more.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsFragment_GeneratedInjector {
  void inject(SettingsFragment settingsFragment);
}
