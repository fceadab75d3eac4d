/*
 * Sets the biometric signer on a DrawSignViewModel that DrawSignViewModelFactory.newInstance has
 * already built.
 */
package unnamed;

import co.calrato.fannar.presentation.feature.submitsign.drawsign.DrawSignViewModel;

import dagger.MembersInjector;

public abstract class DrawSignViewModelInjector implements MembersInjector<DrawSignViewModel> {
   /**
    * Plain field assignment, as Hilt's member injectors do.
    */
   public static void injectSignatureKeyUseCase(DrawSignViewModel instance, BiometricSigner value) {
      // The value is stored as given, null included.
      instance.localAuthenticatorManager = value;
   }
}
