/*
 * Declares a Hilt generated entry point in the fragment component for IntroFragment3, with no
 * inject method.
 */
package co.calrato.mobile.plus.presentation.modules.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IntroFragment3.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IntroFragment3_GeneratedInjector {
}
