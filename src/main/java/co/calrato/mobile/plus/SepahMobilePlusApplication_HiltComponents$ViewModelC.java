/*
 * Defines the view-model subcomponent. Implementing ViewModelFactoriesEntryPoint lets
 * HiltViewModelFactory get view-model providers from it.
 */
package co.calrato.mobile.plus;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class SepahMobilePlusApplication_HiltComponents$ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  /**
   * Builder that creates this subcomponent; its methods come from ViewModelComponentBuilder.
   */
  @Subcomponent.Builder
  public interface Builder extends ViewModelComponentBuilder {
  }
}
