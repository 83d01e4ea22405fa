/*
 * Produces ConfigPresenter instances. get() resolves a DataManager and a Preferences, passes them
 * to the constructor, then applies the stored MembersInjector to the new object and returns it.
 * Every get() builds a separate presenter, while the providers decide whether its dependencies are
 * shared.
 */
package io.onmobile.ui.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class ConfigPresenter_Factory implements Factory<ConfigPresenter> {
  private final MembersInjector<ConfigPresenter> configPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public ConfigPresenter_Factory(
      MembersInjector<ConfigPresenter> configPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider, 
      Provider<Preferences> preferencesProvider) {
    this.configPresenterMembersInjector = configPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ConfigPresenter get() {
    // Constructor arguments are obtained first, so any injected fields are set only on a fully
    // built presenter. The helper returns the same instance it was given.
    return MembersInjectors.injectMembers(configPresenterMembersInjector, new ConfigPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<ConfigPresenter> create(MembersInjector<ConfigPresenter> configPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider) {  
      return new ConfigPresenter_Factory(configPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
