/*
 * Adapts AppModule's provideAppService method to Dagger's Factory interface, calling that method
 * again on each get.
 */
package io.onmobile.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.onmobile.data.remote.RestService;

public final class AppModule_ProvideAppServiceFactory implements Factory<RestService> {
  private final AppModule module;

  public AppModule_ProvideAppServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RestService get() {
    // A null return from the module method makes this throw a NullPointerException, because the
    // provides method is not marked Nullable.
    return Preconditions.checkNotNull(module.provideAppService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestService> create(AppModule module) {
    return new AppModule_ProvideAppServiceFactory(module);
  }
}
