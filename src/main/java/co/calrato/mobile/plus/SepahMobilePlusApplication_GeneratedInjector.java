/*
 * Declares the entry point that the singleton component implements, so HiltInjectedApplication can
 * cast its component to it and inject a SepahMobilePlusApplication.
 */
package co.calrato.mobile.plus;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SepahMobilePlusApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface SepahMobilePlusApplication_GeneratedInjector {
  void inject(SepahMobilePlusApplication application);
}
