/*
 * Builds the app-wide Dagger component and injects the application's members into it at startup.
 * The component manager holds a supplier that builds DaggerAppComponent around an
 * ApplicationContextModule wrapping this application. generatedComponent() asks the manager for
 * that component, and onCreate() runs inject() before Application.onCreate().
 */
package co.calrato.mobile.plus;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltInjectedApplication extends Application implements GeneratedComponentManagerHolder {
   public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
           @Override
           public Object get() {
               // This application is passed as the context module, so bindings that need the
               // application context resolve to this instance.
               return DaggerAppComponent.builder()
                 .applicationModule(new ApplicationContextModule(HiltInjectedApplication.this))
                 .build();
           }
          });

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    public boolean injected = false;
    public void inject() {
        // Members are injected only on the first call.
        if (!injected) {
            // The flag is set before injecting, so a nested inject() call made during injection
            // returns without injecting again.
            injected = true;
            ((SepahMobilePlusApplication_GeneratedInjector) generatedComponent())
                .inject((SepahMobilePlusApplication) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection comes first so that injected fields are ready before Application.onCreate()
        // runs.
        inject();
        super.onCreate();
    }
}
