/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * PromissoryNoteReceiverInfoFragment receives its injected dependencies whenever inject is called
 * with that fragment.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.receiver_info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromissoryNoteReceiverInfoFragment.class
)
@InstallIn({ FragmentComponent.class })
@GeneratedEntryPoint
public interface PromissoryNoteReceiverInfoFragment_GeneratedInjector {
  void inject(
      PromissoryNoteReceiverInfoFragment promissoryNoteReceiverInfoFragment);
}
