/*
 * Declares the entry point through which Hilt's fragment component injects dependencies into
 * PromissoryDraftListFragment; the interface has one method and holds no state.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.draft_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = PromissoryDraftListFragment.class)
@GeneratedEntryPoint
public interface PromissoryDraftListFragment_GeneratedInjector {
  void inject(PromissoryDraftListFragment promissoryDraftListFragment);
}
