/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment's
 * component fills the injected members of a PersonalInfoFragment instance.
 */
package co.calrato.mobile.plus.presentation.modules.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PersonalInfoFragment.class
)
public interface PersonalInfoFragment_GeneratedInjector {
  void injectPersonalInfoFragment(PersonalInfoFragment personalInfoFragment);
}
