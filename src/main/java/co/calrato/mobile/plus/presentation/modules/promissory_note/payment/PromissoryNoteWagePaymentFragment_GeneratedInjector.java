/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * PromissoryWagePaymentDialog receives its injected dependencies when inject is called with that
 * dialog.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromissoryWagePaymentDialog.class
)
@InstallIn({ FragmentComponent.class })
@GeneratedEntryPoint
public interface PromissoryNoteWagePaymentFragment_GeneratedInjector {
  void inject(PromissoryWagePaymentDialog promissoryNoteWagePaymentFragment);
}
