/*
 * Declares the entry point through which Hilt's fragment component injects dependencies into
 * GuaranteeIssuerInquiryFragment; it has a single inject method and holds no state.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_Issuer_inquiry;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = GuaranteeIssuerInquiryFragment.class)
@GeneratedEntryPoint
public interface GuaranteeIssuerInquiryFragment_GeneratedInjector {
  void inject(GuaranteeIssuerInquiryFragment guaranteeIssuerInquiryFragment);
}
