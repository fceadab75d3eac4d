/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment's
 * component injects dependencies into an AboutUsFragment instance.
 */
package co.calrato.mobile.plus.presentation.modules.aboutus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AboutUsFragment.class
)
public interface AboutUsFragment_GeneratedInjector {
  void injectAboutUsFragment(AboutUsFragment aboutUsFragment);
}
