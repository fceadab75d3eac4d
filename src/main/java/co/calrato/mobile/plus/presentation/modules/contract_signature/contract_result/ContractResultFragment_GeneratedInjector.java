package co.calrato.mobile.plus.presentation.modules.contract_signature.contract_result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ContractResultFragment.class
)
public interface ContractResultFragment_GeneratedInjector {
  /**
   * Hilt merges this entry point into FragmentComponent; calling it fills ContractResultFragment's
   * injected members.
   */
  void injectContractResultFragment(ContractResultFragment contractResultFragment);
}
