/*
 * Declares the Hilt entry point in the fragment component through which ProfileFragment receives
 * its injected members.
 */
package co.calrato.mobile.plus.presentation.modules.more.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileFragment_GeneratedInjector {
  void inject(ProfileFragment profileFragment);
}
