/*
 * Adapts AppModule's provideAppServiceToken method to Dagger's Factory interface, so each get call
 * asks the module for a RestServiceToken again.
 */
package io.onmobile.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.onmobile.data.remote.RestServiceToken;

public final class AppModule_ProvideAppServiceTokenFactory implements Factory<RestServiceToken> {
  private final AppModule module;

  public AppModule_ProvideAppServiceTokenFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RestServiceToken get() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(module.provideAppServiceToken(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestServiceToken> create(AppModule module) {
    return new AppModule_ProvideAppServiceTokenFactory(module);
  }
}
