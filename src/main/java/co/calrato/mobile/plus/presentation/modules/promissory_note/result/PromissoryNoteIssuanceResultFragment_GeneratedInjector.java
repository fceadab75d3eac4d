/*
 * Hilt entry point installed in the fragment component. Calling its single method fills the
 * issuance result fragment's injected fields from that component, and OriginatingElement ties the
 * interface to that fragment class.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromissoryNoteIssuanceResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PromissoryNoteIssuanceResultFragment_GeneratedInjector {
  void injectPromissoryNoteIssuanceResultFragment(PromissoryNoteIssuanceResultFragment promissoryNoteIssuanceResultFragment);
}
