/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment's
 * component injects dependencies into a ContractReviewFragment instance.
 */
package co.calrato.mobile.plus.presentation.modules.contract_signature.contract_view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ContractReviewFragment.class
)
public interface ContractReviewFragment_GeneratedInjector {
  void injectContractReviewFragment(ContractReviewFragment contractReviewFragment);
}
