/*
 * Declares the entry point through which Hilt's fragment component injects dependencies into
 * PromissoryNoteIssuanceReviewFragment; it has one inject method and holds no state.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = PromissoryNoteIssuanceReviewFragment.class)
@GeneratedEntryPoint
public interface PromissoryNoteIssuanceReviewFragment_GeneratedInjector {
  void inject(PromissoryNoteIssuanceReviewFragment promissoryNoteIssuanceReviewFragment);
}
