/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment's
 * component injects dependencies into a ContractInquiryFragment instance.
 */
package co.calrato.mobile.plus.presentation.modules.contract_signature.contract_inquiry;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ContractInquiryFragment.class
)
public interface ContractInquiryFragment_GeneratedInjector {
  void injectContractInquiryFragment(ContractInquiryFragment contractInquiryFragment);
}
