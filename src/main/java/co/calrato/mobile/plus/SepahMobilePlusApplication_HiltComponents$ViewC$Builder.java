/*
 * Builder for the view subcomponent, inheriting every method from ViewComponentBuilder.
 */
package co.calrato.mobile.plus;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

@Subcomponent.Builder
interface SepahMobilePlusApplication_HiltComponents$ViewC$Builder extends ViewComponentBuilder {
}
