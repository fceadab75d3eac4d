/*
 * Empty view module, exempt from the install-in check, providing no bindings.
 */
package co.calrato.mobile.plus;

import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

@Module
@DisableInstallInCheck
interface SepahMobilePlusApplication_HiltComponents$ViewCBuilderModule {
}
