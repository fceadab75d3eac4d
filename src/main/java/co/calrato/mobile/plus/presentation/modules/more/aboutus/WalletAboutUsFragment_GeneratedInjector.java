/*
 * Declares the Hilt entry point in the fragment component through which WalletAboutUsFragment
 * receives its injected members.
 */
package co.calrato.mobile.plus.presentation.modules.more.aboutus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletAboutUsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletAboutUsFragment_GeneratedInjector {
  void inject(WalletAboutUsFragment walletAboutUsFragment);
}
