package co.calrato.mobile.plus.presentation.modules.contract_signature.contract_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LoanListFragment.class
)
public interface LoanListFragment_GeneratedInjector {
  /**
   * Hilt merges this entry point into FragmentComponent; calling it fills LoanListFragment's
   * injected members.
   */
  void injectLoanListFragment(LoanListFragment loanListFragment);
}
