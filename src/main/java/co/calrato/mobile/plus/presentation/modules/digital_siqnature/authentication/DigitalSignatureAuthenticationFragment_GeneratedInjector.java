/*
 * Declares the Hilt entry point in the fragment component through which
 * DigitalSignatureAuthenticationFragment receives its injected members.
 */
package co.calrato.mobile.plus.presentation.modules.digital_siqnature.authentication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DigitalSignatureAuthenticationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DigitalSignatureAuthenticationFragment_GeneratedInjector {
  /**
   * Hilt calls this with the fragment instance to fill in its injected fields.
   */
  void inject(DigitalSignatureAuthenticationFragment digitalSignatureAuthenticationFragment);
}
