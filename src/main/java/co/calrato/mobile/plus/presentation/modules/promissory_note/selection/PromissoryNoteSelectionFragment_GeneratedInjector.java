/*
 * Entry point that Hilt installs in the fragment component. Its single method fills the selection
 * fragment's injected members from the bindings that component can reach.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.selection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromissoryNoteSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PromissoryNoteSelectionFragment_GeneratedInjector {
  void injectPromissoryNoteSelectionFragment(PromissoryNoteSelectionFragment promissoryNoteSelectionFragment);
}
