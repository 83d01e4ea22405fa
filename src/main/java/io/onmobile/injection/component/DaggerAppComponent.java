/*
 * Builds the app-wide object graph. The Builder requires an AppModule. initialize wires one
 * provider per type, each wrapped in DoubleCheck, so the first get creates the object and every
 * later call returns the same one. DataManager's provider is given the two REST service providers,
 * so DataManager is created with the singleton clients.
 */
package io.onmobile.injection.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.onmobile.data.DataManager;
import io.onmobile.data.DataManager_Factory;
import io.onmobile.data.local.Preferences;
import io.onmobile.data.local.Preferences_Factory;
import io.onmobile.data.remote.RestService;
import io.onmobile.data.remote.RestServiceToken;
import io.onmobile.injection.module.AppModule;
import io.onmobile.injection.module.AppModule_ProvideAppServiceFactory;
import io.onmobile.injection.module.AppModule_ProvideAppServiceTokenFactory;
import io.onmobile.util.RxEventBus;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Preferences> preferencesProvider;

  private Provider<RestService> provideAppServiceProvider;

  private Provider<RestServiceToken> provideAppServiceTokenProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<RxEventBus> rxEventBusProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Preferences and DataManager come from their own factories, not from AppModule.
    this.preferencesProvider = DoubleCheck.provider(Preferences_Factory.create());
    this.provideAppServiceProvider = DoubleCheck.provider(AppModule_ProvideAppServiceFactory.create(builder.appModule));
    this.provideAppServiceTokenProvider = DoubleCheck.provider(AppModule_ProvideAppServiceTokenFactory.create(builder.appModule));
    // The two service providers must already be assigned at this point; otherwise DataManager's
    // factory would receive nulls.
    this.dataManagerProvider = DoubleCheck.provider(DataManager_Factory.create(provideAppServiceProvider, provideAppServiceTokenProvider));
    // RxEventBus has no factory of its own, so an inline Factory calls its constructor, and
    // DoubleCheck still keeps just one instance.
    this.rxEventBusProvider = DoubleCheck.provider(new Factory<RxEventBus>() {
      @Override
      public RxEventBus get() {
        return new RxEventBus();
      }
    });
  }

  @Override
  public Preferences preferences() {
    return preferencesProvider.get();
  }

  @Override
  public DataManager dataManager() {
    return dataManagerProvider.get();
  }

  @Override
  public RxEventBus eventBus() {
    return rxEventBusProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // build throws IllegalStateException if appModule was never set.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module throws NullPointerException here, before build runs.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
