/*
 * Builder for the subcomponent of views inside fragments; every method comes from
 * ViewWithFragmentComponentBuilder.
 */
package co.calrato.mobile.plus;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

@Subcomponent.Builder
interface SepahMobilePlusApplication_HiltComponents$ViewWithFragmentC$Builder extends ViewWithFragmentComponentBuilder {
}
