/*
 * Builds a DataManager for Dagger by taking one RestService and one RestServiceToken from their
 * providers on each get call. The static create method only wraps the two providers and caches
 * nothing, so any reuse of a DataManager depends on how the providers are scoped.
 */
package io.onmobile.data;

import dagger.internal.Factory;

import io.onmobile.data.remote.RestService;
import io.onmobile.data.remote.RestServiceToken;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<RestService> mRestServiceProvider;

  private final Provider<RestServiceToken> mRestServiceTokenProvider;

  public DataManager_Factory(
      Provider<RestService> mRestServiceProvider,
      Provider<RestServiceToken> mRestServiceTokenProvider) {
    this.mRestServiceProvider = mRestServiceProvider;
    this.mRestServiceTokenProvider = mRestServiceTokenProvider;
  }

  @Override
  public DataManager get() {
    // The service provider is asked first and the token provider second, matching the DataManager
    // constructor's argument order.
    return new DataManager(
        mRestServiceProvider.get(), mRestServiceTokenProvider.get());
  }

  public static Factory<DataManager> create(
      Provider<RestService> mRestServiceProvider,
      Provider<RestServiceToken> mRestServiceTokenProvider) {
    return new DataManager_Factory(mRestServiceProvider, mRestServiceTokenProvider);
  }
}
