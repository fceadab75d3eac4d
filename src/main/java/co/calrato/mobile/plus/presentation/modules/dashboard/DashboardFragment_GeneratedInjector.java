/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment's
 * component injects dependencies into a DashboardFragment instance.
 */
package co.calrato.mobile.plus.presentation.modules.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DashboardFragment.class
)
public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
