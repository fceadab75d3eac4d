/*
 * Builder for the service subcomponent; every method is inherited from ServiceComponentBuilder.
 */
package co.calrato.mobile.plus;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

@Subcomponent.Builder
interface SepahMobilePlusApplication_HiltComponents$ServiceC$Builder extends ServiceComponentBuilder {
}
