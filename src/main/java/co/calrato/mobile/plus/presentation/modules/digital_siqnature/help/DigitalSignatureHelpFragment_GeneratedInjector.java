/*
 * Declares the Hilt entry point in the fragment component whose inject method supplies
 * DigitalSignatureHelpFragment with its injected members.
 */
package co.calrato.mobile.plus.presentation.modules.digital_siqnature.help;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DigitalSignatureHelpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DigitalSignatureHelpFragment_GeneratedInjector {
  void inject(DigitalSignatureHelpFragment digitalSignatureHelpFragment);
}
