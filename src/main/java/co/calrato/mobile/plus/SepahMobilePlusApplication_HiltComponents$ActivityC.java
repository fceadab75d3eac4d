/*
 * Defines the activity subcomponent. Because it implements MainActivity_GeneratedInjector, it can
 * inject MainActivity. Its other interfaces let the library get default view-model factories, the
 * view-model creator, and the fragment component builder from an activity component.
 */
package co.calrato.mobile.plus;

import co.calrato.mobile.plus.presentation.modules.main.MainActivity_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class SepahMobilePlusApplication_HiltComponents$ActivityC implements MainActivity_GeneratedInjector,
    ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
  /**
   * Builder that creates this subcomponent; its methods come from ActivityComponentBuilder.
   */
  @Subcomponent.Builder
  public interface Builder extends ActivityComponentBuilder {
  }
}
