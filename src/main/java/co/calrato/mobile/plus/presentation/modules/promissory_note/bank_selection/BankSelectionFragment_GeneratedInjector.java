/*
 * Declares the Hilt entry point in the fragment component through which BankSelectionFragment
 * receives its injected members.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.bank_selection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BankSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BankSelectionFragment_GeneratedInjector {
  void inject(BankSelectionFragment bankSelectionFragment);
}
