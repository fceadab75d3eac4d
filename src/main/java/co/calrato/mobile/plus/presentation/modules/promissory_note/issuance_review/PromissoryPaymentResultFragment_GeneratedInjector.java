/*
 * Declares the entry point through which Hilt's fragment component injects dependencies into
 * PromissoryPaymentResultFragment; it has a single inject method and no state.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = PromissoryPaymentResultFragment.class)
@GeneratedEntryPoint
public interface PromissoryPaymentResultFragment_GeneratedInjector {
  void inject(PromissoryPaymentResultFragment promissoryPaymentResultFragment);
}
