/*
 * Creates HomePresenter instances. get() resolves a DataManager and Preferences and constructs the
 * presenter with them. It then applies field injection through the members injector before
 * returning the presenter. Every call builds a new presenter.
 */
package io.onmobile.ui.fragmentHome;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HomePresenter get() {
    // The two constructor arguments are fetched first, data manager before preferences. Field
    // injection runs only after the constructor has finished, so injected fields are unset during
    // construction.
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector,
        new HomePresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new HomePresenter_Factory(
        homePresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
