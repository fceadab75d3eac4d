/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * PromissoryNoteListFragment gets its dependencies when inject is called with it.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.promissory_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromissoryNoteListFragment.class
)
@InstallIn({ FragmentComponent.class })
@GeneratedEntryPoint
public interface PromissoryNoteListFragment_GeneratedInjector {
  void inject(PromissoryNoteListFragment promissoryNoteListFragment);
}
