/*
 * A Hilt entry point installed in the fragment component, through which FannarFragment receives
 * its injected fields.
 */
package co.calrato.mobile.plus.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FannarFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FannarFragment_GeneratedInjector {
  void injectFannarFragment(FannarFragment fannarFragment);
}
