/*
 * Creates DrawSignViewModel instances with their two certificate use cases passed straight to the
 * constructor.
 */
package unnamed;

import co.calrato.fannar.presentation.feature.submitsign.drawsign.DrawSignViewModel;

public final class DrawSignViewModelFactory {
   /**
    * Constructor injection only; the biometric signer is set afterwards by DrawSignViewModelInjector.
    */
   public static DrawSignViewModel newInstance(CertificateIssuer issueCertUseCase, CertificateVerifier changeSignatureUseCase) {
      // Each call returns a new instance; nothing is cached.
      return new DrawSignViewModel(issueCertUseCase, changeSignatureUseCase);
   }
}
