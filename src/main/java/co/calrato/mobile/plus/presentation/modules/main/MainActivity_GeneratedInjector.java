/*
 * Declares the Hilt entry point, installed in the activity component rather than a fragment one,
 * that injects MainActivity's members.
 */
package co.calrato.mobile.plus.presentation.modules.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
  void inject(MainActivity mainActivity);
}
