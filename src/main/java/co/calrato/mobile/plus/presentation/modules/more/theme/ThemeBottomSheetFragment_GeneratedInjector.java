/*
 * Declares a Hilt entry point in the fragment component whose inject method takes a
 * ThemeBottomSheetDialog, the same class named as its originating element, so that dialog gets
 * fragment-component bindings.
 */
package co.calrato.mobile.plus.presentation.modules.more.theme;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import unnamed.ThemeBottomSheetDialog;

@OriginatingElement(
        topLevelClass = ThemeBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThemeBottomSheetFragment_GeneratedInjector {
    void inject(ThemeBottomSheetDialog themeBottomSheetDialog);
}
