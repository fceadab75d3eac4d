/*
 * Declares the entry point through which Hilt's fragment component injects dependencies into
 * GuaranteeResultFragment; it has one inject method and no state.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = GuaranteeResultFragment.class)
@GeneratedEntryPoint
public interface GuaranteeResultFragment_GeneratedInjector {
  void inject(GuaranteeResultFragment guaranteeResultFragment);
}
