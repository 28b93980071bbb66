/*
 * Supplies the Application held by an AppModule through Dagger's Factory interface. get and the
 * static provideApplication both route to provideNonNullApplication, which reads the module's
 * getter.
 */
package com.brivedex.pakhshvip.Injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(AppModule instance) {
    return provideNonNullApplication(instance);
  }

  public static Application provideNonNullApplication(AppModule instance) {
    Application application = instance.getApplication();
    // Preconditions.checkNotNull throws NullPointerException with this message if the module was
    // built with null.
    return Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
  }
}
