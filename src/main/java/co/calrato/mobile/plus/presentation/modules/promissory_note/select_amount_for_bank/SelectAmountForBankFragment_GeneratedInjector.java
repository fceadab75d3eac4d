/*
 * Hilt entry point in the fragment component whose one method injects the amount-for-bank
 * fragment's fields. The originating element links it back to that fragment class.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.select_amount_for_bank;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectAmountForBankFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectAmountForBankFragment_GeneratedInjector {
  void injectSelectAmountForBankFragment(SelectAmountForBankFragment selectAmountForBankFragment);
}
