package unnamed;

import co.calrato.mobile.plus.SepahMobilePlusApplication_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application-level (singleton) component: the application's injector, the builder of the
 * activity-retained components, and the flag set that Hilt fragments read through
 * FragmentGetContextFix.
 */
public abstract class AppSingletonComponent implements SepahMobilePlusApplication_GeneratedInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint, SingletonComponent, GeneratedComponent {
}
