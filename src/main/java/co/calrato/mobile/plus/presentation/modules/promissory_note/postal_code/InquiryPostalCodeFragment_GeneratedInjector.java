/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * InquiryPostalCodeDialogFragment receives its injected dependencies when inject is called with
 * that fragment.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.postal_code;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InquiryPostalCodeDialogFragment.class
)
@InstallIn({ FragmentComponent.class })
@GeneratedEntryPoint
public interface InquiryPostalCodeFragment_GeneratedInjector {
  void inject(InquiryPostalCodeDialogFragment inquiryPostalCodeDialogFragment);
}
